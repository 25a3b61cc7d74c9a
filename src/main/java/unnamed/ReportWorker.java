package unnamed;

/**
 * The crash reports' background worker: the executor its work runs on.
 */
public final class ReportWorker {
    public final Object executor;

    public ReportWorker(Object executor) {
        this.executor = executor;
    }
}
