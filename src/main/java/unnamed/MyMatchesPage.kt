/*
 * Maps tab indexes 0, 1 and 2 of the my-matches screen to the next, previous and live-today
 * variants. The mapping is used both for the sticky bottom ad location and for the tracked page.
 * The page starts on tab 0 and not loaded, and any other index makes both methods do nothing.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.ui.mymatches.MyMatchesFragment

open class MyMatchesPage : MyMatchesFragment() {
    var listener: ViewPager.OnPageChangeListener? = null
    var todayTracker: TrackingProvider? = null
    var prevTracker: TrackingProvider? = null
    var nextTracker: TrackingProvider? = null
    val items = ArrayList<Any>()
    var flag = false

    /**
     * Runs after the superclass constructor, so these values override whatever it set.
     */
    init {
        tabIndex = 0
        loaded = false
    }

    /**
     * tabIndex 0, 1 and 2 select the NEXT, PREV and LIVE_TODAY locations; any other index leaves
     * the ad location unchanged.
     */
    fun applyStickyBottomAd() {
        when (tabIndex) {
            0 -> advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MY_MATCHES_STICKY_BOTTOM_NEXT, true)
            1 -> advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MY_MATCHES_STICKY_BOTTOM_PREV, true)
            2 -> advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MY_MATCHES_STICKY_BOTTOM_LIVE_TODAY, true)
        }
    }

    fun trackMatchesEvent() {
        when (tabIndex) {
            // Creates the shared TrackingProvider with 22 on first use and stores it in instance.
            // Tabs 0, 1 and 2 then track pages 4, 5 and 6.
            0 -> (TrackingProvider.instance ?: TrackingProvider(22).also { TrackingProvider.instance = it }).trackPage(4)
            1 -> (TrackingProvider.instance ?: TrackingProvider(22).also { TrackingProvider.instance = it }).trackPage(5)
            2 -> (TrackingProvider.instance ?: TrackingProvider(22).also { TrackingProvider.instance = it }).trackPage(6)
        }
    }
}
