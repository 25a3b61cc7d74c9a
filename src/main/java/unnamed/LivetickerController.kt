package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMatchReport1

/**
 * State behind a ticker view: which match and ticker it shows, the entries this device cheered
 * and the cheers not yet counted in the loaded ticker, and the tasks that reload the ticker and
 * drop counted cheers.
 */
abstract class LivetickerController(val context: Context, val view: LivetickerView) {
    var matchId: String? = null
    var tickerId: String? = null
    var matchInfo: AppMatch1? = null
    var matchReport: AppMatchReport1? = null

    /** Ticker entry ids this device cheered (stored under the match id). */
    val cheeredIds = LinkedHashSet<String>()

    /** Cheers and withdrawals given here, newest first (stored under "<matchId>_cheerActions"). */
    val cheerActions = ArrayList<CheerAction>()

    val handler = Handler(Looper.getMainLooper())

    /** Reloads the ticker; TickerLoadHandler posts it again after the ticker's should_update. */
    val loadTickerTask = Runnable { requestTicker() }

    /** Drops the cheers the loaded ticker counts by now and redraws the rows. */
    val refreshTask = Runnable {
        refreshCheerActions()
        view.livetickerAdapter.notifyDataSetChanged()
    }

    /** Redraws the rows once a minute (the live minute moves on). */
    val minuteTask = Runnable {
        view.livetickerAdapter.notifyDataSetChanged()
        scheduleRefresh()
    }

    abstract fun requestTicker()

    abstract fun requestSquads()

    abstract fun sendCheer(cheer: Boolean, entryId: String, handler: de.galveno.FussballDE.service.util.ResponseHandler<Any>)

    fun scheduleRefresh() {
        handler.removeCallbacks(minuteTask)
        handler.postDelayed(minuteTask, DateUtils.MINUTE_IN_MILLIS)
    }

    /**
     * Keeps the cheer actions of the last 15 minutes (older ones are in the server's counts) and
     * stores what is left with the time of the last cheer.
     */
    fun refreshCheerActions() {
        val now = System.currentTimeMillis() + ServerTime.serverTimeOffset
        cheerActions.removeAll { now - it.time > DateUtils.MINUTE_IN_MILLIS * 15 }
        storeCheerActions()
    }

    /** Notes a cheer (1) or a withdrawal (-1) of an entry at the current server time. */
    fun applyCheerDelta(delta: Int, entryId: String) {
        val now = System.currentTimeMillis() + ServerTime.serverTimeOffset
        cheerActions.add(0, CheerAction(entryId, delta, now))
        storeCheerActions()
        matchId?.let {
            (ObjectWrapper.instance.value as android.content.SharedPreferences).edit().putLong(it + "_lastCheerTime", now).apply()
        }
    }

    /** The cheers given here to an entry that the loaded ticker does not count yet. */
    fun getCheerCount(entryId: String): Int {
        return cheerActions.filter { it.id == entryId }.sumOf { it.count }
    }

    fun storeCheerActions() {
        matchId?.let { id ->
            ObjectWrapper.instance.putStringSet(id + "_cheerActions", cheerActions.map { it.encode() }.toHashSet())
        }
    }
}
