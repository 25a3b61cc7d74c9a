/*
 * Makes a thread for each runnable and picks the thread class by kind.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SwitchingThreadFactory implements ThreadFactory {
    public final int kind;

    public SwitchingThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 gives a WorkerThread, and any other value gives a BackgroundThread.
        switch (this.kind) {
            case 0:
                return new WorkerThread(runnable);
            default:
                return new BackgroundThread(runnable);
        }
    }
}
