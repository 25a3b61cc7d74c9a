/*
 * Wraps a Bluestack native ad behind the shared NativeAd contract. loadInternal splits the ad id
 * into an app id and a placement id, makes sure the SDK is initialized through BluestackHelper,
 * and starts a native request on a SolteBexFactory whose listeners report back here. A successful
 * load stores the native object and a badge image view. The text getters, isReady and
 * attachToLayout all read that stored object, so before a load they return null or false, or do
 * nothing. unloadInternal releases the factory, destroys the object and clears every reference.
 */
package com.taltator.addapptr.internal.ad.nativeads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.taltator.addapptr.internal.ad.NativeAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.soltebex.SolteBexFactory
import com.soltebex.MNGNativeObject
import com.soltebex.listener.MNGClickListener
import com.soltebex.listener.MNGNativeListener
import com.soltebex.views.MAdvertiseNativeContainer
import unnamed.StringSplitter

class BluestackNativeAd : NativeAd() {

    private var solteBexNativeAdsFactory: SolteBexFactory? = null
    private var mngNativeObject: MNGNativeObject? = null
    private var bluestackBrandingLogo: ImageView? = null

    /**
     * Reports a click to the ad's listener as a pause followed by a click, in that order.
     */
    private fun createMngClickListener(): MNGClickListener = MNGClickListener {
        notifyListenerPauseForAd()
        notifyListenerThatAdWasClicked()
    }

    private fun createMngNativeListener(): MNGNativeListener = object : MNGNativeListener {
        override fun nativeObjectDidFail(e: Exception) {
            notifyListenerThatAdFailedToLoad(e.localizedMessage)
        }

        // The object is stored before the loaded notification so that isReady and the getters
        // already see it when the listener reacts. The badge bitmap is wrapped in an ImageView
        // built from the ad's activity and later returned as the branding logo.
        override fun nativeObjectDidLoad(mngNativeObject: MNGNativeObject) {
            bluestackBrandingLogo = ImageView(activity).apply { setImageBitmap(mngNativeObject.badge) }
            this@BluestackNativeAd.mngNativeObject = mngNativeObject
            notifyListenerThatAdWasLoaded()
        }
    }

    override fun attachToLayout(layout: ViewGroup, networkAdView: View?, iconTile: View?, showMediaButton: View?) {
        super.attachToLayout(layout, networkAdView, iconTile, showMediaButton)
        // Registration needs a Bluestack container as the layout, a ViewGroup as the ad view and
        // an ImageView as the icon. Any other combination is logged and skipped, although the base
        // class attach has already run.
        if (layout !is MAdvertiseNativeContainer ||
            networkAdView !is ViewGroup ||
            iconTile !is ImageView) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this, "Failed to attach Bluestack Native Ad to layout. Passed views do not match Bluestack requirements.")
            }
            return
        }
        // Does nothing when no native object has been loaded yet.
        mngNativeObject?.registerViewForInteraction(
            layout, networkAdView, iconTile, showMediaButton
        )
    }

    override fun getAdvertiser(): String? {
        return mngNativeObject?.socialContext
    }

    override fun getBrandingLogo(): View? {
        return bluestackBrandingLogo
    }

    override fun getCallToAction(): String? {
        return mngNativeObject?.callToAction
    }

    override fun getDescription(): String? {
        return mngNativeObject?.body
    }

    override fun getIconUrl(): String? {
        return null
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getTitle(): String? {
        return mngNativeObject?.title
    }

    override fun isExpired(): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return mngNativeObject != null
    }

    override fun loadInternal(activity: Activity, adId: String): Boolean {
        // The first part is used as the app id and the second as the placement id. Ids with fewer
        // than two parts fail at once, with a failure notification and false.
        val parts = StringSplitter(":").split(0, adId).toTypedArray()

        if (parts.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackNativeAd::class.java, "Not enough arguments for Bluestack config! Check your network key configuration.")
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
            return false
        }

        val appId = parts[0]
        val placementId = parts[1]

        // Any exception thrown during SDK initialization or request setup becomes a load failure
        // and false.
        try {
            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }

            // For appId "A" and placementId "P" the placement becomes "/A/P".
            val placementIdFormatted = String.format("/%s/%s", appId, placementId)
            with(SolteBexFactory(activity)) {
                setPlacementId(placementIdFormatted)
                setNativeListener(createMngNativeListener())
                setClickListener(createMngClickListener())
                loadNative(BluestackHelper.createMngPreference(activity, getTargetingInformation()))
                // The factory is stored only after loadNative returns, so unloadInternal can
                // release it. A request that throws leaves the field unchanged.
                solteBexNativeAdsFactory = this
            }
        } catch (e: Exception) {
            notifyListenerThatAdFailedToLoad(e.message)
            return false
        }

        // True only means the request was started. The loaded or failed outcome arrives later
        // through the native listener.
        return true
    }

    /**
     * Clearing the native object makes isReady false again, and the text getters return null.
     */
    override fun unloadInternal() {
        super.unloadInternal()
        with(solteBexNativeAdsFactory) {
            this?.releaseMemory()
        }
        solteBexNativeAdsFactory = null
        mngNativeObject?.destroy()
        mngNativeObject = null
        bluestackBrandingLogo = null
    }
}
