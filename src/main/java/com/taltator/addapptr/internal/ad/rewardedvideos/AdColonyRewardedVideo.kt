/*
 * Connects AdColony rewarded interstitials to the RewardedVideoAd lifecycle. loadInternal
 * validates the key, claims a flag that every instance shares, configures AdColony, installs a
 * reward listener and requests the zone. The fill callback stores the interstitial that
 * showInternal later plays, and unloadInternal reverses each step. Because rewardedAdInUse lives
 * in the companion, only one instance can hold an AdColony rewarded ad until that instance
 * unloads. The listener callbacks pass open, click and reward events on to the base-class
 * notifications.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log

import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AdColonyHelper
import com.taltator.addapptr.internal.module.Logger

import java.util.concurrent.ExecutorService

import unnamed.hl0
import unnamed.o8
import unnamed.oz1
import unnamed.qd5

class AdColonyRewardedVideo : RewardedVideoAd() {

    private var loadedRewardedVideo: AdColonyInterstitial? = null

    /**
     * Returns true once the request is issued; the outcome arrives later through onRequestFilled
     * or onRequestNotFilled. Each early false reports the failure to the listener first.
     */
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        val parsedKey = AdColonyHelper.parseKey(adId)
        if (parsedKey == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse AdColony key")
            return false
        }
        // The flag is checked before configure but set only after configure succeeds, so a failed
        // configure leaves it free for a later attempt.
        if (rewardedAdInUse) {
            notifyListenerThatAdFailedToLoad("AdColony rewarded ad is already used on different placement.")
            return false
        }
        if (!AdColonyHelper.configure(activity, parsedKey.appId)) {
            notifyListenerThatAdFailedToLoad("Failed to initialise AdColony with ${parsedKey.appId} appId")
            return false
        }
        val interstitialListener = createInterstitialListener()
        rewardedAdInUse = true
        val rewardListener = createRewardListener()
        val executor: ExecutorService = o8.a
        // The reward listener can only be set once AdColony has been configured
        if (!hl0.l) {
            // When hl0.l is false, the reward listener is not installed and a message built from
            // the two string halves goes to oz1.v instead, but the zone request below still goes
            // out.
            oz1.v(
                (qd5.h(
                    17,
                    "Ignoring call to AdColony.setRewardListener() as AdColony has not",
                    " yet been configured."
                ).d as StringBuilder).toString(),
                0, 1, false
            )
        } else {
            hl0.j().p = rewardListener
        }
        // The zone comes from the parsed key, and interstitialListener receives the fill or
        // no-fill callback.
        o8.e(interstitialListener, parsedKey.zoneId)
        return true
    }

    override fun showInternal(): Boolean {
        return try {
            val loadedRewardedVideo = this.loadedRewardedVideo
            when {
                loadedRewardedVideo != null -> {
                    // An expired ad is only logged; e() is still called and its Boolean becomes
                    // the result.
                    if (loadedRewardedVideo.b() && Logger.isLoggable(Log.WARN)) {
                        Logger.w(this, "AdColony rewarded video ad has expired.")
                    }
                    loadedRewardedVideo.e()
                }
                else -> false
            }
        } catch (e: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this, "Exception when trying to show AdColony ad:${e.message}")
            }
            false
        }
    }

    /**
     * This reverses loadInternal: it clears the reward listener slot under the same hl0.l
     * condition, frees the shared flag so another instance may load, and calls a() on any held
     * interstitial before dropping it.
     */
    override fun unloadInternal() {
        val executor: ExecutorService = o8.a
        // The reward listener can only be removed once AdColony has been configured
        if (!hl0.l) {
            oz1.v(
                (qd5.h(
                    17,
                    "Ignoring call to AdColony.removeRewardListener() as AdColony has ",
                    "not yet been configured."
                ).d as StringBuilder).toString(),
                0, 1, false
            )
        } else {
            hl0.j().p = null
        }
        rewardedAdInUse = false
        loadedRewardedVideo?.a()
        loadedRewardedVideo = null
    }

    private fun createInterstitialListener(): AdColonyInterstitialListener {
        return object : AdColonyInterstitialListener() {
            override fun onRequestFilled(adColonyInterstitial: AdColonyInterstitial) {
                // The interstitial is stored before the loaded notification so that a show
                // triggered by that notification finds it.
                loadedRewardedVideo = adColonyInterstitial
                notifyListenerThatAdWasLoaded()
            }

            override fun onRequestNotFilled(zone: AdColonyZone) {
                notifyListenerThatAdFailedToLoad("Request not filled")
            }

            /**
             * The pause notification is sent before the shown notification.
             */
            override fun onOpened(ad: AdColonyInterstitial) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onClicked(ad: AdColonyInterstitial) {
                notifyListenerThatAdWasClicked()
            }
        }
    }

    private fun createRewardListener(): AdColonyRewardListener {
        return AdColonyRewardListener { adColonyReward ->
            if (adColonyReward.c) {
                val reward = AATKitReward(
                    adColonyReward.b,
                    adColonyReward.a.toString(),
                )
                notifyListenerThatUserEarnedIncentive(reward)
            }
        }
    }

    companion object {
        /**
         * It is shared by all instances, so it limits the whole process to one loading or loaded
         * AdColony rewarded ad.
         */
        private var rewardedAdInUse = false
    }
}
