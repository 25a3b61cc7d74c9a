/*
 * Wraps one Runnable and runs it in the way the mode selects: with exceptions logged, plainly,
 * with runtime exceptions dropped, queued on a per-thread deque, or after installing a fresh deque
 * for this thread.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

public final class SwitchRunnable implements Runnable {
    public SwitchRunnable(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.task.run();
                } catch (Exception unused) {
                    // Any Exception ends here with a logError call and is not rethrown; Errors
                    // still propagate.
                    DatabaseHelper.logError("Executor");
                }
                return;
            case 1:
                this.task.run();
                return;
            case 2:
                this.task.run();
                return;
            case 3:
                try {
                    this.task.run();
                } catch (RuntimeException unused) {
                }
                return;
            case 4:
                // Runs queued tasks one after another on the current thread
                Deque deque = (Deque) ThreadLocalQueue.queue.get();
                // The thread must already have a deque, such as the one the default mode sets;
                // otherwise this throws.
                Objects.requireNonNull(deque);
                Runnable runnable = this.task;
                deque.add(runnable);
                // Only the outermost call drains the queue: a task that queues another while
                // running sees size 2 and returns. For example, A queues B, A finishes and is
                // removed, then B is peeked and run.
                if (deque.size() <= 1) {
                    do {
                        runnable.run();
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
            default:
                // Replaces any deque this thread had, so tasks left in an old one are no longer
                // reached.
                ThreadLocalQueue.queue.set(new ArrayDeque());
                this.task.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Modes 1 and 2 show the wrapped task's text; all others use Object's default.
        switch (this.mode) {
            case 1:
                return this.task.toString();
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }

    public final int mode;

    public final Runnable task;
}
