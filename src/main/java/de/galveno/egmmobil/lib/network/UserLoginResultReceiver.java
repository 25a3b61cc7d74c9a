/*
 * Turns login result codes into callbacks. For 9003 and 9005 it first checks the stored user. It
 * then denies the login, starts ApiConfigurationService with itself as the callback, or reports
 * success. Code 9011 denies, 9020 calls onResultData, 9024 calls onSuccess and 9901 calls onError;
 * other codes are ignored, and silent errors are dropped.
 */
package de.galveno.egmmobil.lib.network;

import android.content.Context;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.services.ApiConfigurationService;

import unnamed.ApiClient;
import unnamed.PersistenceStore;
import unnamed.StringRes;
import unnamed.PersistenceHolder;

public abstract class UserLoginResultReceiver extends DfbnetResultReceiver {

    public final boolean requireFantickerUser;

    /**
     * With this default of false, the 9005 path never reaches onSuccess unless a subclass
     * overrides it.
     */
    public boolean shouldFinish() {
        return false;
    }

    public abstract void onLoginDenied(String message);
    public abstract void onResultData();
    public abstract void onError();
    public abstract void onSuccess();

    public UserLoginResultReceiver(Context context, boolean requireFantickerUser) {
        super(context);
        this.requireFantickerUser = requireFantickerUser;
    }

    @Override
    public final void onSilentError(int errorCode, Bundle resultData) {
    }

    @Override
    public final void onOtherError(int errorCode, Bundle resultData) {
        if (errorCode == 9003
                || errorCode == 9005) {

            PersistenceHolder adapter = (PersistenceHolder) ApiClient.getInstance().secondary;
            // Fanticker mode is switched off before the user is checked, so isUserValid works
            // outside that mode.
            adapter.facade.setFantickerMode(false);//we're not in fantickerdomain at this point
            boolean userValid = adapter.facade.isUserValid();
            if (!userValid) {
                onLoginDenied(context.getString(StringRes.loginNoPermission));
            } else if (errorCode != 9005) {
                // fetch the app configuration
                ServiceManager serviceManager = ServiceManager.getInstance(context);
                Bundle bundle = new Bundle();
                // A ResultReceiver is Parcelable, so the service can send its result back to this
                // instance.
                bundle.putParcelable("callback", this);
                serviceManager.startService(ApiConfigurationService.class, bundle);
            } else if ((!requireFantickerUser || !adapter.facade.isUserPersonUser())
                    && shouldFinish()) {
                onSuccess();
            }
        } else if (errorCode == 9011) {

            onLoginDenied(null);
        } else if (errorCode == 9020) {

            // resultData must not be null for code 9020; the value read here is not kept.
            resultData.getString("result_data");
            onResultData();
        } else if (errorCode == 9024) {

            onSuccess();
        } else if (errorCode == 9901) {

            onError();
        }
    }
}
