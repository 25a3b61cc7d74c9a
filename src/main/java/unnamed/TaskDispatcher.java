package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs the tasks dispatched to it on executor, at most parallelism at a time: each worker
 * (DispatchRunnable2 kind 18) takes queued tasks until none is left.
 */
public final class TaskDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<TaskDispatcher> _runningCount$FU = AtomicIntegerFieldUpdater.newUpdater(TaskDispatcher.class, "runningCount");
    public final CoroutineDispatcher executor;
    public final int parallelism;
    public volatile int runningCount;
    public final Object lock = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public TaskDispatcher(CoroutineDispatcher executor, int parallelism) {
        this.executor = executor;
        this.parallelism = parallelism;
    }

    /**
     * Queues the task; a new worker starts only while fewer than parallelism are running.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        synchronized (this.lock) {
            if (this.runningCount >= this.parallelism) {
                return;
            }
            _runningCount$FU.incrementAndGet(this);
        }
        Runnable task = poll();
        if (task != null) {
            this.executor.dispatch(this, new DispatchRunnable2(task, this, 18));
        }
    }

    /**
     * The next queued task. With none left the calling worker ends: the running count drops by
     * one and null is returned.
     */
    public Runnable poll() {
        while (true) {
            Runnable task = this.queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this.lock) {
                _runningCount$FU.decrementAndGet(this);
                if (this.queue.isEmpty()) {
                    return null;
                }
                _runningCount$FU.incrementAndGet(this);
            }
        }
    }
}
