package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Outcome of PermissionManager.requestPermissions. Granted is called when every permission is
 * held; denied with the ones missing. blocked (permissions the user turned down for good) returns
 * true when the handler dealt with it itself.
 */
public abstract class PermissionResultHandler {
    public abstract void onPermissionsGranted();

    public void onPermissionsDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    public boolean onPermissionsBlocked(Context context, ArrayList<String> blockedPermissions) {
        return false;
    }
}
