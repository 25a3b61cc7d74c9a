/*
 * Fetches the official's teams through the default adapter, saves the unwrapped list with
 * saveFavoriteTeams and sends 9001. A RetrofitError goes to handleError, and nothing is stored.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.TeamTypeTeamVo;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

/**
 * Fetches the official's teams and stores them as team favourites.
 */
public class UserTeamsService extends BaseService {

    public UserTeamsService() {
        super("UserTeamsService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        // The base handling runs before the extras and callback fields are read below.
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final List<TeamTypeTeamVo> result = unwrapResponse(adapter.getUserTeams());
            // A null result has already been reported by unwrapResponse.
            if (result != null) {
                // The fetched teams are saved as favourite teams before 9001 is sent, so the
                // receiver finds them in persistence.
                persistence.saveFavoriteTeams(result);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
