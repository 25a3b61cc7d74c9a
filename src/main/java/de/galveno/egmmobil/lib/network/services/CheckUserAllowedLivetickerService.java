/*
 * Asks the server whether a liveticker may be created for the "matchId" extra. It answers 9006
 * only when the server says true. A false answer sends nothing at all, while a non-zero state or a
 * request error is reported through the BaseService helpers.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;

import retrofit.RetrofitError;

public class CheckUserAllowedLivetickerService
        extends BaseService {

    public CheckUserAllowedLivetickerService() {
        super("CheckUserAllowedLivetickerService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();
        final Bundle extras = this.extras;
        final String matchId =
            extras.getString("matchId");
        BasicResponse<Boolean> response;

        try {
            response = defaultAdapter.getLivetickerByMatchAllowed(matchId);
        } catch (RetrofitError error) {
            this.handleError(error);
            return;
        }

        // The Boolean cast is reached only after the null check, so a missing result never reaches
        // the unboxing.
        if (this.unwrapResponse(response) != null && (Boolean) this.unwrapResponse(response)) {
            callback.send(9006,
                          null);
        }
    }
}
