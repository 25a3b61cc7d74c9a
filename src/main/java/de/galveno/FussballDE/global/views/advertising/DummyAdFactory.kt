/*
 * Supplies inert answers for the AdFactory hooks it overrides: sizes come back as 0, isBooked and
 * isSameAd as false, and the load, reload, init, recycle, listener and interstitial calls do
 * nothing, so a subclass only overrides what it needs.
 */
package de.galveno.FussballDE.global.views.advertising

import android.view.View

/**
 * Factory for a framework that books no location: it builds no ad and never calls back.
 */
abstract class DummyAdFactory : AdFactory() {

    override fun forceReloadIntern(adView: View?, location: AdLocation?, adTags: Map<String, String>?) {
    }

    override fun getAdIntern(location: AdLocation?, adTags: Map<String, String>?, callback: OnAdViewLoadedCallback?) {
    }

    override fun getType(): AdFrameworkType = AdFrameworkType.NONE

    override fun getPreferedHeightPxIntern(contentView: View?, measuredWidthPx: Int, location: AdLocation?): Int = 0

    override fun getPreferedWidthPxIntern(view: View?, heightSpecMeasuredValue: Int, location: AdLocation?): Int = 0

    override fun initAdIntern(adView: View?, location: AdLocation?, adTags: Map<String, String>?) {
    }

    override fun isBooked(location: AdLocation?): Boolean = false

    /**
     * False even for a non-null wrapper, so no shown view is ever matched to a location.
     */
    override fun isSameAd(location: AdLocation?, adView: AdViewWrapper?): Boolean = false

    override fun recycle(child: View?, location: AdLocation?) {
    }

    override fun setOnLoadListener(adView: View?, location: AdLocation?, onLoadListener: AdViewWrapper.OnLoadListener?) {
    }

    override fun showInterstitialIntern(location: AdLocation?, adTags: Map<String, String>?) {
    }
}
