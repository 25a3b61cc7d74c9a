package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registration of a receiver for the app's own broadcasts in the form that takes flags (API 26 and
 * later): the receiver is not exported, so only this app's broadcasts reach it.
 */
public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
