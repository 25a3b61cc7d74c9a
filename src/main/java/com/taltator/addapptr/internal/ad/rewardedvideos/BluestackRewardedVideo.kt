/*
 * Connects a Bluestack MAdvertiseRewardedVideo to the RewardedVideoAd lifecycle. loadInternal
 * splits the ad id into app and placement ids, initialises the SDK, reserves the placement id
 * through BluestackHelper and starts loading under the path "/appId/placementId". The listener
 * turns SDK events into base-class notifications. showInternal plays the video only when the SDK
 * reports it ready, and unloadInternal releases the SDK object and frees the reserved placement
 * id.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.util.Log

import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.MAdvertiseRewardedVideo
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.models.MAdvertiseVideoReward

class BluestackRewardedVideo : RewardedVideoAd() {

    private var placementId: String? = null
    private var mAdvertiseRewardedVideo: MAdvertiseRewardedVideo? = null

    private fun createMAdvertiseRewardedVideoListener(): MAdvertiseRewardedVideoListener {
        return object : MAdvertiseRewardedVideoListener {
            /**
             * A null reward still triggers the earned-incentive notification, passing null instead
             * of a reward.
             */
            override fun onRewardedVideoCompleted(reward: MAdvertiseVideoReward?) {
                if (reward != null) {
                    this@BluestackRewardedVideo.notifyListenerThatUserEarnedIncentive(
                        AATKitReward(reward.type, reward.amount.toString())
                    )
                } else {
                    this@BluestackRewardedVideo.notifyListenerThatUserEarnedIncentive(null)
                }
            }

            override fun onRewardedVideoClicked() {
                this@BluestackRewardedVideo.notifyListenerThatAdWasClicked()
            }

            /**
             * Every SDK error is reported through the load-failure notification; this adapter has
             * no separate show-failure path.
             */
            override fun onRewardedVideoError(e: Exception) {
                this@BluestackRewardedVideo.notifyListenerThatAdFailedToLoad(e.localizedMessage)
            }

            override fun onRewardedVideoClosed() {
            }

            override fun onRewardedVideoAppeared() {
                this@BluestackRewardedVideo.notifyListenerPauseForAd()
                this@BluestackRewardedVideo.notifyListenerThatAdIsShown()
            }

            override fun onRewardedVideoLoaded() {
                this@BluestackRewardedVideo.notifyListenerThatAdWasLoaded()
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        // For example, "123:home" gives appId "123" and placementId "home". "a:b:c" also passes,
        // and its "c" is ignored, while "abc" splits into one part and fails.
        val idsFromKey = adId.split(':').toTypedArray()
        if (idsFromKey.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackRewardedVideo::class.java, "Not enough arguments for Bluestack config! Check your network key configuration.")
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
            return false
        }
        val appId = idsFromKey[0]
        val placementId = idsFromKey[1]
        return try {
            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }
            // With appId "123" and placementId "home", this gives "/123/home".
            val fullPlacementId = String.format("/%s/%s", appId, placementId)
            val mngPreference = BluestackHelper.createMngPreference(activity, this.targetingInformation)
            // If the reservation fails, this.placementId is still null, so unloadInternal cannot
            // release a reservation held by another instance.
            if (!BluestackHelper.addPlacementIdInUse(placementId)) {
                notifyListenerThatAdFailedToLoad("placementId $placementId is already in use")
                return false
            }
            // The id is recorded only after the reservation succeeds, so unloadInternal frees
            // exactly what this instance reserved.
            this.placementId = placementId
            // The listener is attached before loadRewardedVideo so that callbacks from this load
            // reach it.
            val mAdvertiseRewardedVideo = MAdvertiseRewardedVideo(activity).apply {
                setPlacementId(fullPlacementId)
                setRewardedVideoListener(createMAdvertiseRewardedVideoListener())
                loadRewardedVideo(mngPreference)
            }
            this.mAdvertiseRewardedVideo = mAdvertiseRewardedVideo
            true
        } catch (e: Exception) {
            notifyListenerThatAdFailedToLoad(e.message)
            false
        }
    }

    override fun showInternal(): Boolean {
        val mAdvertiseRewardedVideo = mAdvertiseRewardedVideo
        // Returns false without calling the SDK when nothing is loaded or the video is not ready
        // yet.
        return if (mAdvertiseRewardedVideo != null && mAdvertiseRewardedVideo.isRewardedVideoReady) {
            mAdvertiseRewardedVideo.showRewardedVideo()
        } else {
            false
        }
    }

    override fun unloadInternal() {
        mAdvertiseRewardedVideo?.releaseMemory()
        mAdvertiseRewardedVideo = null
        // The field is cleared only when it held a value, so a second unload does nothing here.
        placementId?.let {
            BluestackHelper.removePlacementIdInUse(it)
            placementId = null
        }
    }
}
