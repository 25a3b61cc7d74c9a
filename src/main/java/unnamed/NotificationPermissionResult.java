package unnamed;

import de.galveno.FussballDE.MainActivity;

/**
 * Answer to the one-time notification permission request: records whether notifications are now
 * enabled (and tracks a newly given permission).
 */
public final class NotificationPermissionResult implements PermissionResultListener {
    public final MainActivity activity;
    public final int kind;

    public NotificationPermissionResult(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted() {
        MainActivity.trackPushActivation(activity);
    }

    @Override
    public final void onPermissionDenied() {
        MainActivity.trackPushActivation(activity);
    }
}
