package unnamed;

import android.view.View;
import android.widget.AbsListView;

import de.galveno.FussballDE.ui.start.StartFragment;

/**
 * The start page list's scroll listener: while the first row (the stage) scrolls away, the stage
 * of favourite teams shrinks with it, e.g. with a 200 px stage and 50 px scrolled it keeps 0.75 of
 * its height; once the first row is gone it is collapsed.
 */
public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ListScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        StartFragment fragment = (StartFragment) owner;
        if (fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        View topChild = view.getChildAt(0);
        if (topChild != null && firstVisibleItem == 0) {
            float stageHeight = fragment.getResources().getDimension(DimenRes.stage_view_height);
            float factor = Math.max(0f, 1f - (-topChild.getTop()) / stageHeight);
            StartFragment.resizeStage(fragment, Math.min(factor, 1f));
        } else if (firstVisibleItem > 0) {
            StartFragment.resizeStage(fragment, 0f);
        }
    }
}
