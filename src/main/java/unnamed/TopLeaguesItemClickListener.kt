package unnamed

import android.view.View
import android.widget.AdapterView
import de.galveno.portal.service.vo.app.AppTopLeagueEntry

/**
 * A tap on a top-leagues row: a league entry is handed to open; header rows do nothing.
 */
class TopLeaguesItemClickListener(
    @JvmField val adapter: MatchTablesAdapter,
    @JvmField val open: (AppTopLeagueEntry) -> Unit,
    @JvmField val mode: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = adapter.getItem(position)
        if (item is AppTopLeagueEntry) {
            open(item)
        }
    }
}
