/*
 * Lazily creates one shared helper and caches the wake-lock permission result on first use, so
 * later calls return the stored answer whatever Context they pass.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Starts the app's messaging work: knows once whether the app holds the wake-lock permission.
 */
public final class ActionHelper {
    private static ActionHelper instance;

    private Boolean hasWakeLockPermission;

    /**
     * Synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized ActionHelper instance() {
        if (instance == null) {
            instance = new ActionHelper();
        }
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
