/*
 * Fetches the referee ID card through the default adapter, saves it through the persistence store
 * and reports 9001 to the intent's receiver. A RetrofitError goes to handleError, and no 9001 is
 * sent.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

/**
 * Fetches the referee's digital ID card.
 */
public class RefereeIdCardService extends BaseService {

    public RefereeIdCardService() {
        super("RefereeIdCardService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        // Runs before the extras and callback fields are copied into locals below.
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final RefereeIdCardVo result = unwrapResponse(adapter.getRefereeIdCard());
            // A null result has already been reported by unwrapResponse.
            if (result != null) {
                // The card is stored before 9001 is sent, so a receiver that reads persistence on
                // 9001 finds the new card.
                persistence.saveRefereeIdCard(result);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
