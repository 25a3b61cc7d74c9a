/*
 * Shows offlineView when a broadcast arrives while no network is available, and hides it
 * otherwise. Nothing changes while offlineView is null, so the owner has to assign it for the
 * receiver to have any effect.
 */
package de.galveno.egmmobil.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import unnamed.StringUtils;

public class NetworkChangeReceiverLivetickerInfo extends BroadcastReceiver {

    public View offlineView;

    public NetworkChangeReceiverLivetickerInfo() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!StringUtils.isNetworkAvailable(context) && offlineView != null) {
            offlineView.setVisibility(View.VISIBLE);
        } else if (offlineView != null) {
            offlineView.setVisibility(View.GONE);
        }
    }
}
