/*
 * Looks up the liveticker that belongs to the match named by the "matchId" extra, stores it and
 * reports 9006. Request errors go to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import retrofit.RetrofitError;

public class LivetickerMatchService extends BaseService {

    public LivetickerMatchService() {
        super("LivetickerMatchService");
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
        String matchId = (String) this.extras.getString("matchId");

        try {
            BasicResponse<LivetickerVo> response = adapter.getLivetickerByMatch(matchId);
            LivetickerVo liveticker = unwrapResponse(response);
            if(liveticker != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveLiveticker(liveticker);
                callback.send(9006, null);
            } else  {
                if (response.getMessages() == null || response.getMessages().isEmpty()) {
                    callback.send(9017, null);
                }
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
