/*
 * Posts the user name, current password and new password, with the device language, to the policy
 * check, then saves the returned criterion messages and sends 9001. A RetrofitError goes to
 * handleError and returns before anything is stored.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.PolicyCriterionMessageVo;

import java.util.List;
import java.util.Locale;

import retrofit.RetrofitError;

/**
 * Checks a new password against the server's password policy and stores the criteria with their
 * outcome; 9001 once they are stored.
 */
public class UserCheckPasswordService extends BaseService {

    public UserCheckPasswordService() {
        super("UserCheckPasswordService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        final List<PolicyCriterionMessageVo> messages;
        try {
            // Locale.getLanguage yields the lowercase language code, for example "de" for a German
            // default locale.
            messages = adapter.postUserPasswordCheck(extras.getString("userName"), extras.getString("password"),
                    extras.getString("passwordNew"), Locale.getDefault().getLanguage());
        } catch (RetrofitError e) {
            handleError(e);
            return;
        }
        // The answer does not pass through unwrapResponse, so the list is saved as the adapter
        // returned it, even when it is null or empty.
        PersistenceFacadeFactory.getInstance(getApplicationContext()).savePolicyCriterionMessages(messages);
        callback.send(9001, null);
    }
}
