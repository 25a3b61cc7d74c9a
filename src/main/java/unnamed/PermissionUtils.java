/*
 * A single static pass-through to ContextCompat's permission check.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks (the support library's ContextCompat).
 */
public final class PermissionUtils {
    public static int checkSelfPermission(Context context, String permission) {
        // Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
