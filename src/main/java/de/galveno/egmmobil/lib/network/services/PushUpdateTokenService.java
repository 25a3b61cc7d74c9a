package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;

import retrofit.RetrofitError;

/**
 * Registers the device's push token for referee pushes; with "oldToken" the server swaps the old
 * token for the new one. 9001 once the server has taken it.
 */
public class PushUpdateTokenService extends BaseService {

    public PushUpdateTokenService() {
        super("PushUpdateTokenService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            final Boolean saved;
            if (extras.containsKey("oldToken")) {
                saved = unwrapResponse(adapter.updatePushToken(extras.getString("token"), extras.getString("oldToken")));
            } else {
                saved = unwrapResponse(adapter.savePushToken(extras.getString("token")));
            }
            if (saved != null) {
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
