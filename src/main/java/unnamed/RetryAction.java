package unnamed;

import de.galveno.FussballDE.MainActivity;

/**
 * The buttons of the connection error view after a failed request: both hide the view; retry sends
 * the request again, cancel gives up on it.
 */
public final class RetryAction implements ErrorActions {
    public final MainActivity activity;
    public final RetryRequestTask task;
    public final int kind;

    public RetryAction(MainActivity activity, RetryRequestTask task, int kind, boolean unused) {
        this.activity = activity;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void retry() {
        activity.connectionErrorView.setVisibility(8);
        task.run();
    }

    @Override
    public void cancel() {
        activity.connectionErrorView.setVisibility(8);
        task.cancel();
    }
}
