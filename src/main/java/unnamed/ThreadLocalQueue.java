package unnamed;

import java.util.ArrayDeque;

/**
 * A queue of work kept per thread.
 */
public final class ThreadLocalQueue {
    public static final ThreadLocal<ArrayDeque<Runnable>> queue = new ThreadLocal<ArrayDeque<Runnable>>() {
        @Override
        protected ArrayDeque<Runnable> initialValue() {
            return new ArrayDeque<>();
        }
    };
}
