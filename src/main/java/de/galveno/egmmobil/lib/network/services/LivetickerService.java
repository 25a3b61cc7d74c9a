/*
 * Fetches one liveticker by id, saves it in the persistence store and reports 9006, the same code
 * LivetickerMatchService sends after a lookup by match.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import retrofit.RetrofitError;

public class LivetickerService extends BaseService {

    public LivetickerService() {
        super("LivetickerService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();
        // The id is read from the "matchId" extra, not "livetickerId", so callers must put it
        // under that key.
        String livetickerId = (String) this.extras.getString("matchId");

        try {
            BasicResponse<LivetickerVo> response = adapter.getLiveticker(livetickerId);
            LivetickerVo liveticker = unwrapResponse(response);
            if(liveticker != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveLiveticker(liveticker);
                callback.send(9006, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
