/*
 * Uploads the locally stored match details as the result of a match, saves the version the server
 * returns, then reports 9014. The match id comes from the "matchId" extra, and the request body is
 * whatever loadMatchDetails returns when the request runs.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;

import java.util.HashMap;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class MatchDetailsPostService extends BaseService {

    public MatchDetailsPostService() {
        super("MatchDetailsPostService");
    }

    @Override
    public final HashMap<String, String> getHeaders(Bundle extras) {
        HashMap<String, String> headers = new HashMap<>();
        boolean liveticker = extras.getBoolean("liveticker");
        if(liveticker){
            headers.put("Liveticker", String.valueOf(liveticker));
        }
        return headers;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        final String matchId = this.extras.getString("matchId");
        PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        MatchDetailsVo matchDetail = persistence.loadMatchDetails();
        ResultReceiver callback = this.callback;
        RestDefaultAdapter adapter = createDefaultAdapter();

        try {
            BasicResponse<MatchDetailsVo> response = adapter.postMatchResult(matchId, matchDetail);
            MatchDetailsVo matchDetails = unwrapResponse(response);
            // Saved only when unwrapResponse yields details; otherwise nothing is saved, no
            // callback is sent, and request errors go to handleError.
            if (matchDetails != null) {
                persistence.saveMatchDetails(matchDetails);
                callback.send(9014, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
