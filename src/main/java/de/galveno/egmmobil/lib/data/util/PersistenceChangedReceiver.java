package de.galveno.egmmobil.lib.data.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;

/**
 * Receives the change broadcast of the persistence facade and notifies the observers of the
 * changed type on the main thread.
 */
public class PersistenceChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ObservableType type = (ObservableType) intent.getSerializableExtra("de.galveno.egmmobil.lib.CHANGED_OBSERVABLE_TYPE");
        Object store = PersistenceFacadeFactory.getInstance(context);
        if (type != null && store instanceof PersistenceObservable) {
            ((PersistenceObservable) store).notifyObservers(type);
        }
    }
}
