/*
 * Loads a Bluestack banner through a SolteBexFactory. The adId is split into app and placement
 * parts, and the SDK is initialised through BluestackHelper. The factory then gets the combined
 * placement path and both listeners before loadBanner is called with the mapped size. The loaded
 * view comes back through bannerDidLoad, which stores it for getBannerView, and unloadInternal
 * releases the factory and clears both fields.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGBannerListener
import com.soltebex.listener.MNGClickListener
import com.soltebex.util.MNGAdSize
import com.soltebex.util.MNGFrame

internal class BluestackBanner : BannerAd() {

    /**
     * Kept so unloadInternal can release it. It is assigned before the size check, so even an
     * unsupported size leaves a factory to release.
     */
    private var bluestackBannerAdsFactory: SolteBexFactory? = null

    private var bannerView: View? = null

    private fun createMngBannerListener() = object : MNGBannerListener {
        override fun bannerDidFail(e: Exception) {

            notifyListenerThatAdFailedToLoad(e.localizedMessage)
        }

        // The view is stored before the loaded notification, so getBannerView returns it during
        // that event.
        override fun bannerDidLoad(mngMeasurableView: View, time: Int) {
            bannerView = mngMeasurableView
            notifyListenerThatAdWasLoaded()
        }

        override fun bannerResize(mngFrame: MNGFrame) {
        }
    }

    private fun createMngClickListener() = MNGClickListener {
        notifyListenerPauseForAd()
        notifyListenerThatAdWasClicked()
    }

    override fun loadInternal(activity: Activity, adId: String, size: BannerSize, collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?): Boolean {
        try {
            // Splits on every colon: "123:456" gives appId "123" and placementId "456".
            // "123:456:7" also passes, and its third part is ignored. An adId with no colon yields
            // one part and fails the check below.
            val adIdSplit = adId.split(":")

            if (adIdSplit.size < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(BluestackBanner::class.java, "Not enough arguments for Bluestack config! Check your network key configuration.")
                }

                notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
                return false
            }
            val appId = adIdSplit[0]
            val placementId = adIdSplit[1]

            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }

            // For the example above, the placement becomes "/123/456".
            val bluestackPlacementId = String.format("/%s/%s", appId, placementId)

            // Listeners are attached before any loadBanner call, so callbacks from the load reach
            // this object.
            val solteBexFactory = SolteBexFactory(activity).apply {
                setPlacementId(bluestackPlacementId)
                setBannerListener(createMngBannerListener())
                setClickListener(createMngClickListener())
            }

            bluestackBannerAdsFactory = solteBexFactory

            val targetingInformation = this.targetingInformation
            val mngPreference = BluestackHelper.createMngPreference(activity, targetingInformation)


            // Banner320x50 and Banner320x53 both load MNG_BANNER. Other unlisted sizes fail
            // without calling loadBanner.
            when (size) {
                BannerSize.Banner320x50 -> solteBexFactory.loadBanner(MNGAdSize.MNG_BANNER, mngPreference)
                BannerSize.Banner320x53 -> solteBexFactory.loadBanner(MNGAdSize.MNG_BANNER, mngPreference)
                BannerSize.Banner300x250 -> solteBexFactory.loadBanner(MNGAdSize.MNG_MEDIUM_RECTANGLE, mngPreference)
                BannerSize.Banner320x100 -> solteBexFactory.loadBanner(MNGAdSize.MNG_LARGE_BANNER, mngPreference)
                BannerSize.Banner468x60 -> solteBexFactory.loadBanner(MNGAdSize.MNG_FULL_BANNER, mngPreference)
                BannerSize.Banner768x90 -> solteBexFactory.loadBanner(MNGAdSize.MNG_LEADERBOARD, mngPreference)
                else -> {
                    notifyListenerThatAdFailedToLoad("unsupported size")
                    return false
                }
            }
        } catch (e: Exception) {
            notifyListenerThatAdFailedToLoad(e.message)
            return false
        }
        return true
    }

    override fun getBannerView(): View? {
        return bannerView
    }

    override fun unloadInternal() {
        // The safe call makes this a no-op for the factory when loading never got as far as
        // creating one.
        bluestackBannerAdsFactory?.releaseMemory()
        bluestackBannerAdsFactory = null
        bannerView = null
    }
}
