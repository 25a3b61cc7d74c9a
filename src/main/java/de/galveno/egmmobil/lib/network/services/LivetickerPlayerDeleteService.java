/*
 * Deletes a liveticker player on the server and, only once the server confirms, removes that
 * player from the locally stored player container. The id comes from the "playerId" extra, and no
 * callback is sent in any case.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class LivetickerPlayerDeleteService extends BaseService {

    public LivetickerPlayerDeleteService() {
        super("LivetickerPlayerDeleteService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        String livetickerPlayerId = this.extras.getString("playerId");
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<Boolean> response = adapter.deleteLivetickerPlayer(livetickerPlayerId);
            // A null reply skips unwrapping altogether.
            if(response != null) {
                Boolean result = unwrapResponse(response);
                // A null or false result leaves local data untouched; only true triggers the local
                // delete.
                if((result != null) && result){
                    persistence.deleteLivetickerPlayerFromContainer(livetickerPlayerId, true);
                }
            }
        } catch (RetrofitError e) {
            // nothing happens
        }
    }
}
