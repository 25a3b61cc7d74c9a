/*
 * Requests the divisions of the official's teams through the default adapter, saves the unwrapped
 * list with saveDivisions and sends 9001. A RetrofitError goes to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

/**
 * Fetches the divisions of the official's teams.
 */
public class UserTeamDivisionsService extends BaseService {

    public UserTeamDivisionsService() {
        super("UserTeamDivisionsService");
    }

    @Override
    public final HashMap getQueryParams(final Bundle extras) {
        return extrasParams(extras, "include_team_ids", "exclude_team_ids");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final List<DivisionVo> result = unwrapResponse(adapter.getUserTeamDivisions());
            // A null result has already been reported by unwrapResponse.
            if (result != null) {
                // UserDivisionsService also calls saveDivisions, so both requests write through
                // the same store method. The list is saved before 9001 goes out.
                persistence.saveDivisions(result);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
