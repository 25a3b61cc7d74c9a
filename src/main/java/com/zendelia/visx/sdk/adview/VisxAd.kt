package com.zendelia.visx.sdk.adview

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zendelia.visx.sdk.VisxAdManager
import unnamed.ActionTracker
import unnamed.AdController
import unnamed.AdHandler
import unnamed.AdSize
import unnamed.AdType
import unnamed.AdViewUtils
import unnamed.DefaultActionTracker
import unnamed.LogLevel
import unnamed.R
import unnamed.SdkUtils

/**
 * An Ad
 *
 * Ad wrapper for adding an Ad to an app. Expects VisxAd to be provided with adId/adSize through
 * attributes and also reads whether the VisxAd is an interstitial. When attached, the ad size is
 * determined and applied to the ad controller.
 *
 * @param context  The context
 * @param attributeSet provided attributes from xml layout
 *
 */
class VisxAd : RelativeLayout {

    /**
     * A new controller is built on every attach and destroyed on detach.
     */
    var adController: AdController? = null

    private var anchorView: ViewGroup? = null

    /**
     * The TypedArray is recycled in the finally block even if reading an attribute throws.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val attrsArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.VisxAd, 0, 0)

        try {
            adId = attrsArray.getString(R.styleable.VisxAd_adID)
            adSize = attrsArray.getString(R.styleable.VisxAd_adSize)
            isInterstitial = attrsArray.getBoolean(R.styleable.VisxAd_isInterstitial, false)
            attrsArray.getBoolean(R.styleable.VisxAd_isFixedSize, false)
        } finally {
            attrsArray.recycle()
        }
    }

    /**
     * This constructor reads no VisxAd attributes, so adId, adSize and isInterstitial keep their
     * defaults until assigned.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /** The wrapper with the ActionTracker implemented by the user.  */
    var actionTracker: ActionTracker? = null

    // VisxAd attributes
    var adId: String? = ""
    var adSize: String? = ""
    var isInterstitial: Boolean = false

    /**
     * Fetches the assigned ActionTracker or assigns a DefaultActionTracker if none present.
     *
     * @return ActionTracker
     */
    private fun resolvedActionTracker(): ActionTracker {
        // The fallback tracker is created on each call and never stored in actionTracker.
        return actionTracker ?: DefaultActionTracker(this)
    }

    /**
     * A found anchor is cached, and a failed lookup is retried on the next call. Interstitials
     * never look one up, so they get null.
     */
    fun getAnchorView(): View? {
        if (anchorView == null && !isInterstitial) {
            if (AdViewUtils.findAnchorView(this) != null) {
                anchorView = AdViewUtils.findAnchorView(this)
            }
        }
        return anchorView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Initialize ad, apply the adID to the ad controller
        val controller = AdHandler(22)
        (controller.target as AdController).context = context
        controller.setActionTracker(resolvedActionTracker())
        controller.setAdUnitId(adId)
        // An empty or null adSize yields a 0x0 inline size.
        val adSizeObj: AdSize? = if (isInterstitial) {
            AdSize.INTERSTITIAL
        } else {
            var parsedWidth = 0
            var parsedHeight = 0
            val sizeString = adSize
            if (!sizeString.isNullOrEmpty()) {
                // adSize is given as "<width>x<height>"
                val dimensions = sizeString.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // With only one element, dimensions[1] throws after the width was parsed. The
                // width is kept and the height becomes 0.
                try {
                    parsedWidth = AdViewUtils.parseDimension(dimensions[0])
                    parsedHeight = AdViewUtils.parseDimension(dimensions[1])
                } catch (e: Exception) {
                    SdkUtils.log("VISX_AD_BANNER: exception: " + e.cause)
                    parsedHeight = 0
                }
            }
            AdSize(Size(parsedWidth, parsedHeight), AdType.INLINE)
        }

        if (adSizeObj != null) {
            val target = controller.target as AdController
            val size = adSizeObj.size
            // The initial size starts equal to the requested size.
            target.adWidth = size.width
            target.adHeight = size.height
            target.initialWidth = size.width
            target.initialHeight = size.height
            val type = adSizeObj.type
            target.isInterstitial = type == AdType.INTERSTITIAL
            target.adType = type
        } else {
            SdkUtils.report(
                1,
                VisxAdManager::class.java.name,
                "Provided AdSize is null",
                LogLevel.WARNING,
                "adSize()",
                controller.target as AdController
            )
        }

        (controller.target as AdController).optionEnabled = false
        (controller.target as AdController).setAnchorView(getAnchorView())
        // build() runs last, so every setting above must be applied before this call.
        adController = controller.build()
    }

    override fun onDetachedFromWindow() {
        // The controller is destroyed before the view finishes detaching.
        adController?.destroy()
        super.onDetachedFromWindow()
    }

    /**
     * Set a custom [ActionTracker] that will send all the reported actions to the supplied
     * [ActionTracker]
     *
     * @param externalActionTracker - The reference to custom [ActionTracker]
     */
    fun assignActionTracker(externalActionTracker: ActionTracker?) {
        actionTracker = externalActionTracker
    }
}
