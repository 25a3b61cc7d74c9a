/*
 * Sends a changed push token to the backend and remembers it in the preferences. `updatePushToken`
 * does nothing unless a user is logged in and the new token is non-empty. It compares the new
 * token with the one stored under "DFBnetTokenPush". If they differ, it starts
 * `PushUpdateTokenService` through `ServiceManager`, adding the stored token as "oldToken" when
 * there is one, and then writes the new token back. `getInstance` lazily creates one shared
 * object, which the shown code only uses as a holder for `actionMatchReferee`.
 */
package de.galveno.egmmobil.lib.push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.PushUpdateTokenService;

import java.util.Objects;

import unnamed.DataStoreSerializer;
import unnamed.PersistenceStore;
import unnamed.PreferenceStore;

public final class PushTokenManager {
    public static PushTokenManager instance;

    /**
     * The click_action of a referee push; a tap on it opens the officials' match list.
     */
    public final String actionMatchReferee = "PushActionMatchReferee";

    /**
     * The object is created on the first call; every later call returns that same object.
     */
    public static PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }
        return instance;
    }

    /**
     * Startet Service, der den Push-Token aktualisiert
     *
     * @param context Context used for the preference store
     * @param pToken  neuer Push-Token
     */
    public static void updatePushToken(final Context context, final String pToken) {
        final PersistenceStore facade = PersistenceFacadeFactory.getInstance(context);
        // A logged-out user or a null or empty token ends the call without a request or a write.
        if (facade.isUserLoggedIn() && !TextUtils.isEmpty(pToken)) {
            if (DataStoreSerializer.instance == null) {
                DataStoreSerializer.instance = new DataStoreSerializer(29);
            }
            String token = PreferenceStore.getInstance(context).preferences.getString("DFBnetTokenPush", "");
            // An empty stored value counts as "no token yet", so the request below is sent without
            // "oldToken".
            if (TextUtils.isEmpty(token)) {
                token = null;
            }
            // Only a changed token triggers work. For example, a stored "abc" with a new "abc"
            // returns here without starting the service or writing the preferences.
            if (token == null || !token.equals(pToken)) {
                // A token was stored before, so it is passed to the service as "oldToken" next to
                // the new one.
                if (token != null) {
                    Objects.toString(facade.loadUser());
                    // Alten Token als Parameter mitgeben
                    final ServiceManager serviceManager = ServiceManager.getInstance(context);
                    // Both error handlers are empty, so a failed update has no visible effect
                    // here.
                    final DfbnetResultReceiver callback = new DfbnetResultReceiver(context) {
                        @Override
                        public void onSilentError(int resultCode, Bundle resultData) {
                        }

                        @Override
                        public void onOtherError(int resultCode, Bundle resultData) {
                        }
                    };
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("callback", callback);
                    bundle.putString("token", pToken);
                    bundle.putString("oldToken", token);
                    serviceManager.startService(PushUpdateTokenService.class, bundle);
                } else {
                    Objects.toString(facade.loadUser());
                    final ServiceManager serviceManager = ServiceManager.getInstance(context);
                    final DfbnetResultReceiver callback = new DfbnetResultReceiver(context) {
                        @Override
                        public void onSilentError(int resultCode, Bundle resultData) {
                        }

                        @Override
                        public void onOtherError(int resultCode, Bundle resultData) {
                        }
                    };
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("callback", callback);
                    bundle.putString("token", pToken);
                    serviceManager.startService(PushUpdateTokenService.class, bundle);
                }
                if (DataStoreSerializer.instance == null) {
                    DataStoreSerializer.instance = new DataStoreSerializer(29);
                }
                if (!TextUtils.isEmpty(pToken)) {
                    // The new token is written right after the service is started, without waiting
                    // for its result. A later call with the same value therefore sends nothing.
                    PreferenceStore.getInstance(context).preferences.edit().putString("DFBnetTokenPush", pToken).apply();
                }
            }
        }
    }
}
