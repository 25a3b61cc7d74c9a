package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The crash reports' controller: its data collection gate, worker, files, the coordinator of
 * stored reports and the task that completes when the reports are dealt with. reportFilter picks
 * the files of pending reports (".ae" application-exit files).
 */
public final class ReportController {
    public static final FilenameFilter reportFilter = (dir, name) -> name.startsWith(".ae");

    public final DataCollectionGate dataCollectionGate;
    public final ReportWorker worker;
    public final FileStore fileStore;
    public final ReportCoordinator coordinator;
    public final TaskCompletionSource reportTask = new TaskCompletionSource();

    public ReportController(DataCollectionGate dataCollectionGate, ReportWorker worker, FileStore fileStore, ReportCoordinator coordinator) {
        this.dataCollectionGate = dataCollectionGate;
        this.worker = worker;
        this.fileStore = fileStore;
        this.coordinator = coordinator;
    }

    /**
     * Deals with the pending application-exit files (reportFilter) in the files folder: the
     * stand-in crash SDK has no analytics to hand their events to, so they are removed.
     */
    public static Task collectPendingReports(ReportController controller) {
        File[] files = ((File) controller.fileStore.filesDir).listFiles(reportFilter);
        ReportPersistence.deleteAll(FileStore.listOf(files));
        return Tasks.forResult(null);
    }
}
