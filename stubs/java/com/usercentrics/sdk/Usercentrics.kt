// Stand-in for the consent-management SDK (com.usercentrics.sdk, not served by Maven Central; the
// consent service is not rebuilt). There is no consent server here: the settings are the app's
// options, the services are the ones the app asks about (UsercentricsServices), and the user's
// decisions are kept in the app's own shared preferences ("usercentrics_stand_in"). Consent must
// be collected as long as no decision is stored.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

object Usercentrics {
    private var preferences: SharedPreferences? = null
    private var options: UsercentricsOptions? = null
    private val readyCallbacks = ArrayList<Pair<(UsercentricsReadyStatus) -> Unit, (UsercentricsError) -> Unit>>()

    @JvmStatic
    fun initialize(context: Context, usercentricsOptions: UsercentricsOptions) {
        val app = context.applicationContext
        preferences = app.getSharedPreferences("usercentrics_stand_in", Context.MODE_PRIVATE)
        options = usercentricsOptions
        Handler(Looper.getMainLooper()).post { notifyReady() }
    }

    /** Calls onSuccess once the SDK is initialised (at once if it already is), onFailure if the
     *  options name no settings. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        readyCallbacks.add(onSuccess to onFailure)
        if (preferences != null) {
            Handler(Looper.getMainLooper()).post { notifyReady() }
        }
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() = UsercentricsSDK(requireNotNull(preferences) { "Usercentrics is not initialized" })

    private fun notifyReady() {
        val calls = ArrayList(readyCallbacks)
        readyCallbacks.clear()
        val opts = options
        for ((onSuccess, onFailure) in calls) {
            if (opts == null || (opts.settingsId.isBlank() && opts.ruleSetId.isBlank())) {
                onFailure(UsercentricsError("Please use a valid settingsId or ruleSetId."))
            } else {
                val sdk = instance
                onSuccess(UsercentricsReadyStatus(!sdk.hasDecision(), sdk.getConsents()))
            }
        }
    }
}

class UsercentricsError(message: String) : Exception(message)

/** The SDK after initialisation: the stored consents and the user's decisions. */
class UsercentricsSDK internal constructor(private val preferences: SharedPreferences) {

    internal fun hasDecision(): Boolean = preferences.contains(KEY_DECIDED)

    fun getConsents(): List<UsercentricsServiceConsent> =
        UsercentricsServices.templateIds.map { UsercentricsServiceConsent(it, preferences.getBoolean(it, false)) }

    fun acceptAll(): List<UsercentricsServiceConsent> = save(true)

    fun denyAll(): List<UsercentricsServiceConsent> = save(false)

    fun getTCFData(callback: (TCFData) -> Unit) {
        callback(TCFData(preferences.getString(KEY_TC_STRING, "") ?: ""))
    }

    private fun save(status: Boolean): List<UsercentricsServiceConsent> {
        val editor = preferences.edit().putBoolean(KEY_DECIDED, true)
            .putString(KEY_TC_STRING, if (status) "CONSENT_ALL" else "CONSENT_NONE")
        UsercentricsServices.templateIds.forEach { editor.putBoolean(it, status) }
        editor.commit()
        return getConsents()
    }

    private companion object {
        const val KEY_DECIDED = "decided"
        const val KEY_TC_STRING = "tc_string"
    }
}

/** The services (consent templates) the app's consent handling asks about. */
object UsercentricsServices {
    @JvmField
    val templateIds = listOf("QmkqgbGhi", "Sk9kb5VoOi-7", "fHczTMzX8", "hpb62D82I", "asj2W6ayi", "FPZz1xJI")
}
