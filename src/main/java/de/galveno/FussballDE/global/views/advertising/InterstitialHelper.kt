package de.galveno.FussballDE.global.views.advertising

import android.content.SharedPreferences
import android.icu.util.Calendar
import unnamed.ObjectWrapper

object InterstitialHelper {

    /**
     * 20 * 1000 = 20000 ms. The check below uses strict greater-than, so exactly 20 s after start
     * still blocks.
     */
    private const val INTERSTITIAL_DELAY_AFTER_APP_START_MS = 20 * 1000 // in ms, so 20 seconds
    /**
     * Null until onApplicationCreated runs, and shouldShowInterstitial returns false while it is
     * null.
     */
    private var applicationStartTimestamp: Long? = null
    private var showInterstitialCallCount = 0

    // check if both timestamps are the same day
    fun Long.isTimestampSameDay(other: Long): Boolean {
        // Day, month and year are compared in the device's default time zone, so a new day begins
        // at local midnight.
        val calendar0 = Calendar.getInstance()
        calendar0.setTimeInMillis(this)
        val calendar1 = Calendar.getInstance()
        calendar1.setTimeInMillis(other)
        return (calendar0[Calendar.DAY_OF_MONTH] == calendar1[Calendar.DAY_OF_MONTH]
                && calendar0[Calendar.MONTH] == calendar1[Calendar.MONTH]
                && calendar0[Calendar.YEAR] == calendar1[Calendar.YEAR])
    }

    fun onApplicationCreated() {
        applicationStartTimestamp = System.currentTimeMillis()
        // Resetting here makes the 4th, 8th, 12th … call after each app start the candidates.
        showInterstitialCallCount = 0
    }

    fun onInterstitialShown() {
        val sp = (ObjectWrapper.instance.preferences as SharedPreferences)
        sp.edit().apply {
            putLong("LAST_INTERSTITIAL_TIMESTAMP", System.currentTimeMillis())
            apply()
        }
    }

    /// returns true if a new interstitial ad should be shown
    /// - only on every 4th call to this method
    /// - not if the app start is less than 20 seconds ago
    /// - not if an interstitial was already shown this day
    fun shouldShowInterstitial(): Boolean {
        // Counted before any other check, so calls rejected for time or day still advance the
        // cycle of four.
        showInterstitialCallCount++
        val applicationStartTimestamp = applicationStartTimestamp
        val currentTimestamp = System.currentTimeMillis()
        val sp = (ObjectWrapper.instance.preferences as SharedPreferences)
        // Default 0 means no interstitial has been recorded, so the same-day rule does not block a
        // first show.
        val lastInterstitialTimestamp = sp.getLong("LAST_INTERSTITIAL_TIMESTAMP", 0)
        val isCallCountFourth = showInterstitialCallCount % 4 == 0 && showInterstitialCallCount > 0
        return (applicationStartTimestamp != null
                && !currentTimestamp.isTimestampSameDay(lastInterstitialTimestamp)
                && isCallCountFourth
                && (currentTimestamp - applicationStartTimestamp) > INTERSTITIAL_DELAY_AFTER_APP_START_MS)
    }
}
