/*
 * Bundles the follow-up actions for a login result. Accepting the AGB sends a UserService request
 * in mode 3002, with its result going to a new receiver from the login fragment. Declining deletes
 * the stored users and resets the form. Showing an error brings back the send button before
 * displaying the message.
 */
package de.galveno.egmmobil.lib.ui.user;

import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.UserService;
import de.galveno.egmmobil.lib.vo.UserVo;

import unnamed.DfbAlertDialogBuilder;

public final class LoginActions {

    /**
     * Receiver whose fragment all three actions work on; acceptAgb and showError dereference
     * source.fragment, so it must not be null.
     */
    public final LoginResultReceiver source;

    public final UserVo user;

    public LoginActions(LoginResultReceiver source, UserVo user) {
        this.source = source;
        this.user = user;
    }

    public final void acceptAgb() {
        LoginFragment fragment = source.fragment;
        // initialize AGB request
        ServiceManager serviceManager = ServiceManager.getInstance(fragment.activity);
        ResultReceiver receiver = fragment.createResultReceiver();
        String agbId = user.getAgbinfo().getAgbId();
        Bundle bundle = new Bundle();
        bundle.putInt("requestMode", 3002);
        bundle.putString("agbId", agbId);
        bundle.putParcelable("callback", receiver);
        serviceManager.startService(UserService.class, bundle);
    }

    public final void declineAgb() {
        LoginFragment.deleteUsersAndReset(source.fragment);
    }

    public final void showError(String message) {
        LoginFragment fragment = source.fragment;
        fragment.showSendButton();
        new DfbAlertDialogBuilder(fragment.activity).showInfoText(message);
    }
}
