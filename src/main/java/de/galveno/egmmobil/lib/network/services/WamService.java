package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.WamData;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

/**
 * Fetches the choices of the division search and the preselected ones.
 */
public class WamService extends BaseService {

    public WamService() {
        super("WamService");
    }

    /** The division search's filters; the ones the caller put into the extras go out as query
     *  parameters. */
    public static final String[] FILTERS = {"season_id", "tenant_id", "competition_basic_type_id", "team_type_id", "competition_level_id", "playing_area_id"};

    @Override
    public final HashMap getQueryParams(final Bundle extras) {
        return extrasParams(extras, FILTERS);
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final WamData result = unwrapResponse(adapter.getWamData());
            // A null result has already been reported by unwrapResponse.
            if (result != null) {
                persistence.saveWamData(result);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
