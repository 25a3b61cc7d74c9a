/*
 * Adapts a Smart AdServer rewarded video, with two load paths chosen by config.isRtaRule. In the
 * plain path, loadInternal builds a SASRewardedVideoManager from request parameters prepared by
 * SmartAdServerHelper and loads it directly. In the bidding path, a SASBiddingManager first
 * fetches a bid; its listener records the bid's price and currency and only then builds and loads
 * the manager from the bid response. Both paths attach the same video listener, which forwards
 * load, click, reward and shown events to the base class. Both paths store the manager in
 * rewardedVideoManager, which showInternal and unloadInternal use.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos

import android.app.Activity
import android.view.ViewGroup
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.ad.RewardedVideoAd
import com.taltator.addapptr.internal.ad.networkhelpers.SmartAdServerHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse
import com.smartadserver.android.library.headerbidding.SASBiddingManager
import com.smartadserver.android.library.headerbidding.SASBiddingManager.SASBiddingManagerListener
import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.model.SASFormatType
import com.smartadserver.android.library.model.SASReward
import com.smartadserver.android.library.model.SASRequestParameters
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager.RewardedVideoListener

internal class SmartAdServerRewardedVideo : RewardedVideoAd() {
    private var rewardedVideoManager: SASRewardedVideoManager? = null
    private var price: Ad.Price? = null


    /**
     * Null until a bid loads in the bidding path, because the plain path never sets price.
     */
    override fun getPrice(): Ad.Price? = price

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // The helper also receives the base class's targetingInformation and supplyChainData,
        // which end up in target and supplyChainObject.
        val smartAdServerArgumentsResult =
            SmartAdServerHelper.initAndPrepareSmartAdServerArguments(
                activity,
                adId,
                targetingInformation,
                supplyChainData
            )
        return when (smartAdServerArgumentsResult) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(smartAdServerArgumentsResult.message)
                false
            }

            is ActionResult.Success -> {
                // successfully initialized the library
                val siteId = smartAdServerArgumentsResult.value.siteId
                val pageId = smartAdServerArgumentsResult.value.pageId
                val formatId = smartAdServerArgumentsResult.value.formatId
                val target = smartAdServerArgumentsResult.value.target
                val supplyChainObject = smartAdServerArgumentsResult.value.supplyChainObject

                // The constructor takes formatId before pageId, which is not the order in which
                // they are read above.
                val parameters = SASRequestParameters(
                    siteId,
                    formatId,
                    pageId,
                    target,
                    supplyChainObject
                )
                // The bidding manager itself is not kept. Only its listener stores
                // rewardedVideoManager, so showInternal returns false until both the bid and the
                // following video load have completed.
                if (config.isRtaRule) {
                    SASBiddingManager(
                        activity,
                        parameters,
                        SASFormatType.REWARDED_VIDEO,
                        createSasBiddingManagerListener()
                    ).load()
                } else {
                    // The manager is assigned to the field after loadAd() is called on it.
                    SASRewardedVideoManager(
                        activity,
                        parameters
                    ).also {
                        it.setRewardedVideoListener(createVideoListener())
                        it.loadAd()
                        rewardedVideoManager = it
                    }
                }
                // True means a request started in either path, and the actual result comes through
                // a listener.
                true
            }
        }
    }

    override fun showInternal(): Boolean {
        rewardedVideoManager?.let {
            // Only the READY_TO_SHOW state allows showing, so a manager that is still loading or
            // has already been shown returns false.
            if (it.state == SASRewardedVideoManager.RewardedVideoState.READY_TO_SHOW) {
                it.show()
                return true
            }
        }
        return false
    }

    override fun unloadInternal() {
        // The ad is unloaded before the reference is dropped, so the next load starts from a null
        // manager.
        rewardedVideoManager?.unloadAd()
        rewardedVideoManager = null
    }

    private fun createSasBiddingManagerListener(): SASBiddingManagerListener {
        return object : SASBiddingManagerListener {
            override fun onBiddingManagerAdLoaded(sasBiddingAdResponse: SASBiddingAdResponse) {
                val biddingAdPrice = sasBiddingAdResponse.biddingAdPrice
                // Only the exact strings "USD" and "EUR" map to known currencies. Any other value,
                // for example "GBP", becomes UNKNOWN.
                val currency = when (biddingAdPrice.currency) {
                    "USD" -> PriceInfo.Currency.USD
                    "EUR" -> PriceInfo.Currency.EUR
                    else -> PriceInfo.Currency.UNKNOWN
                }
                // The price is recorded before the video itself loads, so it stays set even if
                // that later load fails.
                price = Ad.Price(biddingAdPrice.cpm, currency)
                val rewardedVideoManager =
                    SASRewardedVideoManager(activity, sasBiddingAdResponse).apply {
                        setRewardedVideoListener(createVideoListener())
                        loadAd()
                    }

                // The qualified name is needed because the local val of the same name shadows the
                // field.
                this@SmartAdServerRewardedVideo.rewardedVideoManager = rewardedVideoManager
            }

            override fun onBiddingManagerAdFailedToLoad(e: Exception) {
                // A failed bid is reported as a load failure with the exception's message.
                notifyListenerThatAdFailedToLoad(e.message)
            }
        }
    }

    private fun createVideoListener(): RewardedVideoListener {
        return object : RewardedVideoListener {
            override fun onRewardedVideoAdLoaded(
                sasRewardedVideoManager: SASRewardedVideoManager,
                sasAdElement: SASAdElement
            ) {
                // Load success is reported only when the video manager loads, not when the bid
                // arrives.
                notifyListenerThatAdWasLoaded()
            }

            override fun onRewardedVideoAdFailedToLoad(
                sasRewardedVideoManager: SASRewardedVideoManager,
                e: Exception
            ) {
                notifyListenerThatAdFailedToLoad(e.message)
            }

            /**
             * Video events, close, end card and show failure are ignored, so no dismissal
             * notification comes from this class.
             */
            override fun onRewardedVideoEvent(sasRewardedVideoManager: SASRewardedVideoManager, event: Int) {}

            override fun onRewardReceived(
                sasRewardedVideoManager: SASRewardedVideoManager,
                sasReward: SASReward
            ) {
                // The reward currency becomes the first argument, and the amount is converted to a
                // string for the second.
                notifyListenerThatUserEarnedIncentive(AATKitReward(sasReward.currency, sasReward.amount.toString()))
            }

            override fun onRewardedVideoAdClosed(sasRewardedVideoManager: SASRewardedVideoManager) {}

            override fun onRewardedVideoAdClicked(sasRewardedVideoManager: SASRewardedVideoManager) {
                notifyListenerThatAdWasClicked()
            }

            override fun onRewardedVideoEndCardDisplayed(
                sasRewardedVideoManager: SASRewardedVideoManager,
                viewGroup: ViewGroup
            ) {
            }

            override fun onRewardedVideoAdShown(sasRewardedVideoManager: SASRewardedVideoManager) {
                // The pause notification is sent before the shown notification once the SDK
                // reports the ad shown.
                notifyListenerPauseForAd()
                notifyListenerThatAdIsShown()
            }

            override fun onRewardedVideoAdFailedToShow(
                sasRewardedVideoManager: SASRewardedVideoManager,
                e: Exception
            ) {
            }
        }
    }
}
