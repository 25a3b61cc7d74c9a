/*
 * Reacts to the outcome of a user login. Success turns on the push setting in the shared
 * preferences, requests the Firebase messaging token and saves the login together with its JWT. An
 * error logs the user out, and a denial shows the reason given.
 */
package de.galveno.FussballDE.util

import android.content.SharedPreferences
import android.widget.Toast
import com.auth0.android.jwt.JWT
import com.google.firebase.messaging.FirebaseMessaging
import de.galveno.FussballDE.MainActivity
import de.galveno.egmmobil.lib.network.FBDEUserLoginResultReceiver
import unnamed.DataStoreSerializer
import unnamed.NetworkKind
import unnamed.ObjectWrapper
import unnamed.StringFormat
import unnamed.TaskCompleteListener
import unnamed.ToastUtils

class LoginSuccessReceiver(
    private val callback: NetworkKind,
    private val jwt: JWT,
    activity: MainActivity
) :
    FBDEUserLoginResultReceiver(activity, false) {
    public override fun onSuccess() {
        // enable the push setting
        val wrapper = ObjectWrapper.instance
        // The shared ObjectWrapper must already hold a SharedPreferences instance, otherwise this
        // cast throws ClassCastException.
        val prefs: SharedPreferences = wrapper.value as SharedPreferences
        val editor = prefs.edit()

        editor.putBoolean("REF_PUSH_SETTING_KEY", true)
        editor.apply()

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompleteListener(7))
        DataStoreSerializer.saveLogin(StringFormat.format(callback), jwt)
    }

    public override fun onError() {
        DataStoreSerializer.logoutUser(null, false)
    }

    override fun onLoginDenied(error: String?) {
        // A null denial reason shows nothing.
        if (error != null) {
            ToastUtils.showMessage(MainActivity.instance, Toast.LENGTH_LONG, error)
        }
    }
}
