package de.galveno.egmmobil.lib.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.LoginFragmentActivity;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.vo.UserVo;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

/**
 * Result of the officials' login. Code 9003 (the user is stored): terms of use not yet accepted
 * are asked for first (accept or decline through LoginActions); otherwise the 9003 goes on to the
 * login screen's caller and the login screen's callback gets 9005, the login is done. Any other
 * code shows the error and the send button again.
 */
class LoginResultReceiver extends ResultReceiver {
    public final LoginFragment fragment;

    public LoginResultReceiver(LoginFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        UserVo user = PersistenceFacadeFactory.getInstance(fragment.activity).loadUser();
        final LoginActions actions = new LoginActions(this, user);
        if (resultCode == 9003 && user != null) {
            if (user.getAgbinfo() != null && !user.getAgbinfo().isConfirmed()) {
                DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(fragment.activity);
                builder.setCancelable(false);
                builder.setPositiveButton(StringRes.buttonYes, (dialog, which) -> actions.acceptAgb());
                builder.setNegativeButtonText(StringRes.buttonNo, (dialog, which) -> actions.declineAgb());
                builder.showMessage(StringRes.loginAcceptAgb);
                return;
            }
            if (fragment.callback != null) {
                // the login screen's caller hears the stored user as requestLogin answers it (its
                // receiver then loads the app configuration); 9005 ends the login screen
                ((LoginFragmentActivity) fragment.activity).callback.send(resultCode, resultData);
                fragment.callback.send(9005, null);
            }
            return;
        }
        String message = resultData != null ? resultData.getString("errorMessage") : null;
        actions.showError(message != null ? message : fragment.activity.getString(StringRes.errorCommonError));
    }
}
