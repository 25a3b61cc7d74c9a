package unnamed;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

/**
 * The one wake lock held while an intent is handed to the messaging service, made on first use
 * under lock; a count is held at most timeout milliseconds.
 */
public final class WakeLockHolder {
    public static final Object lock = new Object();
    public static final long timeout = TimeUnit.MINUTES.toMillis(1);
    public static WakeLock wakeLock;

    private WakeLockHolder() {
    }
}
