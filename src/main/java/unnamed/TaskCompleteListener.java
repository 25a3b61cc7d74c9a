package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.push.PushManager;

/**
 * One listener class for several tasks; kind picks the branch. Kinds 1 and 7: the push token asked
 * for after a login; once it is there the device is registered for pushes again, now with the
 * signed-in user.
 */
public final class TaskCompleteListener implements OnCompleteListener<String> {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<String> task) {
        switch (kind) {
            case 1:
            case 7:
                if (task.isSuccessful()) {
                    PushManager.getInstance(MainActivity.instance).setup(true);
                }
                return;
            default:
                return;
        }
    }
}
