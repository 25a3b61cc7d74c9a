// Stand-in for the consent-management SDK (com.usercentrics.sdk, not served by Maven Central; the
// consent service is not rebuilt): its public entry. Initialisation runs through the SDK's own
// initializer (unnamed/UsercentricsInitializer.kt, with the core stand-in in
// stubs/java/unnamed/ConsentSdkCore.kt). There is no consent server here: the services are the
// ones the app asks about (UsercentricsServices), and the user's decisions are kept in the app's
// own shared preferences ("usercentrics_stand_in"). Consent must be collected as long as no
// decision is stored.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import unnamed.ReadyListeners
import unnamed.ReadyNotifier
import unnamed.UsercentricsHolder
import unnamed.UsercentricsInitializer

object Usercentrics {

    /** Calls onSuccess once the SDK is initialised (at once if it already is), onFailure if its
     *  initialisation failed. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        ReadyListeners.primary.items.add { result ->
            val error = result.exceptionOrNull()
            if (error != null) {
                onFailure(UsercentricsError(error.message ?: ""))
            } else {
                val sdk = instance
                onSuccess(UsercentricsReadyStatus(!sdk.hasDecision(), sdk.getConsents()))
            }
        }
        if (UsercentricsInitializer.resultHolder.value != null) {
            Handler(Looper.getMainLooper()).post(ReadyNotifier.INSTANCE)
        }
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() {
            val context = UsercentricsHolder.current?.context ?: throw IllegalStateException("Usercentrics is not initialized")
            return UsercentricsSDK(context.getSharedPreferences("usercentrics_stand_in", Context.MODE_PRIVATE))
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

    /** The TCF string: the stored decision of each service, "id:1" or "id:0", comma-separated. */
    fun getTCFData(callback: (TCFData) -> Unit) {
        callback(TCFData(if (hasDecision()) getConsents().joinToString(",") { it.templateId + ":" + (if (it.status) 1 else 0) } else ""))
    }

    private fun save(status: Boolean): List<UsercentricsServiceConsent> {
        val editor = preferences.edit().putBoolean(KEY_DECIDED, true)
        UsercentricsServices.templateIds.forEach { editor.putBoolean(it, status) }
        editor.commit()
        return getConsents()
    }

    private companion object {
        const val KEY_DECIDED = "decided"
    }
}

/** The services (consent templates) the app's consent handling asks about. */
object UsercentricsServices {
    @JvmField
    val templateIds = listOf("QmkqgbGhi", "Sk9kb5VoOi-7", "fHczTMzX8", "hpb62D82I", "asj2W6ayi", "FPZz1xJI")
}
