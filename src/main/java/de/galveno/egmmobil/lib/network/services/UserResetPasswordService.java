package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.interfaces.RestSimpleAdapter;

import retrofit.RetrofitError;

/**
 * Asks the server to send a password reset to the official's e-mail address; 9001 when it did,
 * 9901 when user name and address did not match.
 */
public class UserResetPasswordService extends BaseService {

    public UserResetPasswordService() {
        super("UserResetPasswordService");
    }

    /** Asked for by an official who cannot sign in: sent without a sign-in, like the ticker's calls. */
    @Override
    public final boolean usesCurrentMinuteEndpoint() {
        return true;
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final RestSimpleAdapter adapter = createSimpleAdapter();
        try {
            final Boolean sent = adapter.postUserResetPassword(extras.getString("userName"), extras.getString("email"));
            callback.send(Boolean.TRUE.equals(sent) ? 9001 : 9901, null);
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
