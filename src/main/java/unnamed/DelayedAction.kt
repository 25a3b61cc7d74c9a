package unnamed

import android.view.View
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.liveticker.Lt2TickerEntry

/**
 * One action class for several owners; kind picks the branch, target and payload are cast to that
 * branch's types. Kind 7 with a ticker chooser as target: the chosen ticker (payload) is shown.
 */
class DelayedAction(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {

    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override fun run() {
        when (kind) {
            7 -> {
                val adapter = target as TickerSelectionAdapter
                val entry = payload as Lt2TickerEntry
                val view = adapter.tickerView as LivetickerView
                adapter.selectedId = entry.id
                adapter.notifyDataSetChanged()
                view.binding.livetickerSelectText.text = entry.name
                view.binding.livetickerChooserList.visibility = View.GONE
                view.loadTicker(entry.id)
                view.controller.requestTicker()
            }
        }
    }
}
