/*
 * Shows the running minute of a live match as text such as 35' LIVE, and recomputes it once a
 * minute on the main looper. initLiveMinute stores the match and starts the loop, each refresh
 * posts the next one, and detaching from the window removes every pending callback so the loop
 * stops. Any failure in the calculation, including reading match before initLiveMinute has set it,
 * gives an empty label.
 */
package de.galveno.FussballDE.global.views

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import de.galveno.portal.service.vo.app.AppMatch1
import unnamed.FontLoader
import unnamed.StringIds

open class LiveMinuteTextView : CustomTextView {


    var myHandler: Handler = Handler(Looper.getMainLooper())
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    private lateinit var match: AppMatch1

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        myHandler.removeCallbacksAndMessages(null)
    }


    fun initLiveMinute(match: AppMatch1) {
        this.match = match
        refreshTextContinually()
    }

    fun refreshTextContinually() {
        this.text = calculateCurrentLiveMinute()
        myHandler.postDelayed({ refreshTextContinually() }, DateUtils.MINUTE_IN_MILLIS)
    }

    private fun calculateCurrentLiveMinute(): String {

        try {
            // A match that is no longer live, had ticker entries and whose status is neither
            // acknowledged nor played shows the game-ended text instead of a minute.
            if (!match.isLive &&
                match.liveTickerCount>0 &&
                !match.appMatchStatus.isAcknowledged &&
                !match.appMatchStatus.isPlayed) return context.getString(StringIds.match_cell_live_game_ended)
            val now  = System.currentTimeMillis()
            // Counts whole minutes since the stored minute was taken: 330000 ms becomes 5, so
            // liveMinute 30 shows 35. The result is capped at 130.
            var minutesSinceTimestamp =  ((now - match.liveMinuteTimeStamp).toInt()) / 1000 / 60
            var currentLiveMinute: Int = match.liveMinute + minutesSinceTimestamp
            if(currentLiveMinute > 130) currentLiveMinute = 130
            return "$currentLiveMinute' LIVE"
        } catch (e:Throwable) {
            return ""
        }

    }

    /**
     * Skips font loading in edit mode; otherwise isBold chooses bold or regular Roboto.
     */
    override fun setCustomFont() {
        if (!isInEditMode) {
            val tf: Typeface = if (isBold) FontLoader.getTypeface(
                context,
                "fonts/Roboto-Bold.ttf"
            ) else FontLoader.getTypeface(context, "fonts/Roboto-Regular.ttf")
            setTypeface(tf)
        }
    }
}
