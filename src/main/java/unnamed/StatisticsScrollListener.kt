package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the amateur statistics list: offset is how far the list has been scrolled (in pixels).
 * When the loading row at the end comes into view and no request is running, the next page of
 * the current selection is loaded.
 */
class StatisticsScrollListener(private val fragment: AmateurStatisticsFragment) : RecyclerView.OnScrollListener() {

    @JvmField
    var offset: Float = 0f

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        offset += dy
        val holder = fragment.filterState
        val selection = holder.source as FilterSelection? ?: return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val items = fragment.adapter.items
        if (!holder.done && items.isNotEmpty() && items.last() is ContentItem &&
            layoutManager.findLastVisibleItemPosition() == items.size - 1) {
            holder.loadStatistics(selection.copy(page = selection.page + 1))
        }
    }
}
