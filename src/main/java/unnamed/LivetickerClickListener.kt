package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.liveticker.LivetickerView

/**
 * Clicks in the ticker view: 0 leaves report mode, 1 opens the report screen for the ticked
 * entries, 2 opens the chooser of the match's tickers.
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
                // The chooser of the match's tickers opens and closes under the chosen one.
                val tickers = view.data?.tickers ?: return
                val list = view.binding.livetickerChooserList
                if (list.visibility == View.VISIBLE) {
                    list.visibility = View.GONE
                    return
                }
                val chooser = TickerSelectionAdapter(view)
                chooser.items = tickers
                chooser.selectedId = view.currentTickerId
                list.layoutManager = LinearLayoutManager(view.context)
                list.adapter = chooser
                list.visibility = View.VISIBLE
            }
        }
    }
}
