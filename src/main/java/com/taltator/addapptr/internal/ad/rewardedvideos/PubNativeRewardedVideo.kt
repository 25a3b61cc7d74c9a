/*
 * Adapts a HyBid rewarded ad to the rewarded-video base class. loadInternal initialises the
 * library through PubNativeHelper, registers the extracted zone id as in use, creates the ad with
 * its listener and starts loading. The zone id is kept in zoneIdForRV so that unloadInternal can
 * release it through removeZoneIdInUse after destroying the ad. shouldNotifyResume is set when the
 * SDK reports the ad opened and consumed when it closes, and pause and resume clear it.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.PubNativeHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd

internal class PubNativeRewardedVideo : RewardedVideoAd() {
    private var rewardedAd: HyBidRewardedAd? = null
    private var shouldNotifyResume = false
    private var zoneIdForRV: String? = null


    /**
     * Returns true once loading has started, because the load result arrives through the listener.
     * An init error is logged at error level when that level is loggable, and the method returns
     * false without notifying the listener.
     */
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        val result = PubNativeHelper.initAndExtractZoneId(activity.application, adId)
        return when (result) {
            is ActionResult.Error -> {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR,
                        Logger.formatMessage(
                            PubNativeRewardedVideo::class.java,
                            "Failed to initialize PubNative library: ${result.message}"
                        )
                    )
                }
                false
            }

            is ActionResult.Success -> {
                // If the zone id cannot be registered, nothing is created or stored.
                if (PubNativeHelper.addZoneIdInUse(result.value) is ActionResult.Error) {
                    // the zone id could not be marked as in use, so fail to load
                    return false
                }
                // Stored only after registration succeeded, so unloadInternal releases only a zone
                // id this instance registered.
                zoneIdForRV = result.value

                rewardedAd = HyBidRewardedAd(
                    activity,
                    result.value,
                    createHyBidRewardedAdListener()
                ).also {
                    // load() runs on the new instance inside also, before the instance is assigned
                    // to rewardedAd.
                    it.load()
                }
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        rewardedAd?.let {
            // Returns false when no ad exists or the SDK does not yet report it as ready.
            if (it.isReady) {
                rewardedAd?.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        // The ad is destroyed first, then its zone id is released.
        rewardedAd?.destroy()
        zoneIdForRV?.let { PubNativeHelper.removeZoneIdInUse(it) }
    }

    override fun pause() {
        shouldNotifyResume = false
        super.pause()
    }

    override fun resume(activity: Activity) {
        shouldNotifyResume = false
        super.resume(activity)
    }

    private fun createHyBidRewardedAdListener(): HyBidRewardedAd.Listener {
        return object : HyBidRewardedAd.Listener {
            override fun onRewardedLoaded() {
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedLoadFailed(throwable: Throwable) {
                // The failure message is "error code: " followed by the throwable's localized
                // message.
                notifyListenerThatAdFailedToLoad("error code: ${throwable.localizedMessage}")
            }

            override fun onRewardedOpened() {
                // The flag is set on the SDK's open callback rather than in showInternal, so a
                // dismissal follows only an open the SDK reported.
                shouldNotifyResume = true

                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedClosed() {
                // The flag is cleared before notifying, so a repeated close callback sends no
                // second dismissal.
                if (shouldNotifyResume) {
                    shouldNotifyResume = false
                    fallbackNotifyListenerThatAdWasDismissed()
                }
            }

            override fun onRewardedClick() {
                notifyListenerThatAdWasClicked()
            }

            override fun onReward() {
                // The HyBid reward callback carries no details, so no reward object is passed.
                notifyListenerThatUserEarnedIncentive(null)
            }
        }
    }
}
