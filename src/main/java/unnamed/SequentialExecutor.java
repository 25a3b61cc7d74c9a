/*
 * Runs tasks on a delegate Executor through one shared worker runnable, which is built with a
 * reference to this executor. execute appends each task to queue while holding the queue's
 * monitor. It dispatches runnableWorker to the delegate only when state is neither 3 nor 4, and
 * leaves running the queued tasks to that worker. state and runCount are shared with the worker,
 * so they are changed under the same monitor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    public long runCount;
    public int state;
    public static final Logger LOG = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final DispatchRunnable2 runnableWorker = new DispatchRunnable2(this, 23);

    public SequentialExecutor(Executor executor) {
        this.state = 1;
        this.runCount = 0L;
        this.delegate = Objects.requireNonNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        long startCount;
        SwitchRunnable switchRunnable;
        synchronized (this.queue) {
            int currentState = this.state;
            // While state is 3 or 4 the task joins the queue unwrapped and nothing new is
            // dispatched.
            if (currentState == 4 || currentState == 3) {
                this.queue.add(runnable);
                return;
            }
            startCount = this.runCount;
            // Only the task that triggers a dispatch is wrapped, so it can be found by identity
            // and removed if the dispatch fails.
            switchRunnable = new SwitchRunnable(runnable, 1);
            this.queue.add(switchRunnable);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.runnableWorker);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                int stateAfterFailure = this.state;
                boolean removed = (stateAfterFailure == 1 || stateAfterFailure == 2) && this.queue.removeLastOccurrence(switchRunnable);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // A quick check without the lock; the locked check below moves state from 2 to 3 only if
        // runCount still equals the value read before dispatch.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.runCount == startCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
