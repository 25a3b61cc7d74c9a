/*
 * Result receiver for LoginFragmentActivity that passes two specific error codes on to the
 * activity's own callback and then finishes the activity. Silent errors and every other code are
 * ignored.
 */
package de.galveno.egmmobil.lib;

import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

class LoginCallbackReceiver extends DfbnetResultReceiver {
    public final LoginFragmentActivity activity;

    public LoginCallbackReceiver(LoginFragmentActivity loginFragmentActivity, LoginFragmentActivity context) {
        super(context);
        this.activity = loginFragmentActivity;
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultBundle) {
    }

    @Override
    public final void onOtherError(int resultCode, Bundle resultBundle) {
        LoginFragmentActivity loginFragmentActivity = this.activity;
        // Both codes are forwarded with no bundle. The callback must be non-null here, and it is
        // only ever set from the launching intent.
        if (resultCode == 9005) {
            loginFragmentActivity.callback.send(9005, null);
            loginFragmentActivity.finish();
        }
        if (resultCode == 9901) {
            loginFragmentActivity.callback.send(9901, null);
            loginFragmentActivity.finish();
        }
    }
}
