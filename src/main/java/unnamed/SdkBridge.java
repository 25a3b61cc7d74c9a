package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds a one-time work request for a worker class (WorkManager's OneTimeWorkRequest.Builder).
 */
public final class SdkBridge {
    public final Class<? extends ListenableWorker> workerClass;
    /** The tags the request gets. */
    public final Set tertiary = new HashSet();

    public SdkBridge(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public JobRequest createWorkRequest() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        for (Object tag : tertiary) {
            builder.addTag((String) tag);
        }
        return new JobRequest(builder.build());
    }
}
