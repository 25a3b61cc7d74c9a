package unnamed

import android.os.Bundle
import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.liveticker.LivetickerView

/**
 * Clicks in the ticker view: 0 leaves report mode, 1 opens the report screen for the ticked
 * entries, 2 switches between the match's tickers.
 */
class LivetickerClickListener(val view: LivetickerView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = view.livetickerAdapter
        when (kind) {
            0 -> adapter.load(false)
            1 -> {
                val args = Bundle()
                args.putString("matchId", view.matchId)
                args.putString("tickerId", view.currentTickerId)
                args.putStringArrayList("entryIds", ArrayList(adapter.flaggedIds))
                val fragment = LivetickerReportFragment()
                fragment.arguments = args
                adapter.load(false)
                MainActivity.instance.showFragment(fragment)
            }
            else -> {
                val tickers = view.data?.tickers ?: return
                if (tickers.size > 1) {
                    val next = tickers[(tickers.indexOfFirst { it.id == view.currentTickerId } + 1) % tickers.size]
                    view.binding.livetickerSelectText.text = next.name
                    view.loadTicker(next.id)
                    view.controller.requestTicker()
                }
            }
        }
    }
}
