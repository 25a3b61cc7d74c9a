package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listens for a sent intent's task by kind: 22 releases the wake lock count the intent took
 * (marked by its wakeful extra) once the task completes.
 */
public final class IntentListener implements OnCompleteListener {
    public final Intent intent;
    public final int kind;

    public IntentListener(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (WakeLockHolder.lock) {
            if (WakeLockHolder.wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                WakeLockHolder.wakeLock.release();
            }
        }
    }
}
