/*
 * Maps login outcomes onto three callbacks. Silent errors, which include 401 and 403 after the
 * session has been cleared, become onLoginFailed. Codes 13 and 14 become onCredentialsError, 9006
 * becomes onRetryRequired, and any other code left to onOtherError becomes onLoginFailed. No
 * fragment is passed to the base class, so the base dialogs are never suppressed by a detached
 * fragment.
 */
package de.galveno.egmmobil.lib.network;

import android.content.Context;
import android.os.Bundle;

/**
 * Receiver for the FTP Fantickerlogin
 */
public abstract class FantickerLoginResultReceiver extends DfbnetResultReceiver {

    @Override
    public final void onSilentError(int errorCode, Bundle resultData) {
        if (resultData != null) {
            resultData.getString("errorMessage");
        }
        onLoginFailed();
    }

    @Override
    public final void onOtherError(int errorCode, Bundle resultData) {
        if (resultData != null) {
            resultData.getString("errorMessage");
        }

        if (errorCode == 13
                || errorCode == 14) {
            onCredentialsError();
        } else if (errorCode == 9006) {
            onRetryRequired();
        } else {
            onLoginFailed();
        }
    }

    public abstract void onRetryRequired();
    public abstract void onLoginFailed();
    public abstract void onCredentialsError();

    public FantickerLoginResultReceiver(Context context) {
        super(context);
    }
}
