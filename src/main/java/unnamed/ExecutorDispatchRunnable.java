/*
 * Defers a task to an executor. When run, it wraps the task and listener in an ExecutorJob and
 * hands that job to the owner's executor, with the job's mode code derived from this runnable's
 * mode.
 */
package unnamed;

public final class ExecutorDispatchRunnable implements Runnable {
    public final int mode;
    public final ExecutorHolder owner;
    public final Runnable task;
    public final Listener listener;

    public ExecutorDispatchRunnable(ExecutorHolder executorHolder, Runnable runnable, Listener listener, int mode) {
        this.mode = mode;
        this.owner = executorHolder;
        this.task = runnable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Listener listener = this.listener;
        Runnable runnable = this.task;
        ExecutorHolder executorHolder = this.owner;
        // The mapping is not the identity. Mode 0 gives job code 0, mode 1 gives code 2, and any
        // other mode gives code 1, so mode 2 becomes code 1.
        switch (mode) {
            case 0:
                executorHolder.executor.execute(new ExecutorJob(runnable, listener, 0));
                return;
            case 1:
                executorHolder.executor.execute(new ExecutorJob(runnable, listener, 2));
                return;
            default:
                executorHolder.executor.execute(new ExecutorJob(runnable, listener, 1));
                return;
        }
    }
}
