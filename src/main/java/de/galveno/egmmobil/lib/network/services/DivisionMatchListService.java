/*
 * Loads one division's matches, optionally limited by "from" and "to", and answers 9001 after
 * storing a MatchListParser built from them. Errors and non-zero states reach the callback through
 * BaseService.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.MatchListVo;

import java.util.HashMap;

import retrofit.RetrofitError;

public class DivisionMatchListService
        extends BaseService {

    public DivisionMatchListService() {
        super("DivisionMatchListService");
    }

    @Override
    public final HashMap getQueryParams(final Bundle extras) {
        HashMap params = new HashMap();

        int from = extras.getInt("from");

        if (from != 0) {
            params.put("from", String.valueOf(from));
        }

        int to = extras.getInt("to");

        if (to != 0) {
            params.put("to", String.valueOf(to));
        }

        return params;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final Bundle extras = this.extras;
        final String divisionId = extras.getString("divisionId");
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();
        BasicResponse<MatchListVo> response;

        try {
            response = defaultAdapter.getDivisionMatches(divisionId);
        } catch (RetrofitError error) {
            this.handleError(error);
            return;
        }

        final MatchListVo matchList = (MatchListVo) this.unwrapResponse(response);

        if (matchList != null) {
            // The parser is built from the matches, teams and divisions of a single response, so
            // the three always come from the same server answer.
            final MatchListParser matchListParser = MatchListParser.create(matchList.getMatches(),
                                                                           matchList.getTeams(),
                                                                           matchList.getDivisions());
            PersistenceFacadeFactory.getInstance(this.getApplicationContext())
                                    .saveMatchListParser(matchListParser);
            // 9001 is sent only after the parser has been saved, so a receiver reading the store
            // on 9001 sees the new list.
            callback.send(9001, null);
        }
    }

}
