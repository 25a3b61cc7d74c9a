/*
 * Compares the first three Int components obtained from the installed Google Mobile Ads version
 * string with those of a fixed tested version, and logs one message when the installed SDK is
 * older or newer. It then assigns account and status endpoint values on PrebidMobile and starts
 * initialization with the application context. The status endpoint is assigned only when it
 * matches Android's Patterns.WEB_URL; otherwise a message is logged and the field keeps its
 * previous value.
 */
package de.galveno.FussballDE.global.views.advertising

import android.content.Context
import android.util.Patterns
import com.google.android.gms.ads.MobileAds
import org.prebid.mobile.LogUtil
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus

class PrebidHelperFlavored : PrebidHelper() {
    override fun initPrebid(applicationContext: Context) {
        // verify Prebid SDK and GoogleMobileAd SDK versions
        val gmaSdkVersionStr = MobileAds.getVersion().toString()
        val latestTestedVersionArr = PrebidMobile.b("25.4.0")
        // get current GMA library version
        val currentGMAVersionArr = PrebidMobile.b(gmaSdkVersionStr)
        var outdated = false
        var notValidated = false
        // Components are compared from most to least significant, and the loop stops at the first
        // difference. For example, tested 25.4.0 against installed 24.9.1 gives 25 > 24 at k = 0,
        // so outdated is set, while 25.5.0 sets notValidated at k = 1. Equal versions leave both
        // flags false and log nothing. Both arrays are read at indices 0 to 2, so each needs at
        // least three entries.
        for (k in 0..2) {
            val v1: Int = latestTestedVersionArr[k]
            val v2: Int = currentGMAVersionArr[k]
            if (v1 > v2) {
                outdated = true
                notValidated = false
                break
            }
            if (v2 > v1) {
                notValidated = true
                break
            }
        }
        if (outdated) {
            LogUtil.a(
                "You should update GMA SDK version to 25.4.0" +
                        " version that was tested with Prebid SDK (current version " + gmaSdkVersionStr + ")"
            )
        } else if (notValidated) {
            LogUtil.a(
                "The current version of Prebid SDK is not validated with your version of GMA SDK " +
                        gmaSdkVersionStr + " (Prebid SDK tested on 25.4.0). Please update the Prebid SDK or post a ticket on the github."
            )
        }
        PrebidMobile.c = "PREBID_ACCOUNT_ID"

        val statusEndpointUrl = "https://fast.nexx360.io/status"
        if (!Patterns.WEB_URL.matcher(statusEndpointUrl).matches()) {
            LogUtil.b("PrebidMobile", "Can't set custom /status endpoint, it is not valid.")
        } else {
            PrebidMobile.d = statusEndpointUrl
        }

        PrebidMobile.a(
            applicationContext,
            "https://fast.nexx360.io/inapp"
        ) { status: InitializationStatus ->
            // the initialization result needs no further handling
            when (status.ordinal) {
                // Ordinals 0 to 2 are accepted without action; any higher ordinal throws
                // NoWhenBranchMatchedException inside the callback.
                0, 1 -> {}
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
