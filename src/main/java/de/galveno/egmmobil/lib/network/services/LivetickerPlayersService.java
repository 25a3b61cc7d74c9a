/*
 * Fetches the player container of the liveticker named by the "livetickerId" extra, saves it in
 * the persistence store and reports 9008.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerContainerVo;

import retrofit.RetrofitError;

public class LivetickerPlayersService extends BaseService {

    public LivetickerPlayersService() {
        super("LivetickerPlayersService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        String livetickerId = this.extras.getString("livetickerId");
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try{
            BasicResponse<LivetickerPlayerContainerVo> response = adapter.getLivetickerPlayers(livetickerId);
            LivetickerPlayerContainerVo livetickerPlayers = unwrapResponse(response);
            // A null container means no usable content, so nothing is saved or reported; request
            // errors go to handleError.
            if(livetickerPlayers != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveLivetickerPlayers(livetickerPlayers);
                callback.send(9008, null);
            }
        } catch (RetrofitError e){
            handleError(e);
        }
    }
}
