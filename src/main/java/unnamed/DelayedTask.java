/*
 * Pairs a RunnableTask with the execution time handed to TimedRunnable; run delegates to that
 * task, and toString appends the task's text to the superclass's.
 */
package unnamed;

public final class DelayedTask extends TimedRunnable {
    public final RunnableTask task;

    public DelayedTask(long executeAtMillis, RunnableTask task) {
        super(executeAtMillis);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
