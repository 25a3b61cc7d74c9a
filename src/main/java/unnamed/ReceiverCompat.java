package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registration of a receiver for the app's own broadcasts so that it is not exported and only this
 * app's broadcasts reach it: from API 33 with the not-exported flag; below 33, where that flag is
 * ignored, with a signature permission that only this app holds (declared in the manifest).
 */
public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter, notExportedPermission(context), null);
    }

    static String notExportedPermission(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
