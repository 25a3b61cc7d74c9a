package unnamed

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import de.galveno.FussballDE.MainActivity

/**
 * Answers of the consent SDK, by kind: 28 stores the IAB TCF string, any other kind applies the
 * user's consent decision (ConsentHandler.applyConsents). The same cases stand in CaseDispatcher.
 */
class ConsentCallbacks(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            28 -> PreferenceStore.getInstance(MainActivity.instance).preferences.edit()
                .putString("PREFERENZ_KEY_TC_STRING", (result as TCFData).tcString).apply()
            else -> ConsentHandler.applyConsents(result as UsercentricsConsentUserResponse?)
        }
    }
}
