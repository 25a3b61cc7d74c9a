/*
 * Posts the spectator count and venue for a liveticker, stores the liveticker the server returns,
 * then reports 9001. The input comes from the "livetickerId", "spectators" and "venue" extras, and
 * request errors go to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class LivetickerMatchInfoPostService extends BaseService {

    public LivetickerMatchInfoPostService() {
        super("LivetickerMatchInfoPostService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        String livetickerId = this.extras.getString("livetickerId");
        // -1 is the default when the extra is absent, and it is turned into null in the request
        // below. So a missing extra passes null, while a value of 250 passes 250.
        final Integer spectators = this.extras.getInt("spectators", -1);
        // Venue also defaults to null when the extra is missing.
        String venue = this.extras.getString("venue", null);
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<LivetickerVo> response = adapter.postMatchInfos(livetickerId, spectators == -1 ? null : spectators, venue);
            LivetickerVo livetickerVo = unwrapResponse(response);
            // Without a returned liveticker nothing is saved and no callback is sent.
            if (livetickerVo != null) {
                persistence.saveLiveticker(livetickerVo);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
