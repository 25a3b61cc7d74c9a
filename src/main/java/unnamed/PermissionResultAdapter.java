/*
 * Forwards a permission request's outcome to a PermissionResultListener and drops the details: a
 * grant passes straight across, and a denial loses its context and its list of denied names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Hands a permission result on to a PermissionResultListener.
 */
public final class PermissionResultAdapter extends PermissionResultHandler {
    public final PermissionResultListener listener;
    public final int kind;

    public PermissionResultAdapter(PermissionResultListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onPermissionsGranted() {
        listener.onPermissionGranted();
    }

    /**
     * Blocked permissions are not overridden, so the base version returns false.
     */
    @Override
    public final void onPermissionsDenied(Context context, ArrayList<String> deniedPermissions) {
        listener.onPermissionDenied();
    }
}
