/*
 * Loads and shows an AppLovin incentivized interstitial as a rewarded video. loadInternal reads an
 * SDK key and an optional zone id from the ad id and configures the AppLovin SDK. Before
 * preloading, it reserves either the zone id in AppLovinHelper or, without a zone, a single
 * process-wide flag kept in the companion object. Load results arrive through a load listener,
 * while showInternal passes fresh reward and click listeners and reports the ad as shown straight
 * away. unloadInternal releases whichever reservation this instance holds.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.AppLovinHelper

internal class AppLovinRewardedVideo : RewardedVideoAd() {

    private var myIncent: AppLovinIncentivizedInterstitial? = null
    private var ad: AppLovinAd? = null
    private var zoneId: String? = null
    private var adWasClicked = false
    /**
     * True only for the instance that set the shared no-zone flag, so that only its owner clears
     * that flag on unload.
     */
    private var holdsNoZoneFlag = false

    /**
     * Clicks go through handleAdClicked, which reports only the first click of this instance.
     */
    private fun createAdClickListener() = AppLovinAdClickListener { ad ->
        handleAdClicked(this, ad)
    }

    private fun createRewardListener(): AppLovinAdRewardListener {
        return object : AppLovinAdRewardListener {
            override fun userOverQuota(appLovinAd: AppLovinAd?, map: Map<String, String>?) {
            }

            override fun validationRequestFailed(appLovinAd: AppLovinAd, i: Int) {
            }

            override fun userRewardRejected(appLovinAd: AppLovinAd?, map: Map<String, String>?) {
            }

            override fun userRewardVerified(appLovinAd: AppLovinAd?, map: Map<String, String>?) {
                // Without a response map the reward is reported as null. With a map, a missing
                // "currency" or "amount" entry becomes the string "null", because toString is
                // called on a nullable value.
                val reward = if (map != null) AATKitReward(map["currency"].toString(), map["amount"].toString()) else null
                notifyListenerThatUserEarnedIncentive(reward)
            }
        }
    }

    private fun createAdLoadListener(): AppLovinAdLoadListener {
        return object : AppLovinAdLoadListener {
            override fun adReceived(appLovinAd: AppLovinAd) {
                ad = appLovinAd
                notifyListenerThatAdWasLoaded()
            }

            override fun failedToReceiveAd(i: Int) {
                // The SDK's numeric error code is passed on only as text in the failure message.
                notifyListenerThatAdFailedToLoad("error code $i")
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The ad id is either "sdkKey" or "sdkKey:zoneId". For example, "abc:z1" loads from zone
        // "z1", while "abc" loads without a zone. A third part is ignored.
        val keyTuple = adId.split(":")
        val sdkKey: String
        val configZoneId: String?
        if (keyTuple.size >= 2) {
            sdkKey = keyTuple[0]
            configZoneId = keyTuple[1]
        } else {
            sdkKey = keyTuple[0]
            configZoneId = null
        }

        val appLovinSdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(activity), activity)
        info?.userId?.let {
            appLovinSdk.settings.setUserIdentifier(it)
        }
        appLovinSdk.settings.setMuted(isMuteVideoAds)

        if (configZoneId != null) {
            // If another instance already holds this zone id, the load fails before anything is
            // preloaded.
            if (!AppLovinHelper.addZoneIdInUse(configZoneId)) {
                notifyListenerThatAdFailedToLoad("zoneId already in use")
                return false
            }
            zoneId = configZoneId
            myIncent = AppLovinIncentivizedInterstitial.create(configZoneId, appLovinSdk)
        } else {
            myIncent = AppLovinIncentivizedInterstitial.create(appLovinSdk)

            // Without a zone, only one instance at a time may load. The companion flag records
            // this, and holdsNoZoneFlag marks this instance as the one holding it.
            if (usedRewardedVideoWithoutZoneId) {
                notifyListenerThatAdFailedToLoad("AppLovin rewarded video is already used without zoneId")
                return false
            } else {
                usedRewardedVideoWithoutZoneId = true
                holdsNoZoneFlag = true
                myIncent = AppLovinIncentivizedInterstitial.create(appLovinSdk)
            }
        }

        myIncent?.preload(createAdLoadListener())
        return true
    }

    override fun showInternal(): Boolean {
        if (myIncent != null) {
            myIncent?.show(activity, createRewardListener(), null, null, createAdClickListener())
            // Pause and shown are reported right after show is called, not from an SDK display
            // callback.
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            return true
        } else {
            return false
        }
    }

    override fun unloadInternal() {
        // A zoned instance releases its zone id. Otherwise only the owner of the no-zone flag
        // clears it, so an instance whose zoneless load was refused leaves the other holder's flag
        // set.
        if (zoneId != null) {
            AppLovinHelper.removeZoneIdInUse(zoneId!!)
        } else if (holdsNoZoneFlag) {
            usedRewardedVideoWithoutZoneId = false
            holdsNoZoneFlag = false
        }
    }

    companion object {
        /**
         * Shared by every instance in the process. It is set by the first zoneless load and
         * cleared by that instance's unload.
         */
        private var usedRewardedVideoWithoutZoneId = false

        private fun handleAdClicked(ad: AppLovinRewardedVideo, _ad: AppLovinAd) {
            // Only the first click is forwarded; later clicks on this instance are not reported
            // again.
            if (!ad.adWasClicked) {
                ad.adWasClicked = true
                ad.notifyListenerThatAdWasClicked()
            }
        }
    }
}
