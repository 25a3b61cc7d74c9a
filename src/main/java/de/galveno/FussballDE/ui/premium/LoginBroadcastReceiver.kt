/*
 * Forwards every broadcast it receives to the given LoginStateListener, without reading the
 * context or the intent.
 */
package de.galveno.FussballDE.ui.premium

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.LoginStateListener

class LoginBroadcastReceiver(val listener: LoginStateListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onLoginStateChanged()
    }
}
