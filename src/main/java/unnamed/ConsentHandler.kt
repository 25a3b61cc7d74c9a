/*
 * Holds one shared set of consent options, built on first use, and turns a consent response into
 * app state. Each service consent is matched by its template id and either creates the tracking
 * provider, switches tracking on or off, or stores a boolean preference under a fixed key. After
 * that pass it posts a refresh event and asks the start screen's adapter to rebuild its headers
 * and redraw.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.start.StartFragment

object ConsentHandler {
    val options: UsercentricsOptions

    init {
        // Built once, when the object is first touched; networkMode and version are set on the
        // instance after construction.
        val options = UsercentricsOptions("YOUR_USERCENTRICS_SETTINGS_ID", "", "latest", 10000, LoggerLevel.NONE, "", false, null, 10000)
        options.networkMode = Region2.EU
        options.version = "latest"
        this.options = options
    }

    fun applyConsents(response: UsercentricsConsentUserResponse?) {
        val consents: List<UsercentricsServiceConsent>? = response?.consents
        // A null response or null consent list skips the loop but still reaches the refresh below,
        // and template ids with no branch are ignored.
        consents?.let {
            for (userService in it) {
                when (userService.templateId) {
                    "QmkqgbGhi" -> {
                        if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
                    }
                    "Sk9kb5VoOi-7" -> TrackingProvider.setTrackingActive(userService.status)
                    "fHczTMzX8" -> PreferenceStore.getInstance(MainActivity.instance).putBoolean("PREFERENZ_KEY_APPLOVIN_ACTIVE", userService.status)
                    "hpb62D82I" -> PreferenceStore.getInstance(MainActivity.instance).putBoolean("PREFERENZ_KEY_UNITYADS_ACTIVE", userService.status)
                    "asj2W6ayi" -> PreferenceStore.getInstance(MainActivity.instance).putBoolean("PREFERENZ_KEY_MOPUB_ACTIVE", userService.status)
                    "FPZz1xJI" -> PreferenceStore.getInstance(MainActivity.instance).putBoolean("PREFERENZ_KEY_TWITCH_ACTIVE", userService.status)
                }
            }
        }

        mainEvents().post(ConsentRefresh(1))
        val mainActivity: MainActivity = MainActivity.instance!!
        // Any exception here, such as a missing start fragment or adapter, is swallowed, so the
        // consents applied above stay in effect.
        try {
            val startFragment: StartFragment = mainActivity.startFragment!!
            startFragment.startAdapter!!.updateTwitchHeaders()
            startFragment.startAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}
