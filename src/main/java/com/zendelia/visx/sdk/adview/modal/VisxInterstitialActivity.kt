/*
 * Displays an interstitial ad view full screen, taking it out of AdController.interstitialAds by
 * the ad unit id passed in the intent. If the view exists and has a first child, it is moved from
 * any old parent into a full-size RelativeLayout. That layout is optionally tinted from the color
 * extra, and the status bar is hidden. Otherwise closeModal ends the activity, and a view with no
 * first child also reports missing content to its callback.
 */
package com.zendelia.visx.sdk.adview.modal

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.AdContainerView
import unnamed.AdController
import unnamed.BackPressedHandler
import unnamed.ColorResolver
import unnamed.InterstitialModalCallback
import unnamed.ModalUiTask

/**
 * Interstitial Modal Activity
 *
 * Initializes and manages the interstitial modal view.
 */

class VisxInterstitialActivity: AppCompatActivity() {

    private var adView: AdContainerView? = null

    private var modalCallback: InterstitialModalCallback? = null

    private var rootView: RelativeLayout? = null

    companion object {
        const val NO_COLOR = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 2))

        val adUnitId: String = intent.extras?.getString("ad_unit_id_key") ?: run {
            finish()
            return
        }

        // getInt returns 0 for an absent key, which equals NO_COLOR, so no background is applied;
        // the fallback only covers missing extras.
        val colorKey: Int = intent.extras?.getInt("color_key") ?: NO_COLOR

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        modalCallback = InterstitialModalCallback(this, 18)

        adView = AdController.interstitialAds.remove(adUnitId)

        if (adView != null) {
            // A view with no first child counts as having no content to show.
            if(adView?.getChildAt(0) != null) {
                adView?.setModalViewCallback(modalCallback)

                rootView = RelativeLayout(this).apply {
                    // check if parent and remove adView there
                    val parent = adView?.parent as ViewGroup?

                    if (parent != null) {
                        // The view is detached from its old parent first because a view cannot be
                        // added to a second parent.
                        parent.removeView(adView)
                    }

                    addView(adView)

                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                    setContentView(this)
                }

                // An opaque color int has its top bit set, so it is negative and used directly,
                // while a resource id is positive and resolved through ColorResolver.
                if (colorKey != NO_COLOR) {
                    // negative values are color ints, positive ones color resource ids
                    rootView?.setBackgroundColor(
                        if (colorKey < 0) colorKey else ColorResolver.getColor(this, colorKey)
                    )
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowInsetsController = window.insetsController
                    windowInsetsController?.hide(WindowInsets.Type.statusBars())
                }

            } else {
                // closeModal runs first, so the callback receives onDestroy before
                // onContentMissing.
                closeModal()
                adView?.callback?.onContentMissing()
            }
        } else {
            closeModal()
        }
    }

    /**
     * Notifies the view's callback, if any, posts a UI task only when the root layout was built,
     * and then finishes; with a null adView nothing is notified.
     */
    private fun closeModal() {
        adView?.callback?.onDestroy()
        rootView?.let { runOnUiThread (ModalUiTask(this, 2)) }
        finish()
    }

}
