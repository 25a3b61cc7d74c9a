package unnamed

import android.widget.AbsListView
import de.galveno.FussballDE.ui.match.MatchMainFragment

/**
 * Scroll listener of the match screen's lists (kind 2): every scroll moves the header with the
 * list that is shown.
 */
class ListScrollListener(val fragment: MatchMainFragment, val kind: Int) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        fragment.updateHeaderFromCurrentView()
    }
}
