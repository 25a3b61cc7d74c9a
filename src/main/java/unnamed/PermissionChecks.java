package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether a permission is held (0, PackageManager.PERMISSION_GRANTED), through androidx. */
public abstract class PermissionChecks {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
