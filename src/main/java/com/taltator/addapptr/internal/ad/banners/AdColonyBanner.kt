/*
 * Loads an AdColony banner. The adId is parsed into an app id and a zone id, AdColony is
 * configured with the app id, and the BannerSize is mapped to an AdColonyAdSize. A view request
 * for the zone is then made with a listener built by createAdColonyAdViewListener. The result
 * arrives later through that listener, which stores the filled view in adColonyBannerView for
 * getBannerView and forwards load, failure and click events. unloadInternal tears down the stored
 * view and clears the field, so the banner can be loaded again.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.adcolony.sdk.p0
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.AdColonyHelper
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import unnamed.eg7
import unnamed.hl0
import unnamed.jd7
import unnamed.m8
import unnamed.n8
import unnamed.o8
import unnamed.oz1
import unnamed.qd5
import unnamed.re0
import unnamed.vk7
import unnamed.yj3

internal class AdColonyBanner : BannerAd() {

    /**
     * Non-null only between a filled request and the next unload; before that, getBannerView
     * returns null.
     */
    private var adColonyBannerView: AdColonyAdView? = null

    private fun createAdColonyAdViewListener() = object : AdColonyAdViewListener() {
        // The view is stored before the loaded notification, so getBannerView already returns it
        // while the loaded event is handled.
        override fun onRequestFilled(adColonyAdView: AdColonyAdView) {
            adColonyBannerView = adColonyAdView
            notifyListenerThatAdWasLoaded()
        }

        override fun onRequestNotFilled(zone: AdColonyZone) {
            notifyListenerThatAdFailedToLoad("Request not filled")
        }

        // A click sends the pause event first, then the click event.
        override fun onClicked(ad: AdColonyAdView) {
            notifyListenerPauseForAd()
            notifyListenerThatAdWasClicked()
        }
    }

    /**
     * Returns false, after reporting a failure, when the key cannot be parsed, AdColony cannot be
     * configured or the size is unsupported. Every other path returns true, whether or not the
     * request is actually made.
     */
    override fun loadInternal(activity: Activity, adId: String, size: BannerSize, collapsibleBannerPosition: CollapsibleBannerOptions.CollapsiblePosition?): Boolean {
        val key = AdColonyHelper.parseKey(adId)

        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse AdColony key")
            return false
        }

        if (!AdColonyHelper.configure(activity, key.appId)) {
            notifyListenerThatAdFailedToLoad("Failed to initialise AdColony with ${key.appId} appId")
            return false
        }

        // Banner320x50 and Banner320x53 map to the same AdColony size. Any size not listed, such
        // as Banner468x60, fails here before any request is made.
        val adSize = when (size) {
            BannerSize.Banner320x50, BannerSize.Banner320x53 -> AdColonyAdSize.d
            BannerSize.Banner300x250 -> AdColonyAdSize.c
            BannerSize.Banner768x90 -> AdColonyAdSize.e
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }

        // Requests the banner view from the AdColony SDK; failures are reported through the listener.
        val zoneId = key.zoneId
        val listener: AdColonyAdViewListener? = createAdColonyAdViewListener()
        if (listener == null) {
            oz1.v((qd5.h(17, "AdColonyAdViewListener is set to null. ",
                    "It is required to be non null.").d as StringBuilder).toString(), 0, 1, false)
        }
        if (!hl0.l) {
            oz1.v((qd5.h(17, "Ignoring call to requestAdView as AdColony has not yet been",
                    " configured.").d as StringBuilder).toString(), 0, 1, false)
            if (listener != null) {
                vk7.n(jd7(listener, zoneId, 1))
            }
        } else if (adSize.b > 0 && adSize.a > 0) {
            val bundle = Bundle()
            bundle.putString("zone_id", zoneId)
            if (eg7.a(1, bundle)) {
                if (listener != null) {
                    vk7.n(jd7(listener, zoneId, 1))
                }
            } else {
                val requestTimer = yj3(hl0.j().S)
                val timeoutRunnable = m8(listener, zoneId, requestTimer, 0)
                vk7.f(requestTimer.a(), timeoutRunnable)
                val requestRunnable = n8(timeoutRunnable, zoneId, listener, adSize, requestTimer)
                val executor: Executor = o8.a
                // executed stays false only if execute throws RejectedExecutionException, which is
                // swallowed. requestRunnable then never runs, and timeoutRunnable is passed to
                // vk7.h instead.
                var executed = false
                try {
                    executor.execute(requestRunnable)
                    executed = true
                } catch (e: RejectedExecutionException) {
                }
                if (!executed) {
                    vk7.h(timeoutRunnable)
                }
            }
        } else {
            oz1.v((qd5.h(17, "Ignoring call to requestAdView as you've provided an AdColonyAdSize",
                    " object with an invalid width or height.").d as StringBuilder).toString(), 0, 1, false)
            if (listener != null) {
                vk7.n(jd7(listener, zoneId, 1))
            }
        }
        return true
    }

    override fun getBannerView(): View? {
        return adColonyBannerView
    }

    override fun unloadInternal() {
        // Destroys the view once; repeated calls are only logged.
        val bannerView = adColonyBannerView
        if (bannerView != null) {
            if (bannerView.n) {
                oz1.v((oz1.h(17, "Ignoring duplicate call to destroy().").d as StringBuilder).toString(), 0, 1, false)
            } else {
                bannerView.n = true
                val k: p0? = bannerView.k
                if (k != null && k.a != null) {
                    k.d()
                }
                vk7.n(re0(bannerView, 11))
            }
        }
        // The field is cleared on every call, including a duplicate one, so getBannerView returns
        // null after any unload.
        adColonyBannerView = null

    }
}
