/*
 * Adapts an Ogury opt-in video ad to the rewarded-video base class. loadInternal parses the ad id
 * through OguryHelper, builds the ad, attaches a listener and starts loading. From then on the
 * listener's callbacks drive the base class notifications for load, show, click, reward and close.
 * showInternal shows only an ad the SDK reports as loaded, and it arms shouldNotifyResume;
 * onAdClosed consumes that flag to send the dismissal at most once. pause and resume clear the
 * flag, so a close that arrives after either of them sends no dismissal.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.OguryHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.ogury.core.OguryError
import com.ogury.ed.OguryOptinVideoAd
import com.ogury.ed.OguryOptinVideoAdListener
import com.ogury.ed.OguryReward

internal class OguryRewardedVideo : RewardedVideoAd() {
    private var rewardedVideo: OguryOptinVideoAd? = null
    private var shouldNotifyResume = false


    /**
     * Returns true once a load has been requested, before the SDK answers, because the outcome
     * arrives later through the listener. On a parse or init error the failure is reported to the
     * listener at once and the method returns false.
     */
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        val argsResult = OguryHelper.initAndParseKey(activity.application, adId)
        // The Success branch returns from the function directly, so errorMessage only ever holds
        // the Error message.
        val errorMessage = when (argsResult) {
            is ActionResult.Error -> argsResult.message
            is ActionResult.Success -> {
                rewardedVideo = argsResult.value.adUnitId.let {
                    OguryOptinVideoAd(activity, it)
                }
                // The listener and user id are set before load() is called, so the request and its
                // callbacks use them.
                rewardedVideo?.listener = createRewardedVideoListener()
                // The user id is passed only when both info and its userId are non-null.
                info?.userId?.let {
                    rewardedVideo?.setUserId(it)
                }
                rewardedVideo?.load()
                return true
            }
        }
        notifyListenerThatAdFailedToLoad(errorMessage)
        return false
    }

    override fun showInternal(): Boolean {
        rewardedVideo?.let {
            // Returns false when nothing was loaded or the SDK does not yet report the ad as
            // loaded.
            if (it.isLoaded) {
                // Armed before show() so that onAdClosed for this display can send the dismissal.
                shouldNotifyResume = true
                rewardedVideo?.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        rewardedVideo = null
    }

    /**
     * Clearing the flag here means a close callback after the app pauses or resumes does not send
     * a second dismissal.
     */
    override fun pause() {
        shouldNotifyResume = false
        super.pause()
    }

    override fun resume(activity: Activity) {
        shouldNotifyResume = false
        super.resume(activity)
    }

    private fun createRewardedVideoListener(): OguryOptinVideoAdListener {
        return object : OguryOptinVideoAdListener {
            override fun onAdLoaded() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onAdDisplayed() {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onAdError(oguryError: OguryError) {
                notifyListenerThatAdFailedToLoad(oguryError.localizedMessage)
            }

            override fun onAdClicked() {
                notifyListenerThatAdWasClicked()
            }

            override fun onAdClosed() {
                // The flag is cleared before notifying, so a repeated close callback sends
                // nothing.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            override fun onAdRewarded(oguryReward: OguryReward) {
                // The Ogury reward name and value are passed through unchanged as the reward.
                notifyListenerThatUserEarnedIncentive(
                    AATKitReward(
                        oguryReward.name,
                        oguryReward.value
                    )
                )
            }
        }
    }
}
