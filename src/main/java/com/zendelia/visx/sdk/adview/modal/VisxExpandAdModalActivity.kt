/*
 * Moves an already-built expandable ad view into its own full-screen activity. The ad unit id from
 * the intent picks the view out of AdController.expandAds and removes it from that map. The view
 * is detached from its old parent, and that parent is remembered as either a ContainerWrapperView
 * or a plain ViewGroup. It is then placed full size in a new RelativeLayout over a translucent
 * backdrop and given a 24dp close button. A modal callback is set on the view, and a back handler
 * and a global layout listener are registered with this activity.
 */
package com.zendelia.visx.sdk.adview.modal

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.AdContainerView
import unnamed.AdController
import unnamed.BackPressedHandler
import unnamed.CloseClickListener
import unnamed.ContainerWrapperView
import unnamed.ExpandLayoutListener
import unnamed.ExpandModalCallback
import unnamed.R

/**
 * Expand Ad Modal Activity
 *
 * Initializes and manages the expandable ad unit modal view.
 */
class VisxExpandAdModalActivity : AppCompatActivity() {

    private var adView: AdContainerView? = null

    private var modalCallback: ExpandModalCallback? = null

    /**
     * Previous parent of the ad view, stored in one of these two fields depending on its type; at
     * most one of them is set.
     */
    private var parentContainer: ViewGroup? = null
    private var containerWrapper: ContainerWrapperView? = null

    private var rootView: RelativeLayout? = null
    private var closeButton: Button? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 1))

        // Without an ad unit id the activity finishes, and onCreate returns before any window or
        // view setup.
        val adUnitID: String = intent.extras?.getString("ad_unit_id_key") ?: run {
            finish()
            return
        }

        // Below API 30 the title and full-screen flags must be requested before setContentView;
        // from API 30 the status bar is hidden through the insets controller after the content is
        // set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        modalCallback = ExpandModalCallback(this, 16)

        // remove takes the view out of the shared map, so a second launch with the same id gets
        // null and skips all ad setup.
        adView = AdController.expandAds.remove(adUnitID)

        adView?.let {
            it.setModalViewCallback(modalCallback)

            rootView = RelativeLayout(this).apply {
                // A view can have only one parent, so it is detached here before addView below.
                if (adView!!.parent != null) {
                    val parent = adView!!.parent

                    if (parent is ContainerWrapperView) {
                        containerWrapper = parent

                    } else {
                        parentContainer = parent as ViewGroup
                    }
                    (parent as ViewGroup).removeView(adView)
                }

                setContentView(this)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowInsetsController = window.insetsController
                    windowInsetsController?.hide(WindowInsets.Type.statusBars())
                }

                it.let {
                    addView(it)
                    // The ARGB string gives a mostly transparent black backdrop behind the ad.
                    setBackgroundColor(Color.parseColor("#33000000"))
                }

                adView?.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // The listener holds this activity and is called on every layout pass of the root
                // layout.
                viewTreeObserver
                    .addOnGlobalLayoutListener(ExpandLayoutListener(this@VisxExpandAdModalActivity))
            }
        }

        closeButton = Button(this).apply {
            text = ""
            background = getDrawable(R.drawable.ic_grey_close)
            setOnClickListener(CloseClickListener(this@VisxExpandAdModalActivity, 27))
        }

        // The close button is added to the ad view itself, not to the root layout.
        adView?.addView(closeButton)

        // 24dp converted to pixels, for example 72 px on each side at a density of 3.0.
        val layoutParams = RelativeLayout.LayoutParams(
            resources.displayMetrics.density.times(24).toInt(),
            resources.displayMetrics.density.times(24).toInt()
        )

        // The button is aligned to the top and right edges of the ad view's first child, using
        // that child's id; with no first child the button keeps its default layout params.
        if (adView?.getChildAt(0) != null) {
            adView?.getChildAt(0)?.id?.let {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, it)
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, it)
            }
            closeButton?.layoutParams = layoutParams
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations disables the transition when the activity pauses.
        overridePendingTransition(0, 0)
    }
}
