/*
 * Loads and shows an AppLovin MAX rewarded video for the RewardedVideoAd base class. loadInternal
 * splits the ad id into an SDK key and an ad unit id, sets up the shared AppLovin SDK instance,
 * and claims the unit id in AppLovinMaxHelper so that only one instance uses it at a time. It then
 * starts a MaxRewardedAd load, whose listener forwards load, click, display and reward events to
 * the base class notifications. showInternal shows the ad only once the SDK reports it ready, and
 * unloadInternal releases the unit id and destroys the ad.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AppLovinMaxHelper
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.Logger

internal class AppLovinMaxRewardedVideo : RewardedVideoAd() {

    private var adUnitId: String? = null

    private var rewardedAd: MaxRewardedAd? = null

    /**
     * Set to true when a load starts and reset only by unloadInternal. While it is true,
     * shouldClearInteractionListener returns false, so the interaction listener stays attached
     * until onUserRewarded removes it.
     */
    private var waitingForRewardCallback: Boolean = false

    private fun createMaxRewardedAdListener() = object : MaxRewardedAdListener {
        override fun onAdClicked(ad: MaxAd) {
            notifyListenerThatAdWasClicked()
        }

        override fun onAdDisplayed(ad: MaxAd) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onAdHidden(ad: MaxAd) {
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            notifyListenerThatAdFailedToLoad(error.message)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            // The reward's label and amount are passed on, with the amount converted to a string.
            notifyListenerThatUserEarnedIncentive(AATKitReward(reward.label, reward.amount.toString()))
            // Posting to the handler defers the clearing until after this callback returns, so it
            // happens after the reward notification above.
            handler.post { clearInteractionListener(this@AppLovinMaxRewardedVideo) }
        }

        override fun onAdLoaded(ad: MaxAd) {
            notifyListenerThatAdWasLoaded()
        }
    }

    /**
     * During an active load this keeps the listener attached so that the reward can still reach
     * it; onUserRewarded then clears the listener itself.
     */
    override fun shouldClearInteractionListener(): Boolean {
        return !waitingForRewardCallback
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The ad id has the form "sdkKey:adUnitId", so "abc:def" gives key "abc" and unit "def".
        // Any further parts are ignored, and an id without a colon yields one part and takes the
        // failure branch.
        val keyTuple = adId.split(":")
        if (keyTuple.size >= 2) {
            val sdkKey = keyTuple[0]
            adUnitId = keyTuple[1]

            // The child-directed status from ChildNetworkStopList is passed as the age-restricted
            // flag before the SDK instance is obtained.
            AppLovinPrivacySettings.setIsAgeRestrictedUser(ChildNetworkStopList.isChildDirected(), activity)
            val appLovinSdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(activity), activity)

            info?.userId?.let {
                appLovinSdk.settings.setUserIdentifier(it)
            }
            appLovinSdk.setMediationProvider(AppLovinMediationProvider.MAX)
            appLovinSdk.settings.setMuted(isMuteVideoAds)

            // addUnitIdInUse returns false when another ad already holds this unit id. In that
            // case the load fails at once and no MaxRewardedAd is created.
            return if (adUnitId != null && AppLovinMaxHelper.addUnitIdInUse(adUnitId!!)) {
                val ad = MaxRewardedAd.getInstance(adUnitId, appLovinSdk, activity)
                ad.setListener(createMaxRewardedAdListener())
                ad.loadAd()
                rewardedAd = ad
                waitingForRewardCallback = true
                true
            } else {
                notifyListenerThatAdFailedToLoad("adUnitId already in use")
                false
            }
        } else {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(AppLovinMaxRewardedVideo::class.java, "Not enough arguments for AppLovinMax config! Check your network key configuration."))
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
            return false
        }
    }

    override fun showInternal(): Boolean {
        val rewardedVideo = rewardedAd
        // showAd is called only when the ad is ready. Returning false tells the caller that
        // nothing was shown.
        return if (rewardedVideo != null && rewardedVideo.isReady) {
            rewardedAd?.showAd()
            true
        } else {
            false
        }
    }

    override fun unloadInternal() {
        // Releases the unit id claimed in loadInternal so that another instance can load it.
        adUnitId?.apply {
            AppLovinMaxHelper.removeUnitIdInUse(adUnitId!!)
        }
        rewardedAd?.destroy()
        rewardedAd = null
        waitingForRewardCallback = false
    }

    companion object {
        private fun clearInteractionListener(ad: AppLovinMaxRewardedVideo) {
            ad.interactionListener = null
        }
    }
}
