package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's emoji support: its load state and the callbacks waiting for the load. No emoji data
 * is bundled, so it stays in the state the app set (LOAD_STATE_DEFAULT until then).
 */
public final class EmojiProcessor {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static final EmojiProcessor INSTANCE = new EmojiProcessor();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List initCallbacks = new ArrayList();
    public int loadState = LOAD_STATE_DEFAULT;

    public static EmojiProcessor get() {
        return INSTANCE;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
