package unnamed;

/**
 * The crash reports' upload step: sends the stored reports of its controller once the settings
 * are there.
 */
public final class ReportUploadTask {
    public final ReportController controller;

    public ReportUploadTask(ReportController controller) {
        this.controller = controller;
    }
}
