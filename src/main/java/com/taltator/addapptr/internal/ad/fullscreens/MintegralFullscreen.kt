/*
 * Loads and shows a Mintegral fullscreen ad, either as a splash (app open) ad or as a new-style
 * interstitial, chosen by MintegralHelper.isAppOpen on the config's extraInfo. loadInternal
 * initializes Mintegral and extracts the placement and unit ids, then creates one handler,
 * attaches listeners and starts loading. The listeners report loaded, failed, shown, clicked and,
 * for the splash only, dismissed to the base class. showInternal presents whichever handler exists
 * and is ready, pause and resume reach only the splash handler, and unloadInternal destroys the
 * splash handler and clears both.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

internal class MintegralFullscreen : FullscreenAd() {
    /**
     * Set only by the interstitial branch of loadInternal.
     */
    private var mbNewInterstitialHandler: MBNewInterstitialHandler? = null
    /**
     * Set only by the app-open branch; it is the only handler that receives pause, resume and
     * destroy calls.
     */
    private var mbSplashHandler: MBSplashHandler? = null

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // An initialization failure reports its message and returns false; on success the ids come
        // from parsing adId.
        val result = MintegralHelper.initAndExtractMintegralValues(this.activity.application, adId)
        when (result) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
            is ActionResult.Success -> {
                val mintegralValues = result.value
                // Each call creates one handler: the splash handler when the extra info marks the
                // ad as app open, the interstitial handler otherwise.
                if (MintegralHelper.isAppOpen(config.extraInfo)) {
                    mbSplashHandler = MBSplashHandler(mintegralValues.placementId, mintegralValues.unitId).also {
                        it.setSplashLoadListener(createSplashLoadListener())
                        it.setSplashShowListener(createSplshShowListener())
                        // Both listeners are attached before preLoad starts loading.
                        it.preLoad()
                    }
                } else {
                    mbNewInterstitialHandler = MBNewInterstitialHandler(
                        activity,
                        mintegralValues.placementId,
                        mintegralValues.unitId
                    ).also {
                        // The mute setting passed to Mintegral follows isMuteVideoAds.
                        it.playVideoMute(
                            if (isMuteVideoAds) 1 else 2
                        )
                        it.setInterstitialVideoListener(createNewInterstitialListener())
                        it.load()
                    }
                }
                // True only means a load was started; the result comes later through the
                // listeners.
                return true
            }
        }
    }

    override fun pause() {
        super.pause()
        mbSplashHandler?.onPause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        mbSplashHandler?.onResume()
    }

    override fun showInternal(): Boolean {
        // The interstitial handler is checked first; a handler that exists but is not ready falls
        // through, and false is returned when neither is ready.
        mbNewInterstitialHandler?.let {
            if (it.isReady) {
                it.show()
                return true
            }
        }
        mbSplashHandler?.let {
            if (it.isReady) {
                it.show(activity)
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        mbNewInterstitialHandler = null
        // The splash handler is destroyed before its reference is dropped, while the interstitial
        // handler is only dereferenced.
        mbSplashHandler?.onDestroy()
        mbSplashHandler = null
    }

    private fun createNewInterstitialListener(): NewInterstitialListener {
        return object : NewInterstitialListener {
            /**
             * Campaign success counts as loaded; resource load results are not waited for.
             */
            override fun onLoadCampaignSuccess(ids: MBridgeIds?) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onResourceLoadSuccess(ids: MBridgeIds?) {
                //Not used here
            }

            override fun onResourceLoadFail(ids: MBridgeIds?, errorMessage: String?) {
                //Not used here
            }

            override fun onAdShow(ids: MBridgeIds?) {
                // Pause is notified before shown, in both the interstitial and the splash
                // listener.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            /**
             * Show failures go through the load-failure notification, the same as in the splash
             * show listener.
             */
            override fun onShowFail(ids: MBridgeIds?, errorMessage: String?) {
                notifyListenerThatAdFailedToLoad(errorMessage)
            }

            override fun onAdClose(ids: MBridgeIds?, reward: RewardInfo?) {
                //Not used here
            }

            override fun onVideoComplete(ids: MBridgeIds?) {
                //Not used here
            }

            override fun onEndcardShow(ids: MBridgeIds?) {
                //Not used here
            }

            override fun onAdCloseWithNIReward(ids: MBridgeIds?, reward: RewardInfo?) {
                //Not used here
            }

            override fun onAdClicked(ids: MBridgeIds?) {
                notifyListenerThatAdWasClicked()
            }
        }
    }

    private fun createSplashLoadListener(): MBSplashLoadListener {
        return object : MBSplashLoadListener {
            override fun isSupportZoomOut(ids: MBridgeIds?, isSupport: Boolean) {
                //Not used here
            }

            /**
             * reqType is not used, so any successful splash load is reported as loaded.
             */
            override fun onLoadSuccessed(ids: MBridgeIds?, reqType: Int) {
                notifyListenerThatAdWasLoaded()
            }

            override fun onLoadFailed(ids: MBridgeIds?, errorMsg: String?, reqType: Int) {
                notifyListenerThatAdFailedToLoad(errorMsg)
            }
        }
    }

    private fun createSplshShowListener(): MBSplashShowListener {
        return object : MBSplashShowListener {
            override fun onShowSuccessed(ids: MBridgeIds?) {
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onShowFailed(ids: MBridgeIds?, errorMsg: String?) {
                notifyListenerThatAdFailedToLoad(errorMsg)
            }

            override fun onAdClicked(ids: MBridgeIds?) {
                notifyListenerThatAdWasClicked()
            }

            override fun onDismiss(ids: MBridgeIds?, reason: Int) {
                // Only the splash path reports dismissal, through the base class fallback; the
                // interstitial close callbacks do nothing.
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onAdTick(ids: MBridgeIds?, millisUntilFinished: Long) {
                //Not used here
            }

            override fun onZoomOutPlayFinish(ids: MBridgeIds?) {
                //Not used here
            }

            override fun onZoomOutPlayStart(ids: MBridgeIds?) {
                //Not used here
            }

        }
    }
}
