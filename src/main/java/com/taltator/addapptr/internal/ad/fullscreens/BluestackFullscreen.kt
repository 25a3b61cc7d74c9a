/*
 * Loads and shows a Bluestack interstitial through a SolteBexFactory. The adId is split and
 * checked before the try block; then the SDK is initialised, and the factory is configured and
 * told to load. Load success or failure arrives through the interstitial listener. showInternal
 * displays only a ready ad and reports the pause and shown events itself, and unloadInternal
 * releases the factory.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGClickListener
import com.soltebex.listener.MNGInterstitialListener

internal class BluestackFullscreen : FullscreenAd() {

    private var placementId: String? = null

    private var solteBexInterstitialAdsFactory : SolteBexFactory? = null

    private fun createMngClickListener() = MNGClickListener {
        notifyListenerThatAdWasClicked()
    }

    private fun createMngInterstitialListener() = object : MNGInterstitialListener {
        // The shown and disappear callbacks do nothing; the shown event is sent from showInternal
        // instead.
        override fun interstitialDidShown() {
        }

        override fun interstitialDidLoad() {
            notifyListenerThatAdWasLoaded()
        }

        override fun interstitialDidFail(e: Exception) {
            notifyListenerThatAdFailedToLoad(e.localizedMessage)
        }

        override fun interstitialDisappear() {
        }
    }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val adIdSplit = adId.split(":")

        // Same format as the banner: at least two colon-separated parts, with any part beyond the
        // second ignored.
        if (adIdSplit.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackFullscreen::class.java, "Not enough arguments for Bluestack config! Check your network key configuration.")
            }

            notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
            return false
        }
        val appId = adIdSplit[0]
        val placementId = adIdSplit[1]

        try {
            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }

            val bluestackPlacementId = String.format("/%s/%s", appId, placementId)
            val mngPreference = BluestackHelper.createMngPreference(activity, targetingInformation)

            val solteBexFactory = SolteBexFactory(activity)
            // The factory is stored as soon as it is created, so unloadInternal can release it
            // even if an SDK call throws.
            solteBexInterstitialAdsFactory = solteBexFactory
            solteBexFactory.setPlacementId(bluestackPlacementId)
            solteBexFactory.setInterstitialListener(createMngInterstitialListener())
            solteBexFactory.setClickListener(createMngClickListener())
            solteBexFactory.loadInterstitial(mngPreference, false)
            // true here means only that the load was started; the outcome comes through the
            // listener.
            return true

        } catch (e: Exception) {
            notifyListenerThatAdFailedToLoad(e.message)
            return false
        }
    }

    override fun showInternal(): Boolean {
        // Comparing with true also covers a null factory, so calling show before a load or after
        // unload returns false.
        if (solteBexInterstitialAdsFactory?.isInterstitialReady == true) {
            // If displayInterstitial does not return true, nothing is notified and the result is
            // false.
            if (solteBexInterstitialAdsFactory?.displayInterstitial() == true) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
                return true
            }

        }
        return false
    }

    override fun unloadInternal() {
        // After this the field is null, so a later showInternal returns false until the next load.
        solteBexInterstitialAdsFactory?.releaseMemory()
        solteBexInterstitialAdsFactory = null
        placementId?.run {
            BluestackHelper.removePlacementIdInUse(this)
            this@BluestackFullscreen.placementId = null
        }
    }
}
