/*
 * Runs a fullscreen ad from the Gravite RTB SDK, with optional AdMob bidding adapters taking part
 * in the same bid request. loadInternal parses the ad id into a key, builds an RTBRequest and the
 * adapter list from the config's extraInfo, and hands both to a new RTBFullscreenAd. That ad's
 * delegate, built by createListener, later reports load, failure, click and show events through
 * the notifyListener methods. The delegate also fills bidPrice and passes network names to
 * configManager, which back the price and bidderName properties. showInternal either lets the
 * loaded adapter show itself or launches RTBFullscreenActivity; unloadInternal only drops the
 * RTBFullscreenAd.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper
import com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager.RTBRequestConfigManager
import com.taltator.addapptr.internal.config.AdConfig
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.RTBFullscreenAd
import com.melnoto.sdk.`RTBFullscreenAd$createBroadcastReceiver$1`
import com.melnoto.sdk.RTBFullscreenDelegate
import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import java.io.IOException
import unnamed.AfterShowTask
import unnamed.BidsLoadedCallback
import unnamed.DspAdapter
import unnamed.RTBRequest
import unnamed.ReceiverCompat
import unnamed.SdkLog

internal class GraviteRTBFullscreen : FullscreenAd() {
    /**
     * Created on each load from the config and the adapter list; it is null before the first load,
     * so bidderName and configForReporting return null then.
     */
    private var configManager: RTBRequestConfigManager? = null
    private var adapters: List<DspAdapter>? = null
    private var interstitial: RTBFullscreenAd? = null
    /**
     * Set only when the delegate reports a received ad, and not cleared by unloadInternal.
     */
    private var bidPrice: Ad.Price? = null

    override val bidderName: String?
        get() = configManager?.currentBidderName

    override val configForReporting: AdConfig?
        get() = configManager?.config

    override val price: Ad.Price?
        get() = bidPrice

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // A null key means the ad id could not be parsed, so the failure is reported to the
        // listener and the load ends with false before any SDK object is created.
        val rtbKey = GraviteRTBHelper.setUpAndParseKey(adId)
        if (rtbKey == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: $adId")
            return false
        }
        val placementId = rtbKey.placementId
        val appId = rtbKey.bundleId
        // Defaults to false when either the network options or the Gravite options are absent.
        val forceCloseButtonForMraid =
            AdNetworkConfigurationsHelper.adNetworkOptions?.graviteRTBOptions?.forceCloseButtonForMraid ?: false
        val rtbRequest = RTBRequest(placementId, appId, forceCloseButtonForMraid)

        // The account id is only set when supply chain data exists; otherwise the request keeps
        // its default.
        supplyChainData?.let {
            rtbRequest.accountId = it.accountId
        }
        // getDSPAdapters never returns null, so configManager is built on every load, possibly
        // with an empty adapter list.
        adapters = getDSPAdapters(activity, waterfallId)
        configManager = adapters?.let {
            RTBRequestConfigManager(config, it)
        }

        // A new RTBFullscreenAd is created per load, and the delegate and adapters are attached to
        // it before requestBids is called below.
        val fullscreen = RTBFullscreenAd(activity)
        fullscreen.k = createListener()

        adapters?.let { adapterList ->
            fullscreen.l = adapterList
            for (adapter in adapterList) {
                adapter.setAdDelegate(fullscreen.m)
            }
        }

        // A fullscreen ad that still holds a loaded response cannot start a new load
        val loadedResponse = fullscreen.e
        if (loadedResponse != null) {
            if (SdkLog.isLoggable(6)) {
                SdkLog.log(
                    6,
                    SdkLog.formatMessage(
                        fullscreen.b,
                        "Cannot load a new ad when ad is already loaded, to present the ad call show(activity) method."
                    )
                )
            }
        } else {
            if (SdkLog.isLoggable(3)) {
                SdkLog.log(
                    3,
                    SdkLog.formatMessage(
                        fullscreen.b,
                        "Will load with placementId: ${rtbRequest.placementId}, for appId: ${rtbRequest.appId}"
                    )
                )
            }
            fullscreen.j = rtbRequest.forceCloseButton
            fullscreen.h.requestBids(fullscreen.l, BidsLoadedCallback(fullscreen, rtbRequest, 0))
        }
        // The reference is kept even when no bid request was sent, and true only means a load was
        // started; the outcome arrives later through the delegate.
        interstitial = fullscreen
        return true
    }

    override fun showInternal(): Boolean {
        // Without a prior load there is nothing to show, so false is returned.
        val interstitial = this.interstitial ?: return false
        val activity = activity
        val loadedAdapter = interstitial.i
        // When loadedAdapter is set, its own show(activity) decides the result; otherwise the
        // stored response is presented through RTBFullscreenActivity.
        val shown = if (loadedAdapter != null) {
            loadedAdapter.show(activity)
        } else {
            val response = interstitial.e
            if (response == null) {
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.formatMessage(interstitial.b, "Cannot show fullscreen, ad not loaded"))
                }
                false
            } else {
                // Listen for MRAID click and finish broadcasts before launching the fullscreen activity
                interstitial.f = `RTBFullscreenAd$createBroadcastReceiver$1`(interstitial)
                val filter = IntentFilter()
                filter.addAction("MRAID_AD_CLICKED")
                filter.addAction("MRAID_FULLSCREEN_ACTIVITY_FINISH")
                // Both paths go through ReceiverCompat, which keeps the receiver not exported (the
                // not-exported flag from API 33, a signature permission below).
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.registerReceiver(activity, interstitial.f, filter)
                } else {
                    ReceiverCompat.registerReceiver(activity, interstitial.f, filter)
                }
                interstitial.g = activity
                val intent = Intent(interstitial.g, RTBFullscreenActivity::class.java)
                // The ad content is set on RTBFullscreenActivity itself rather than put into the
                // intent, and it is assigned before startActivity runs.
                RTBFullscreenActivity.j = response.adContent
                // The close button delay comes from the response, while the forced close button
                // flag is the value copied from the RTBRequest during load.
                intent.putExtra("Close_button_delay", response.closeButtonDelay)
                intent.putExtra("Force_native_close_button", interstitial.j)
                interstitial.g?.startActivity(intent)
                interstitial.d.post(AfterShowTask(interstitial, 0))
                // Clearing the response means a second showInternal without a new load finds none
                // and returns false.
                interstitial.e = null
                true
            }
        }
        return shown
    }

    override fun pause() {
        // Adapters are paused before the base class here and resumed after it in resume, so the
        // two orders mirror each other.
        adapters?.forEach { it.pause() }
        super.pause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        adapters?.forEach { it.resume(activity) }
    }

    override fun unloadInternal() {
        // Only the ad reference is dropped, so a later showInternal returns false; adapters and
        // configManager stay until the next load replaces them, and bidPrice until a new ad is
        // received.
        this.interstitial = null
    }

    private fun createListener(): RTBFullscreenDelegate {
        return object : RTBFullscreenDelegate {
            override fun fullscreenAdDidFailToReceiveAd(fullscreenAd: RTBFullscreenAd, error: String, networkName: String) {
                // The failing network name goes to configManager before the listener hears of the
                // failure.
                configManager?.didFailToLoad(networkName)
                notifyListenerThatAdFailedToLoad(error)
            }

            override fun fullscreenAdDidRecordClick(fullscreenAd: RTBFullscreenAd, networkName: String) {
                notifyListenerThatAdWasClicked()
            }

            override fun fullscreenAdDidPauseForAd(fullscreenAd: RTBFullscreenAd, networkName: String) {
                // A pause for the ad is also taken as the moment the ad is shown, while the resume
                // callback does nothing.
                notifyListenerThatAdIsShown()
                notifyListenerPauseForAd()
            }

            override fun fullscreenAdDidResumeAfterAd(fullscreenAd: RTBFullscreenAd, networkName: String) {
                //Not used here
            }

            override fun fullscreenAdDidReceiveAd(fullscreenAd: RTBFullscreenAd, bidInfo: RTBBidInfo, networkName: String) {
                // The bid is always recorded in USD and becomes the value of price; the network
                // name and bid info go to configManager, which supplies bidderName.
                bidPrice = Ad.Price(bidInfo.b, PriceInfo.Currency.USD)
                configManager?.didLoadAd(networkName, bidInfo.c)
                notifyListenerThatAdWasLoaded()
            }
        }
    }

    private fun getDSPAdapters(activity: Activity, requestId: String): List<DspAdapter> {
        // extraInfo is read as pipe-separated key=value pairs. For
        // "admobBiddingKey=abc|foo=bar|x=y=z" the first pair yields one AdMob adapter with ad id
        // "abc", "foo" is an unknown key, and "x=y=z" splits into three parts, so both are
        // skipped. A null extraInfo gives an empty list.
        val extras = config.extraInfo?.split("|")
        val dspList = ArrayList<DspAdapter>()
        extras?.let {
            for (extra in it) {
                val keyAndValue = extra.split("=")
                if (keyAndValue.size == 2) {
                    val key = keyAndValue[0]
                    val value = keyAndValue[1]
                    when (key) {
                        "admobBiddingKey" -> {
                            val dsp = AdMobDSPFullscreen()
                            dsp.setAdID(value)
                            dspList.add(dsp)
                        }
                    }
                }
            }
        }

        // Every adapter gets the waterfall id as its request id and the current activity.
        dspList.forEach {
            it.setRequestId(requestId)
            it.setActivity(activity)
        }

        return dspList
    }
}
