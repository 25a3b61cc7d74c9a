/*
 * Wraps LocalBroadcastManager so receivers can be registered and unregistered, and intents sent,
 * within the app process. getInstance makes a new wrapper on each call, but the manager it wraps
 * is shared per process, so broadcasts sent through one wrapper reach receivers registered through
 * another.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The in-process broadcast of the app, handed on to LocalBroadcastManager.
 */
public final class TrackerSet {
    public final LocalBroadcastManager manager;

    private TrackerSet(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static TrackerSet getInstance(Context context) {
        return new TrackerSet(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        // True when at least one registered receiver matched the intent.
        return manager.sendBroadcast(intent);
    }
}
