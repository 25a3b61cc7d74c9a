/*
 * Wraps WorkManager so callers can enqueue JobRequest objects; enqueue passes on the request that
 * the JobRequest holds.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The app's background work queue (WorkManager).
 */
public final class NumberUtils {
    public final WorkManager workManager;

    private NumberUtils(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * Each call makes a new wrapper around the context's WorkManager.
     */
    public static NumberUtils getInstance(Context context) {
        return new NumberUtils(WorkManager.getInstance(context));
    }

    public void enqueue(JobRequest jobRequest) {
        workManager.enqueue(jobRequest.request);
    }
}
