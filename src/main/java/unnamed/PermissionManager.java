package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports the outcome to a PermissionResultHandler.
 */
public abstract class PermissionManager {
    public static final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Permissions already held are reported as granted straight away. Otherwise the system asks
     * the user (through the activity's result registry) and the handler hears granted, or denied
     * with the permissions still missing. rationale and config are the texts of the settings
     * dialog.
     */
    public static void requestPermissions(Context context, String[] permissions, String rationale, PermissionDialogConfig config, PermissionResultHandler handler) {
        final ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onPermissionsGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            handler.onPermissionsDenied(context, missing);
            return;
        }
        final ComponentActivity activity = (ComponentActivity) context;
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "permissions#" + requestCounter.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        handler.onPermissionsGranted();
                    } else {
                        handler.onPermissionsDenied(activity, denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
