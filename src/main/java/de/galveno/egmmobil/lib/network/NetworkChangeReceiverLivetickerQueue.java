/*
 * On each broadcast received while a network is available, builds a work request for
 * LivetickerEventQueueJob and enqueues it, so the queued liveticker events can be sent. Broadcasts
 * received while offline do nothing.
 */
package de.galveno.egmmobil.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.galveno.egmmobil.lib.network.services.LivetickerEventQueueJob;

import unnamed.JobRequest;
import unnamed.NumberUtils;
import unnamed.SdkBridge;
import unnamed.StringUtils;

public class NetworkChangeReceiverLivetickerQueue extends BroadcastReceiver {

    public NetworkChangeReceiverLivetickerQueue() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (StringUtils.isNetworkAvailable(context)) {
            // A new request is created for every broadcast received while online.
            JobRequest sendLivetickerEventsWork = new SdkBridge(LivetickerEventQueueJob.class).createWorkRequest();

            NumberUtils.getInstance(context).enqueue(sendLivetickerEventsWork);
        }
    }
}
