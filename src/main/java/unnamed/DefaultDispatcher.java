/*
 * Provides the single shared default coroutine dispatcher, backed by one task scheduler built from
 * the scheduler defaults when the class loads. It refuses to close and reports its name as
 * Dispatchers.Default.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism) {
        ListUtils.checkParallelism(parallelism);
        // A request at or above the core pool size needs no limiting view, so the dispatcher
        // itself is returned; with a core pool size of 8, a request for 8 returns this, while 4
        // gets the parent's limited view.
        return parallelism >= SchedulerDefaults.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        int corePoolSize = SchedulerDefaults.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        TaskScheduler scheduler = new TaskScheduler(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs);

        defaultDispatcher.scheduler = scheduler;
        INSTANCE = defaultDispatcher;
    }
}
