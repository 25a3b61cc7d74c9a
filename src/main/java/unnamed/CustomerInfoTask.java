package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * Ends the wait for the billing service's answer (an AsyncEntryHolder made with a follow-up):
 * kind 0 when the answer came, kind 1 when five seconds passed without one. The follow-up runs
 * once, whichever comes first; the answer also takes the pending timeout off the handler.
 */
public final class CustomerInfoTask implements Runnable {
    public final AsyncEntryHolder holder;
    public final int kind;

    public CustomerInfoTask(AsyncEntryHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Handler) holder.state).removeCallbacks((Runnable) holder.source);
        }
        if (holder.done) {
            return;
        }
        holder.done = true;
        ((Function0) holder.owner).invoke();
    }
}
