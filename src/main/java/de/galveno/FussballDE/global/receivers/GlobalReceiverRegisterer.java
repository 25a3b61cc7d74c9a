/*
 * Registers application-wide receivers with the given context: two listen for connectivity changes
 * and one for the persistence-data-changed action. After that, the subclass hook
 * registerGlobalReceiversFlavored adds its own receivers. From Android O on, registration goes
 * through GlobalReceiverCompat; below that, it is done directly on the context.
 */
package de.galveno.FussballDE.global.receivers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import de.galveno.FussballDE.service.favorite.NetworkChangeReceiverFavoriteSyncQueue;
import de.galveno.egmmobil.lib.data.util.PersistenceChangedReceiver;
import de.galveno.egmmobil.lib.network.NetworkChangeReceiverLivetickerQueue;

import unnamed.GlobalReceiverCompat;

/**
 * Registriert die notwendigen globalen Receiver.
 *
 */
public abstract class GlobalReceiverRegisterer {
	
	/**
	 * Each call creates and registers new receiver instances and keeps no reference to them.
	 * Calling it twice therefore registers every receiver twice, and none of them can be
	 * unregistered from here.
	 */
	public void registerGlobalReceivers(Context context) {
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		IntentFilter persistenceChangedFilter = new IntentFilter("de.galveno.egmmobil.lib.PERSISTENCE_DATA_CHANGED");
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			GlobalReceiverCompat.registerLivetickerReceiver(context, new NetworkChangeReceiverLivetickerQueue(), filter);
			GlobalReceiverCompat.registerFavoriteSyncReceiver(context, new NetworkChangeReceiverFavoriteSyncQueue(), filter);
			GlobalReceiverCompat.registerPersistenceReceiver(context, new PersistenceChangedReceiver(), persistenceChangedFilter);
		} else {
			// legacy form
			context.registerReceiver(new NetworkChangeReceiverLivetickerQueue(), filter);
			context.registerReceiver(new NetworkChangeReceiverFavoriteSyncQueue(), filter);
			context.registerReceiver(new PersistenceChangedReceiver(), persistenceChangedFilter);
		}
		
		registerGlobalReceiversFlavored(context);
	}
	
	public abstract void registerGlobalReceiversFlavored(Context context);

}
