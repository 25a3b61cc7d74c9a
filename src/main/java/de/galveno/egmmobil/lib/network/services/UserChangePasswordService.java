/*
 * Posts the user name, current password, new password and its confirmation through the simple
 * adapter. It replies 9001 or 9901 from the Boolean the server returns, and a RetrofitError goes
 * to handleError instead.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestSimpleAdapter;

import retrofit.RetrofitError;

/**
 * Changes the official's password; 9001 when the server accepted it, 9901 when it refused.
 */
public class UserChangePasswordService extends BaseService {

    public UserChangePasswordService() {
        super("UserChangePasswordService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final RestSimpleAdapter adapter = createSimpleAdapter();
        try {
            final Boolean changed = adapter.postUserChangePassword(extras.getString("userName"),
                    extras.getString("password"), extras.getString("passwordNew"), extras.getString("passwordConfirm"));
            // Boolean.TRUE.equals treats both false and a null answer as a refusal. For example,
            // null gives 9901 without an unboxing NullPointerException.
            callback.send(Boolean.TRUE.equals(changed) ? 9001 : 9901, null);
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
