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
 * Searches divisions with the filters of the division search.
 */
public class UserDivisionsService extends BaseService {

    public UserDivisionsService() {
        super("UserDivisionsService");
    }

    /**
     * The search filters the caller put into the extras go out as query parameters; absent ones
     * are left out.
     */
    @Override
    public final HashMap getQueryParams(final Bundle extras) {
        final HashMap<String, Object> params = new HashMap<>();
        for (String key : new String[]{"season_id", "tenant_id", "competition_basic_type_id", "team_type_id", "competition_level_id", "playing_area_id"}) {
            if (extras.containsKey(key)) {
                params.put(key, extras.getString(key));
            }
        }
        return params;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final List<DivisionVo> result = unwrapResponse(adapter.getUserDivisions());
            // A null result has already been reported by unwrapResponse.
            if (result != null) {
                persistence.saveDivisions(result);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
