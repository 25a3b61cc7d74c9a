package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Coordinates the crash reports of a session with their persistence.
 */
public final class ReportCoordinator {
    public final Object persistence;

    public ReportCoordinator(Object persistence) {
        this.persistence = persistence;
    }

    /**
     * Sends the stored reports on the executor; the stand-in crash SDK has no transport, so none
     * is sent and the stored reports stay.
     */
    public Task sendReports(String sessionId, Executor executor) {
        return Tasks.forResult(null);
    }
}
