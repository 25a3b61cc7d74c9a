/*
 * Deletes one liveticker event on the server and answers 9001 when the server confirms with true.
 * A non-zero state is reported by unwrapResponse, and request errors are ignored without any
 * callback.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;

import retrofit.RetrofitError;

public class LivetickerEventDeleteService
        extends BaseService {

    public LivetickerEventDeleteService() {
        super("LivetickerEventDeleteService");
    }

    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final Bundle extras = this.extras;
        final String eventId = extras.getString("eventId");
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();

        try {
            final BasicResponse<Boolean> response =
                defaultAdapter.deleteLivetickerEvent(eventId);
            final Boolean result = (Boolean) this.unwrapResponse(response);

            // A false or null content sends nothing, so the caller gets a code only on success or
            // on a non-zero state.
            if (result != null && result) {
                this.callback.send(9001, null);
            }
        } catch (RetrofitError error) {
        }
    }

}
