package unnamed;

/**
 * A value held with what belongs to it: for a notification to post, the channel id (listeners),
 * the notification id (value), the channel name (lock) and the notification (data).
 */
public final class VersionedStore {
    public final Object listeners;
    public int value;
    public final Object lock;
    public Object data;

    public VersionedStore(Object listeners, int value, Object lock, Object data) {
        this.listeners = listeners;
        this.value = value;
        this.lock = lock;
        this.data = data;
    }
}
