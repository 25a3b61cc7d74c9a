/*
 * Hands a loaded ticker to the view, ends loading, shows the list and schedules the next load and
 * refresh. On error it only ends loading.
 */
package de.galveno.FussballDE.ui.liveticker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.liveticker.Lt2Ticker
import unnamed.LivetickerActionsImpl
import unnamed.LivetickerController
import unnamed.ViewIds

class TickerLoadHandler(private val controller: LivetickerController) : ResponseHandler<Lt2Ticker>() {

    override fun success(response: Lt2Ticker?) {
        controller.view.let {
            it.data = response
            it.setLoading(false)
            it.findViewById<RecyclerView>(ViewIds.liveticker_list).visibility = View.VISIBLE
            // should_update is in seconds and defaults to 60 when the response or field is null.
            // For example, 30 schedules the next load after 30000 ms.
            controller.handler.postDelayed(controller.loadTickerTask, (response?.should_update ?: 60).toLong() * 1000)
            controller.scheduleRefresh()
            // The actions must be a LivetickerActionsImpl or the cast throws. Match data reloads
            // only while the fragment has an activity.
            it.livetickerActions?.let { actions ->
                (actions as LivetickerActionsImpl).fragment.let { fragment ->
                    fragment.activity?.applicationContext?.let { context -> fragment.loadMatchData(context, true) }
                }
            }
        }
    }

    override fun error() {
        controller.view.setLoading(false)
    }
}
