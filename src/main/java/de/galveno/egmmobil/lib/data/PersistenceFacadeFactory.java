/*
 * Holds one process-wide PersistenceStore, created lazily by the first getInstance or init. All
 * three methods are synchronized, so only one store and one ORM setup occur. terminate unregisters
 * the store's receiver and needs a prior init.
 */
package de.galveno.egmmobil.lib.data;

import android.content.Context;

import com.orm.SugarContext;

import unnamed.PersistenceStore;

public class PersistenceFacadeFactory {
	
	private static PersistenceStore storage;
	
	public synchronized static PersistenceStore getInstance(Context context) {
		if(storage == null) {
			init(context);
		}
		return storage;
	}

	public synchronized static void init(Context context) {
		if(storage != null) {
			return;
		}
		
		// The ORM's tables are opened before the store uses them.
		SugarContext.init(context.getApplicationContext());
		// The application context lives as long as the process, whichever context the caller
		// passed.
		storage = new PersistenceFacadeLocalSugarImpl(context.getApplicationContext());
	}
    
    public synchronized static void terminate() {
    	storage.unregisterReceiver();
    }

}
