/*
 * Deletes a liveticker by first clearing its local queue, stored ticker, events and players, and
 * only then sending the delete request. The callback is never answered, and request errors are
 * ignored.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class LivetickerDeleteService
        extends BaseService {

    public LivetickerDeleteService() {
        super("LivetickerDeleteService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final PersistenceStore persistenceStore =
            PersistenceFacadeFactory.getInstance(this.getApplicationContext());
        final Bundle extras = this.extras;
        final String livetickerId = extras.getString("livetickerId");
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();

        try {
            // The local state is cleared before the request, so it is gone even when the server
            // call then fails.
            persistenceStore.deleteLivetickerQueue(livetickerId);
            persistenceStore.saveLiveticker(null);
            persistenceStore.saveLivetickerEvents(null);
            persistenceStore.saveLivetickerPlayers(null);
            // The server's response is not read, so success and failure look the same to the
            // caller.
            defaultAdapter.deleteLiveticker(livetickerId);
        } catch (RetrofitError error) {
        }
    }

}
