/*
 * Login receiver whose shouldFinish always returns true. It treats the result-data code as plain
 * success by forwarding onResultData to onSuccess.
 */
package de.galveno.egmmobil.lib.network;

import android.content.Context;

public abstract class FBDEUserLoginResultReceiver extends UserLoginResultReceiver {

    @Override
    public final boolean shouldFinish() {
        return true;
    }

    @Override
    public void onResultData() {
        onSuccess();
    }

    public FBDEUserLoginResultReceiver(Context context, boolean requireFantickerUser) {
        super(context, requireFantickerUser);
    }

}
