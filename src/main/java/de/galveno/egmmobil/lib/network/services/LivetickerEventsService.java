/*
 * Fetches all events of the liveticker named by the "livetickerId" extra, stores them in the
 * persistence store and reports 9007 to the caller's receiver. Request errors go to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;

import java.util.List;

import retrofit.RetrofitError;

public class LivetickerEventsService extends BaseService {

    public LivetickerEventsService() {
        super("LivetickerEventsService");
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

        try {
            BasicResponse<List<LivetickerEventVo>> response = adapter.getLivetickerEvents(livetickerId);
            List<LivetickerEventVo> livetickerEvents = unwrapResponse(response);
            // A null list means the reply had no usable content, so nothing is stored or reported;
            // an empty list is still saved and reported.
            if(livetickerEvents != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveLivetickerEvents(livetickerEvents);
                callback.send(9007, null);

            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
