/*
 * Lets a cancellation interrupt one blocked thread at most once, coordinated with that thread
 * finishing its blocking work through an atomic state. The state starts at 0: invoke moves it 0 to
 * 2, interrupts the thread, then sets 3, while finishBlocking claims 0 to 1 and disposes the
 * handle. Whichever compare-and-set wins decides the outcome, and any state outside 0 to 3 raises
 * IllegalStateException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingJob extends ErrorHandler {

    /**
     * States: 0 idle, 1 blocking finished, 2 interrupt in progress, 3 interrupt delivered; changed
     * only through STATE_UPDATER.
     */
    private volatile int _state$volatile;
    public final Thread blockingThread;
    public DisposeHandle disposeHandle;

    public static final AtomicIntegerFieldUpdater STATE_UPDATER;

    static {
        STATE_UPDATER =
                AtomicIntegerFieldUpdater.newUpdater(BlockingJob.class, "_state$volatile");
    }

    public BlockingJob() {
        // Captures the constructing thread, so the job must be created on the thread that will
        // block.
        this.blockingThread = Thread.currentThread();
    }

    @Override
    public final boolean handlesCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        while (true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int state = updater.get(this);
            if (state != 0) {
                if (state == 1 || state == 2 || state == 3) {
                    return;
                }
                BlockingJob.failIllegalState(state);
                return;
            }
            if (!updater.compareAndSet(this, state, 2)) continue;
            break;
        }
        this.blockingThread.interrupt();
        STATE_UPDATER.set(this, 3);
    }

    public static void failIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    // Spins while an interrupt is in progress, then clears a delivered interrupt flag
    public final void finishBlocking() {
        int state;
        do {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            if ((state = updater.get(this)) == 0) {
                if (!updater.compareAndSet(this, state, 1)) continue;
                DisposeHandle disposeHandle = this.disposeHandle;
                if (disposeHandle == null) return;
                disposeHandle.dispose();
                return;
            }
            if (state == 2) continue;
            if (state == 3) {
                Thread.interrupted();
                return;
            }
            BlockingJob.failIllegalState(state);
            return;
        } while (true);
    }
}
