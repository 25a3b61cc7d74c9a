package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds back crash report sending until data collection is allowed: tokenSource completes when
 * the user's choice lets reports go.
 */
public final class DataCollectionGate {
    public final TaskCompletionSource tokenSource = new TaskCompletionSource();
}
