/*
 * Adapts a Smaato rewarded interstitial to the rewarded-video base class. loadInternal resolves
 * the ad space id through SmaatoHelper and asks RewardedInterstitial to load it with a newly
 * created event listener. The loaded ad object is obtained only in onAdLoaded, which stores it in
 * rewardedInterstitialAd. showInternal depends on that field, so showing fails until the load
 * callback has run. unloadInternal drops both the listener and the ad references.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SmaatoHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedError
import com.smaato.sdk.rewarded.RewardedInterstitial
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.rewarded.RewardedRequestError

internal class SmaatoRewardedVideo : RewardedVideoAd() {

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var rewardevEventListener: EventListener? = null

    /**
     * Returns true right after the load request, because success or failure is reported later by
     * the listener. A helper error is reported to the listener and the method returns false.
     */
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        val result = SmaatoHelper.initAndExtractAdSpaceId(adId, this.activity.application)
        return when (result) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }

            is ActionResult.Success -> {
                rewardevEventListener = createRewardedEventListener()
                // The listener was assigned on the previous line, so the non-null assertion cannot
                // throw here.
                RewardedInterstitial.loadAd(result.value, rewardevEventListener!!)
                return true
            }
        }
    }

    override fun showInternal(): Boolean {
        // Returns false when onAdLoaded has not delivered an ad or after unload. Otherwise showAd
        // is called with no further readiness check.
        val ad = rewardedInterstitialAd ?: return false
        ad.showAd()
        return true
    }

    override fun unloadInternal() {
        rewardevEventListener = null
        rewardedInterstitialAd = null
    }

    private fun createRewardedEventListener(): EventListener {
        return object : EventListener {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                this@SmaatoRewardedVideo.rewardedInterstitialAd = ad
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdFailedToLoad(rewardedRequestError: RewardedRequestError) {
                // The failure message is the string form of the request error's nested
                // rewardedError.
                notifyListenerThatAdFailedToLoad(rewardedRequestError.rewardedError.toString())
            }

            override fun onAdStarted(rewardedInterstitialAd: RewardedInterstitialAd) {
                // The pause notification is sent before the shown notification when playback
                // starts.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdClicked(rewardedInterstitialAd: RewardedInterstitialAd) {
                notifyListenerThatAdWasClicked()
            }

            override fun onAdReward(rewardedInterstitialAd: RewardedInterstitialAd) {
                // Smaato's reward callback carries no reward details, so null is passed.
                notifyListenerThatUserEarnedIncentive(null)
            }

            /**
             * Close and TTL expiry are ignored, so this class sends no dismissal notification.
             */
            override fun onAdClosed(rewardedInterstitialAd: RewardedInterstitialAd) {}
            override fun onAdError(
                rewardedInterstitialAd: RewardedInterstitialAd,
                rewardedError: RewardedError
            ) {
                // Errors on an already loaded ad are reported through the same failed-to-load
                // notification.
                notifyListenerThatAdFailedToLoad(rewardedError.toString())
            }

            override fun onAdTTLExpired(rewardedInterstitialAd: RewardedInterstitialAd) {}
        }
    }
}
