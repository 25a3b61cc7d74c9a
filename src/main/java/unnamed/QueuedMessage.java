package unnamed;

/**
 * A message for a player component: its target, type and payload, delivered on the target's
 * thread (StubRunnable kind 18); whoever sent it can wait until it is processed.
 */
public final class QueuedMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isDelivered;
    public boolean isProcessed;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /**
     * Marks the message processed (delivered or not) and wakes whoever waits for it.
     */
    public synchronized void markProcessed(boolean isDelivered) {
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
