/*
 * On each network-change broadcast, queues the background favorite sync if the device is connected
 * and NetworkRequester reports an authenticated user. The request is built exactly as in the
 * branch of syncFavorites that does not fetch from the server. It never makes the /getFavorites
 * request itself.
 */
package de.galveno.FussballDE.service.favorite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import unnamed.NetworkRequester;
import unnamed.NumberUtils;
import unnamed.SdkBridge;
import unnamed.StringUtils;
import unnamed.JobRequest;

public class NetworkChangeReceiverFavoriteSyncQueue extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if(StringUtils.isConnected(context)) {
      NetworkRequester.getInstance(context);
      if(NetworkRequester.isAuthenticated()) {
        SdkBridge backgroundFavoriteSyncWorker = new SdkBridge(BackgroundFavoriteSyncWorker.class);
        ((Set)backgroundFavoriteSyncWorker.tertiary).add("BackgroundFavoriteSyncWorker");
        JobRequest backgroundFavSynch = backgroundFavoriteSyncWorker.createWorkRequest();
        NumberUtils queueUnnamed = NumberUtils.getInstance(context);
        queueUnnamed.enqueue(backgroundFavSynch);
      }
    }

  }
}
