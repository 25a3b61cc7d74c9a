/*
 * Reacts to the outcomes of the consent SDK setup, choosing the reaction by the kind given at
 * construction. Kind 0 gets the ready status. When consent must still be collected, it tracks a
 * page and shows the first banner layer. Otherwise it copies consent decisions that already exist
 * into stored preferences. Kind 1 shows the second banner layer, and any other kind treats its
 * argument as an initialization error and shows an error dialog. Both banner layers pass their
 * result to CaseDispatcher case 29.
 */
package unnamed

import android.content.SharedPreferences

import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsReadyStatus

import de.galveno.FussballDE.MainActivity

class ConsentCallbackHandler(private val activity: MainActivity, private val kind: Int) :  Function1<Any?, Unit> {
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 ->{
                if ((it as UsercentricsReadyStatus).shouldCollectConsent) {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    TrackingProvider.instance!!.trackPage(102)
                    val userCentricsBanner = UsercentricsBanner(activity)
                    userCentricsBanner.showFirstLayer { CaseDispatcher(29).invoke(it) }
                } else {
                    // Each value is written only when its key is missing, so decisions saved on an
                    // earlier start are not overwritten.
                    val hasKey = PreferenceStore.getInstance(MainActivity.instance).preferences.contains("PREFERENZ_KEY_TWITCH_ACTIVE")
                    if (!hasKey) {
                        // When no consent matches the template, false is stored.
                        PreferenceStore.getInstance(MainActivity.instance).putBoolean("PREFERENZ_KEY_TWITCH_ACTIVE",  CoroutineUtils.getUsercentricsSdk().getConsents().find { userCentricsServiceConsent ->
                            userCentricsServiceConsent.templateId == "FPZz1xJI"
                        }?.status ?: false)
                    }
                    if (!PreferenceStore.getInstance(MainActivity.instance).preferences.contains("PREFERENZ_KEY_TC_STRING")) {
                        CoroutineUtils.getUsercentricsSdk().getTCFData { CaseDispatcher(28).invoke(it) }
                    }
                    // When no consent matches this template, the tracking state is not changed.
                    if (!(ObjectWrapper.instance.value as SharedPreferences).contains("AMPLITUDE_TRACKING_ACTIVE")) {
                        CoroutineUtils.getUsercentricsSdk().getConsents().find { userCentricsServiceConsent ->
                            userCentricsServiceConsent.templateId == "Sk9kb5VoOi-7"
                        }?.let { consent -> TrackingProvider.setTrackingActive(consent.status) }
                    }
                }
            }
            1 -> {
                // This cast only checks the argument's type; the status itself is not used
                // further.
                it as UsercentricsReadyStatus
                val userCentricsBanner = UsercentricsBanner(activity)
                userCentricsBanner.showSecondLayer { CaseDispatcher(29).invoke(it) }
            }
            else -> {
                it as ConsentInitError
                val dialog_builder = AlertDialogBuilder(activity)
                val params = dialog_builder.params
                params.title = params.context.getText(StringResources.generic_error)
                params.message = params.context.getText(StringResources.unexpected_error_retry)
                dialog_builder.setPositiveButton(StringResources.generic_ok, null).show()
            }
        }
    }
}
