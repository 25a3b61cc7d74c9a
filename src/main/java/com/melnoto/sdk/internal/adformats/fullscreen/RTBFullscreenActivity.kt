/*
 * Shows an MRAID banner full screen, built from markup placed in the companion's adMarkup before
 * launch, and can reveal a native close button after a delay read from the launching intent.
 * onCreate adds the banner to the layout's bannerFrame. When a delay is given, it hides the close
 * button, registers it with the banner and schedules a timer task. Back presses and closeAd both
 * go through dismissAd, which clears the shared markup, destroys the banner, broadcasts a finish
 * action and ends the activity, while onDestroy cancels any pending timer.
 */
package com.melnoto.sdk.internal.adformats.fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import java.util.ArrayList
import java.util.Timer
import unnamed.AdHandler
import unnamed.BannerViewListener
import unnamed.CloseButtonTimerTask
import unnamed.MraidBannerView
import unnamed.R
import unnamed.StateHolder

internal class RTBFullscreenActivity : Activity() {
    /**
     * Seconds to wait before the close button task runs; 0, the intent default, means no button
     * handling and no timer.
     */
    private var closeButtonDelay = 0;
    private var forceNativeCloseButton: Boolean = false;
    private var closeButton: Button? = null;
    private var bannerView: MraidBannerView? = null;
    private var closeButtonTimer: Timer? = null;
    private val stateHolder = StateHolder(26)
    private val adCallback = AdHandler(this, 10)
    private val viewListener = BannerViewListener(this, 29)

    // Markup of the ad shown by this activity; cleared when the ad is dismissed
    companion object {
        // Shared by all instances and read only in onCreate, so it must be set before the activity
        // starts; dismissAd resets it to empty.
        var adMarkup: String = ""
    }

    private fun dismissAd() {
        adMarkup = ""
        bannerView?.let { banner ->
            (banner.parent as ViewGroup).removeView(bannerView)
            // let the banner perform its cleanup tasks
            banner.destroy()
        }
        bannerView = null;

        // Announce that the fullscreen ad is finished
        val broadcastIntent = Intent()
        // The broadcast goes out before finish(), so receivers hear of the dismissal as the
        // activity closes.
        broadcastIntent.action = "MRAID_FULLSCREEN_ACTIVITY_FINISH"
        this@RTBFullscreenActivity.sendBroadcast(broadcastIntent)

        finish()
    }

    /**
     * Takes a View so it matches a click handler signature; the view itself is never used.
     */
    @Suppress("UNUSED_PARAMETER")
    fun closeAd(view: View?) {
        dismissAd();
    }

    // This callback is triggered when user presses the hardware back button
    override fun onBackPressed() {
        dismissAd();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fullscreen_activity)

        // Get state variables
        val intentState = this.intent

        this.closeButtonDelay = intentState.getIntExtra("Close_button_delay", 0);
        this.forceNativeCloseButton = intentState.getBooleanExtra("Force_native_close_button", false);
        this.bannerView = MraidBannerView(this@RTBFullscreenActivity, adMarkup, ArrayList(), this.adCallback, this.viewListener)
        findViewById<FrameLayout>(R.id.bannerFrame).addView(this.bannerView, ViewGroup.LayoutParams(-1, -1))
        // The native button is only wired up when a delay is set and either the banner does not
        // use a custom close or the intent forces it. For example, a delay of 5 with a custom
        // close and no force sets up no button and no timer.
        if (this.closeButtonDelay != 0 && (bannerView?.getUseCustomClose() == false || forceNativeCloseButton)) {
            this.closeButton = findViewById<Button>(R.id.closeButton);
            closeButton?.visibility = View.GONE;
            closeButton?.let { bannerView?.registerCloseButton(it) };
            closeButtonTimer = Timer()
            // The delay is converted from seconds to milliseconds as a Long, so 5 becomes 5000 ms;
            // the task runs on the Timer's own thread.
            closeButtonTimer?.schedule(CloseButtonTimerTask(this, 0), this.closeButtonDelay * 1000L)
        }
    }

    override fun onDestroy() {
        // Cancelling stops the close button task from firing after the activity is gone.
        closeButtonTimer?.cancel()
        closeButtonTimer = null
        super.onDestroy()
    }

}
