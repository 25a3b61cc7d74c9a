/*
 * Opens the URL from the intent in a WebView with JavaScript and DOM storage enabled, on a white
 * full-screen layout. A bottom bar holds four equal-width buttons whose icons are named for back,
 * forward, refresh and close. The companion's setIconFromResource styles each button and loads its
 * icon. It first looks for a density-suffixed image on the class path and otherwise falls back to
 * a drawable resource of the same name. Each button gets its own LandingPageClickListener holding
 * this activity, and back presses go to a BackPressedHandler.
 */
package com.zendelia.visx.sdk.adview.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import java.util.Random
import unnamed.ActionButton
import unnamed.BackPressedHandler
import unnamed.ButtonTouchListener
import unnamed.IconButton
import unnamed.LandingPageClickListener
import unnamed.LandingPageWebViewClient
import unnamed.NavigationButton
import unnamed.SdkUtils

/**
 * Landing Page Modal
 *
 * Displays a modal WebView.
 */

internal class VisxLandingPageModal : AppCompatActivity() {

    var rootView: RelativeLayout? = null

    companion object {
        const val NO_VALUE = 0

        /**
         * Sets and initializes an icon.
         *
         * Icon image is decoded, size is set and a touch listener is set.
         *
         * @param inButton   ImageButton with a reference to the icon
         * @param iconName   icon name (with no extension)
         * @param context    Context
         */
        fun setIconFromResource(inButton: IconButton, iconName: String, context: Context) {
            // 32dp in pixels selects the icon file: density 1.0 gives 32 and _mdpi, 1.5 gives 48
            // and _hdpi, and 2.0 gives 64 and _xhdpi.
            val iconSize = (32 * context.resources.displayMetrics.density).toInt()

            inButton.setBackgroundColor(Color.TRANSPARENT)

            // A width of 0 with weight 1 makes the buttons in the horizontal bar share its width
            // equally; the height is 40dp.
            val params = LinearLayout.LayoutParams(
                NO_VALUE,
                (context.resources.displayMetrics.density  * 40).toInt()
            )

            params.weight = 1.0f

            inButton.layoutParams = params
            inButton.setOnTouchListener(ButtonTouchListener(4))

            val filenameSuffix =
                if (iconSize <= 32) "_mdpi.png" else if (iconSize <= 48) "_hdpi.png" else "_xhdpi.png"

            val resources = context.resources
            val packageName = context.packageName

            // An empty name throws IllegalArgumentException, and by then the background, layout
            // params and touch listener have already been applied.
            require(iconName.isNotEmpty()) { "No filename specified" }

            // prefer a bundled image, fall back to the drawable resource
            val inStream = SdkUtils::class.java.classLoader
                ?.getResourceAsStream(iconName + filenameSuffix)
            // The class path lookup uses the suffixed file name, while the drawable fallback uses
            // the bare icon name.
            val bmp: Bitmap = if (inStream == null) {
                val resId = resources.getIdentifier(iconName, "drawable", packageName)
                BitmapFactory.decodeResource(resources, resId)
            } else {
                BitmapFactory.decodeStream(inStream)
            }
            inButton.setImageBitmap(bmp)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 3))

        rootView = RelativeLayout(this)

        val webView = WebView(this)

        // Both settings are applied before any loadUrl call, so the first page already runs with
        // them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.requestFocusFromTouch()

        // set the chrome client
        webView.webChromeClient = WebChromeClient()

        // load previous URL if needed
        if (webView.url != null) {
            webView.loadUrl(webView.url ?: "")
        }

        val client: WebViewClient = LandingPageWebViewClient()

        webView.webViewClient = client

        rootView?.removeAllViews()

        // Without a URL the activity finishes at once and nothing else is set up.
        val url: String = intent.extras?.getString("url_key") ?: run {
            finish()
            return
        }
        // The URL from the intent is the only page loaded here; the later buttons act on this same
        // WebView through their listeners.
        webView.loadUrl(url)
        rootView?.addView(webView)
        setContentView(rootView)

        rootView?.setBackgroundColor(Color.WHITE)

        val buttonView = LinearLayout(this).apply {
            // pick an id that is not used yet
            var layoutId: Int = Random().nextInt()
            while (this@VisxLandingPageModal.findViewById<View>(layoutId) != null) {
                layoutId++
            }
            id = layoutId

            setBackgroundColor(Color.WHITE)
            orientation = LinearLayout.HORIZONTAL

            setLayoutParams(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Pins the bar to the bottom of the root layout; it is added after the
                    // WebView, so it is drawn on top of it.
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            )
        }

        // set items for linear layout
        val backBtn = NavigationButton(this, 0)
        val forwardBtn = NavigationButton(this, 1)
        val reloadBtn = ActionButton(this, 1)
        val closeBtn = ActionButton(this, 0)

        // set button listeners
        backBtn.setOnClickListener(LandingPageClickListener(this, 0))
        forwardBtn.setOnClickListener(LandingPageClickListener(this, 1))
        reloadBtn.setOnClickListener(LandingPageClickListener(this, 2))
        closeBtn.setOnClickListener(LandingPageClickListener(this, 3))

        // Set resources
        setIconFromResource(backBtn, "ic_menu_back", this)
        setIconFromResource(forwardBtn, "ic_menu_forward", this)
        setIconFromResource(reloadBtn, "ic_menu_refresh", this)
        setIconFromResource(closeBtn, "ic_menu_close_clear_cancel", this)

        // add button
        buttonView.addView(backBtn)
        // Buttons appear left to right in the order they are added, each taking a quarter of the
        // bar's width.
        buttonView.addView(forwardBtn)
        buttonView.addView(reloadBtn)
        buttonView.addView(closeBtn)

        rootView?.addView(buttonView)
    }
}
