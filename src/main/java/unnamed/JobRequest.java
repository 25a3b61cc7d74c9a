package unnamed;

import androidx.work.OneTimeWorkRequest;

/**
 * A one-time background work request (WorkManager's OneTimeWorkRequest).
 */
public final class JobRequest {
    public final OneTimeWorkRequest request;

    public JobRequest(OneTimeWorkRequest request) {
        this.request = request;
    }
}
