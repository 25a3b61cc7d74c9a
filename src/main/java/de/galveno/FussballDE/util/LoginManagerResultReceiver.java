/*
 * Reacts to the outcome of a login started by UserLoginManager. Every outcome ends in
 * manager.refreshListeners(), and a denial also shows its message as a toast. A result with data
 * also switches the stored push setting on and requests a Firebase messaging token.
 */
package de.galveno.FussballDE.util;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import de.galveno.FussballDE.MainActivity;
import de.galveno.egmmobil.lib.network.FBDEUserLoginResultReceiver;

import unnamed.NullChecks;
import unnamed.ObjectWrapper;
import unnamed.TaskCompleteListener;
import unnamed.ToastUtils;

public class LoginManagerResultReceiver extends FBDEUserLoginResultReceiver {
    public final UserLoginManager manager;

    /**
     * The boolean goes straight to the superclass, and the manager is kept so that each callback
     * can refresh its listeners.
     */
    public LoginManagerResultReceiver(UserLoginManager userLoginManager, MainActivity activity, boolean z) {
        super(activity, z);
        this.manager = userLoginManager;
    }

    @Override
    public final void onError() {
        this.manager.refreshListeners();
    }

    @Override
    public final void onLoginDenied(String msg) {
        ToastUtils.showMessage(MainActivity.instance, 1, msg);
        this.manager.refreshListeners();
    }

    @Override
    public final void onResultData() {
        // onSuccess() runs first, so listeners are refreshed before the preference write and the
        // token request.
        onSuccess();
        ObjectWrapper objectWrapper = ObjectWrapper.instance;
        // Without an initialised wrapper the method stops here; throw null raises a
        // NullPointerException if the helper returns.
        if (objectWrapper == null) {
            NullChecks.throwUninitialized("INSTANCE");
            throw null;
        }
        SharedPreferences preferences = (SharedPreferences) objectWrapper.value;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("REF_PUSH_SETTING_KEY", true);
        edit.apply();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getToken().addOnCompleteListener(new TaskCompleteListener(1));
    }

    @Override
    public final void onSuccess() {
        this.manager.refreshListeners();
    }
}
