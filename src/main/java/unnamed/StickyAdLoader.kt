package unnamed

import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation

/**
 * Loads the sticky ad at the bottom of the main screen for a location (posted by
 * MainActivity.showAd): the previous sticky ad is destroyed and a new one takes its place.
 */
class StickyAdLoader(
    private val activity: MainActivity,
    private val adLocation: AdLocation,
    private val params: Map<String?, String?>?,
) : Runnable {
    override fun run() {
        val container = activity.stickyAdContainer ?: return
        val content = activity.stickyAdContent ?: return
        if (activity.isFinishing) return
        activity.stickyAdView?.destroy()
        content.removeAllViews()
        @Suppress("UNCHECKED_CAST")
        val adView = AdFactory.createAd(adLocation, params as Map<String, String>?)
        activity.stickyAdView = adView
        content.addView(adView)
        container.visibility = View.VISIBLE
        activity.isAdVisible = true
    }
}
