package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/**
 * Builds a one-time work request for a worker class (WorkManager's OneTimeWorkRequest.Builder).
 */
public final class SdkBridge {
    public final Class<? extends ListenableWorker> workerClass;

    public SdkBridge(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public JobRequest createWorkRequest() {
        return new JobRequest(new OneTimeWorkRequest.Builder(workerClass).build());
    }
}
