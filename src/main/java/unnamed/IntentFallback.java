package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * After a start of the messaging service: when Android O or later refused it (402), the intent
 * is handed to the service through DelegateHolder.startService instead, and the result is 403;
 * any other result stands.
 */
public final class IntentFallback implements Continuation<Integer, Task<Integer>> {
    public final Context context;
    public final Intent intent;
    public final boolean ordered;

    public IntentFallback(Context context, Intent intent, boolean ordered) {
        this.context = context;
        this.intent = intent;
        this.ordered = ordered;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        if (!PlatformVersion.isAtLeastO() || task.getResult() != 402) {
            return task;
        }
        return DelegateHolder.startService(context, intent, ordered).continueWith(new TaskExecutor(1), done -> 403);
    }
}
