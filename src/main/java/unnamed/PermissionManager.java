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

    /**
     * For each corner of the shorter list f1 (ProgressFeature), the corner of f2 it morphs into:
     * the nearest one for the first, then the nearest further along f2's outline, leaving enough
     * of f2 for the corners still to match. Convex and concave corners never match.
     */
    public static ArrayList alignFeatures(java.util.List f1, java.util.List f2) {
        int m = f1.size();
        int n = f2.size();
        int ix = 0;
        for (int i = 1; i < n; i++) {
            if (featureDistSquared(f1.get(0), f2.get(i)) < featureDistSquared(f1.get(0), f2.get(ix))) {
                ix = i;
            }
        }
        ArrayList ret = new ArrayList<>();
        ret.add(f2.get(ix));
        int lastPicked = ix;
        for (int i = 1; i < m; i++) {
            int last = ix - (m - i);
            if (last <= lastPicked) {
                last += n;
            }
            int best = lastPicked + 1;
            for (int j = lastPicked + 2; j <= last; j++) {
                if (featureDistSquared(f1.get(i), f2.get(j % n)) < featureDistSquared(f1.get(i), f2.get(best % n))) {
                    best = j;
                }
            }
            ret.add(f2.get(best % n));
            lastPicked = best;
        }
        return ret;
    }

    private static float featureDistSquared(Object item1, Object item2) {
        ShapeFeature feature1 = (ShapeFeature) ((ProgressFeature) item1).feature;
        ShapeFeature feature2 = (ShapeFeature) ((ProgressFeature) item2).feature;
        if (feature1 instanceof CornerFeature && feature2 instanceof CornerFeature && ((CornerFeature) feature1).convex != ((CornerFeature) feature2).convex) {
            return Float.MAX_VALUE;
        }
        float[] c1 = featureCenter(feature1);
        float[] c2 = featureCenter(feature2);
        float dx = c1[0] - c2[0];
        float dy = c1[1] - c2[1];
        return dx * dx + dy * dy;
    }

    /**
     * The middle between the feature's first and last anchor.
     */
    private static float[] featureCenter(ShapeFeature feature) {
        float[] first = ((CubicCurve) feature.cubics.get(0)).points;
        float[] last = ((CubicCurve) feature.cubics.get(feature.cubics.size() - 1)).points;
        return new float[]{(first[0] + last[6]) / 2.0F, (first[1] + last[7]) / 2.0F};
    }
}
