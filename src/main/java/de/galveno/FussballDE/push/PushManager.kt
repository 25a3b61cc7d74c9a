package de.galveno.FussballDE.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import de.galveno.FussballDE.R
import unnamed.MiscUtils

/**
 * Registers the device for pushes when the app starts: asks Firebase for the device's token and,
 * when it is not the one registered (or when forced), registers it with the server as the push
 * service does for a refreshed token.
 */
class PushManager private constructor(val context: Context) {

    fun setup(force: Boolean) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val manager = FCMNotificationManager.getInstance(context)
            val registeredId = manager.registeredId
            if (token.isNullOrEmpty() || (!force && token == registeredId)) {
                return@addOnSuccessListener
            }
            val prefs = context.getSharedPreferences(context.resources.getString(R.string.push_shared_pref_name), Context.MODE_PRIVATE)
            // A device without a registered id sends its token as both the old and the new one.
            MiscUtils.updateToken(
                context.applicationContext,
                TokenUpdateHandler(manager, token, registeredId),
                token,
                if (registeredId.isNullOrEmpty()) token else registeredId,
                if (!prefs.contains("FCM-TOKEN-FLAG")) "1" else "10", "10"
            )
            manager.registrationId = token
            prefs.edit()
                .putString(context.resources.getString(R.string.push_shared_registered_id), token)
                .putBoolean("FCM-TOKEN-FLAG", true)
                .apply()
        }
    }

    companion object {
        private var instance: PushManager? = null

        @JvmStatic
        fun getInstance(context: Context): PushManager {
            if (instance == null) {
                instance = PushManager(context.applicationContext)
            }
            return instance!!
        }
    }
}
