/*
 * Loads the official's match list in a background service, turns it into a MatchListParser and
 * saves it in the persistence store before sending 9001. The request's query parameters come from
 * getQueryParams. A RetrofitError goes to handleError and leaves the stored list as it was.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.MatchListVo;

import java.util.HashMap;

import retrofit.RetrofitError;

/**
 * Fetches the matches of the official's teams (restricted by "include_team_ids" or
 * "exclude_team_ids") and stores them as the current match list; 9001 once stored.
 */
public class MatchListService extends BaseService {

    public MatchListService() {
        super("MatchListService");
    }

    @Override
    public final HashMap getQueryParams(final Bundle extras) {
        // Both keys are passed to extrasParams; the caller's extras decide which of them are
        // present.
        return extrasParams(extras, "include_team_ids", "exclude_team_ids");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final MatchListVo matchList = unwrapResponse(adapter.getMatches());
            if (matchList != null) {
                // Any of the three lists may be null; create then leaves that map empty instead of
                // failing.
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveMatchListParser(
                        MatchListParser.create(matchList.getMatches(), matchList.getTeams(), matchList.getDivisions()));
                // Sent only after the save, so a receiver that reads the store on 9001 finds the
                // new list.
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
