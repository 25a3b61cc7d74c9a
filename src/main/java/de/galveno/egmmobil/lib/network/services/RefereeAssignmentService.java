/*
 * Posts a confirmation for one match official appointment, taking its id from the extras. It sends
 * 9021 when the server returns the referee. A RetrofitError goes to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.RefereeVo;

import retrofit.RetrofitError;

/**
 * Confirms the referee appointment "matchOfficialId"; 9021 once the server has confirmed it.
 */
public class RefereeAssignmentService extends BaseService {

    public RefereeAssignmentService() {
        super("RefereeAssignmentService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            // getString gives null when matchOfficialId is absent, and that null is passed on as
            // the id.
            final RefereeVo referee = unwrapResponse(adapter.postConfirmAssignment(this.extras.getString("matchOfficialId"), ""));
            if (referee != null) {
                // Unlike the list services, this reports 9021 rather than 9001, and the returned
                // referee is not stored.
                callback.send(9021, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
