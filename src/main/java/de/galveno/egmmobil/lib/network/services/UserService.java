package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.UserVo;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

/**
 * Loads the signed-in official with permissions and terms of use and stores him, or, with request
 * mode 3002, accepts the terms of use given by "agbId". Both answer 9003 once the user is stored
 * (9005 for a fanticker login); the receiver then checks the stored user.
 */
public class UserService extends BaseService {

    public UserService() {
        super("UserService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final PersistenceStore persistence = PersistenceFacadeFactory.getInstance(getApplicationContext());
        final RestDefaultAdapter adapter = createDefaultAdapter();
        final UserVo user;
        try {
            if (extras.getInt("requestMode") == 3002) {
                user = adapter.saveAgbinfo(extras.getString("agbId"));
            } else {
                user = adapter.getUser();
            }
        } catch (RetrofitError e) {
            handleError(e);
            return;
        }
        if (user == null) {
            callback.send(9901, null);
            return;
        }
        persistence.saveUser(user);
        callback.send(extras.getBoolean("fanticker") ? 9005 : 9003, null);
    }
}
