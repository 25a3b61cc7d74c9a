package unnamed;

/**
 * The follow-up of a customer info refresh, posted on the holder's handler after the refresh
 * succeeded or failed: runs the follow-up the holder keeps (its source).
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
        ((Runnable) holder.source).run();
    }
}
