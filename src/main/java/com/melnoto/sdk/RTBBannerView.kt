/*
 * Android view that hosts a banner ad whose size is pinned to bannerSize. Both the bannerSize
 * setter and the setLayoutParams override write that size's pixel width and height into the layout
 * params, so any size given in XML or code is replaced. Each constructor first calls
 * Backend.getInstance with the application context.
 */
package com.melnoto.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import kotlin.math.roundToInt

import unnamed.AdapterSettings
import unnamed.Backend
import unnamed.BannerAdController
import unnamed.IABDimensions
import unnamed.LifecycleListener
import unnamed.Logger
import unnamed.VisibilityListener

@SuppressLint("SetJavaScriptEnabled")
class RTBBannerView : FrameLayout {

    var delegate: RTBBannerViewDelegate? = null

    private val scheduler = Logger(18)
    private var adController: BannerAdController? = null


    var dspAdapters: List<AdapterSettings>? = null

    /**
     * The desired banner size; it is also applied to the view's layout params.
     */
    var bannerSize: IABDimensions = IABDimensions.IABStandard
        set(value) {
            field = value
            if (layoutParams != null) {
                // Pixel sizes are rounded to whole pixels with ties going up, e.g. 320.4 becomes
                // 320 and 320.5 becomes 321.
                layoutParams.width = value.widthPixels.roundToInt()
                layoutParams.height = value.heightPixels.roundToInt()
            } else {
                // Assigning layoutParams here goes through the setLayoutParams override below,
                // which writes the same size again.
                layoutParams = FrameLayout.LayoutParams(value.widthPixels.roundToInt(), value.heightPixels.roundToInt())
            }
        }

    private val visibilityListener = VisibilityListener(this, 27)
    private val lifecycleListener = LifecycleListener(this, 8)

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // super runs first so the incoming params become the view's params; their width and height
        // are then overwritten in place, discarding whatever size the caller passed.
        super.setLayoutParams(params)
        if (layoutParams != null) {
            layoutParams.width = bannerSize.widthPixels.roundToInt()
            layoutParams.height = bannerSize.heightPixels.roundToInt()
        } else {
            layoutParams = FrameLayout.LayoutParams(bannerSize.widthPixels.roundToInt(), bannerSize.heightPixels.roundToInt())
        }
    }


    constructor(context: Context) : super(context) {
        // The result is discarded; the call is made only with the application context, never the
        // view's own context.
        Backend.getInstance(this.context.applicationContext)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Backend.getInstance(this.context.applicationContext)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Backend.getInstance(this.context.applicationContext)
    }
}
