/*
 * Passes each newly created activity to ActivityTracker.track, after
 * Intrinsics.checkNotNullParameter rejects a null activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHandler extends ActivityCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int mode = TrackerHost.mode;
        ActivityTracker.track(activity);
    }
}
