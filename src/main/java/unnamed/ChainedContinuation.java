package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Goes on after a DelegateHolder's task succeeded, by kind: 12 continues the sending of crash
 * reports once the settings are there; this crash-reporting SDK sends nothing, so the chain ends
 * there.
 */
public final class ChainedContinuation implements SuccessContinuation {
    public final DelegateHolder holder;
    public final int kind;

    public ChainedContinuation(DelegateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Task then(Object settings) {
        return Tasks.forResult(null);
    }
}
