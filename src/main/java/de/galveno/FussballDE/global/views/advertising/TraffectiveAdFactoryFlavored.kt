/*
 * Singleton AdFactory reporting the TRAFFECTIVE framework type whose overrides do nothing.
 * Loading, reloading, initialising, recycling, listener registration and interstitial calls return
 * without effect, and getAdIntern never invokes its callback. isBooked and isSameAd return false
 * for every location, and both preferred size methods return 0 pixels whatever size or location is
 * passed.
 */
package de.galveno.FussballDE.global.views.advertising

import android.view.View

/**
 * Factory for Traffective Ads
 */
object TraffectiveAdFactoryFlavored : AdFactory() {

    override fun forceReloadIntern(adView: View, location: AdLocation, adTags: Map<String, String>) {
    }

    override fun getAdIntern(location: AdLocation, adTags: Map<String, String>, callback: OnAdViewLoadedCallback?) {
    }

    override fun initAdIntern(adView: View, location: AdLocation, adTags: Map<String, String>) {
    }

    override fun isBooked(location: AdLocation): Boolean {
        return false
    }

    override fun getType(): AdFrameworkType = AdFrameworkType.TRAFFECTIVE

    override fun recycle(adView: View, adLocation: AdLocation) {
    }

    override fun setOnLoadListener(adView: View, adLocation: AdLocation, onLoadListener: AdViewWrapper.OnLoadListener?) {
    }

    override fun getPreferedHeightPxIntern(adView: View, widthPx: Int, location: AdLocation): Int {
        return 0
    }

    override fun getPreferedWidthPxIntern(adView: View, heightPx: Int, location: AdLocation): Int {
        return 0
    }

    override fun showInterstitialIntern(location: AdLocation, adTags: Map<String, String>) {
    }

    override fun isSameAd(location: AdLocation, adView: AdViewWrapper): Boolean {
        return false
    }
}
