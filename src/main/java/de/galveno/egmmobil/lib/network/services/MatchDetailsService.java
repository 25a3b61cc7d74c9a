/*
 * Fetches the details of the match named by the "matchId" extra, saves them in the persistence
 * store and reports 9001.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class MatchDetailsService extends BaseService {

    public MatchDetailsService() {
        super("MatchDetailService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint(){
        return false;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        String matchId = this.extras.getString("matchId");
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<MatchDetailsVo> response = adapter.getMatchDetails(matchId);
            MatchDetailsVo matchDetail = unwrapResponse(response);
            // Null details mean no usable content, so nothing is saved or reported; request errors
            // go to handleError.
            if (matchDetail != null) {
                persistence.saveMatchDetails(matchDetail);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
