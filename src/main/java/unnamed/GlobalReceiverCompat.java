package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers the app's global receivers (connectivity changes for the liveticker and favourites
 * queues, the officials' persistence changes) from Android 8 on, not exported: from Android 13 on
 * with the not-exported flag, as the system asks of receivers registered at run time; below 13,
 * where that flag is ignored, with the signature permission of {@link ReceiverCompat} that only
 * this app holds.
 */
public final class GlobalReceiverCompat {
    private GlobalReceiverCompat() {
    }

    public static Intent registerLivetickerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerFavoriteSyncReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerPersistenceReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    private static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter, ReceiverCompat.notExportedPermission(context), null);
    }
}
