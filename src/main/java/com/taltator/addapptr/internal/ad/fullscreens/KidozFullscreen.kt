/*
 * Loads and shows a Kidoz interstitial: loadInternal initializes Kidoz with the ad id and, on
 * success, starts InterstitialAd.load with a callback from createInterstitialAdCallback. The
 * loaded ad arrives only through that callback's onAdLoaded, which stores it for showInternal, so
 * a show before then returns false. Load, load failure and show events reach the listener, while
 * impressions, show failures and closes are ignored.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback
import com.kidoz.sdk.api.general.KidozError

internal class KidozFullscreen : FullscreenAd() {
    private var kidozInterstitial: InterstitialAd? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // An initialization error ends the load with false and its message; success only means
        // loading has started.
        return when (val initResult = KidozHelper.initialize(activity, adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(initResult.message)
                return false
            }
            is ActionResult.Success -> {
                InterstitialAd.load(activity, createInterstitialAdCallback())
                return true
            }
        }
    }

    override fun showInternal() = kidozInterstitial?.let {
        // The stored ad is shown only if Kidoz reports it loaded; a missing or unloaded ad gives
        // false.
        if (it.isLoaded) {
            kidozInterstitial?.show()
            true
        } else {
            false
        }
    } ?: false

    override fun unloadInternal() {
        this.kidozInterstitial = null
    }

    private fun createInterstitialAdCallback(): InterstitialAdCallback {
        return object : InterstitialAdCallback {
            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                kidozInterstitial = interstitialAd
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdFailedToLoad(error: KidozError?) {
                // A null error or null message falls back to a fixed text.
                notifyListenerThatAdFailedToLoad(error?.message ?: "Kidoz load failed")
            }

            override fun onAdImpression() {
                //ignore
            }

            override fun onAdShown(interstitialAd: InterstitialAd?) {
                // Pause is notified before shown.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdFailedToShow(kidozError: KidozError?) {
                //ignore
            }

            override fun onAdClosed(interstitialAd: InterstitialAd?) {
                //ignore
            }
        }
    }
}
