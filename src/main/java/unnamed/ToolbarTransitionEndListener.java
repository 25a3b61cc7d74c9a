package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * Ends a toolbar's width motion: after expanding the toolbar fills its container again (-1 is
 * MATCH_PARENT); after collapsing it keeps the search bar's width.
 */
public final class ToolbarTransitionEndListener {
    public final SearchTransition transition;
    public final boolean expanding;
    public final Toolbar toolbar;

    public ToolbarTransitionEndListener(SearchTransition transition, boolean expanding, Toolbar toolbar) {
        this.transition = transition;
        this.expanding = expanding;
        this.toolbar = toolbar;
    }

    public void onMotionEnd() {
        if (expanding) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.width = -1;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
