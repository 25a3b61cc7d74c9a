package unnamed

import android.widget.AbsListView
import de.galveno.FussballDE.ui.match.MatchMainFragment
import de.galveno.FussballDE.ui.start.StartFragment

/**
 * Scroll listener of the match screen's lists (kind 2): every scroll moves the header with the
 * list that is shown. Kind 6 is the start page's list: while its first row (the stage) scrolls
 * away, the stage of favourite teams shrinks with it, e.g. with a 200 px stage and 50 px scrolled
 * it keeps 0.75 of its height; once the first row is gone it is collapsed.
 */
class ListScrollListener(val fragment: Any, val kind: Int) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        when (kind) {
            6 -> {
                val start = fragment as StartFragment
                if (start.binding == null || !start.isAdded) return
                val topChild = view.getChildAt(0)
                if (topChild != null && firstVisibleItem == 0) {
                    val stageHeight = start.resources.getDimension(DimenRes.stage_view_height)
                    val factor = Math.max(0f, 1f - (-topChild.top) / stageHeight)
                    StartFragment.resizeStage(start, Math.min(factor, 1f))
                } else if (firstVisibleItem > 0) {
                    StartFragment.resizeStage(start, 0f)
                }
            }
            else -> (fragment as MatchMainFragment).updateHeaderFromCurrentView()
        }
    }
}
