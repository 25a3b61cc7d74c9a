/*
 * Wraps a ComponentActivity and an action code as a Runnable: action 0 passes the activity to a
 * static ComponentActivity method, and any other action reads a static field and invalidates the
 * activity's options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRefreshTask
implements Runnable {
    public final int action;
    public final ComponentActivity activity;

    public ActivityRefreshTask(ComponentActivity componentActivity, int action) {
        this.action = action;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ComponentActivity.e(this.activity);
                return;
            }
        }
        int ignored = ComponentActivity.p;
        this.activity.invalidateMenu();
    }

}
