/*
 * FrameLayout that refuses new children while detached. When its last child goes, it removes
 * itself from the parent's overlay and clears the parent's ghost_view_holder tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int DEFAULT_VALUE;
    public boolean attached;
    public ViewGroup parent;

    public GhostViewHolder(Context context) {
        super(context);
    }

    /**
     * Recurses upward before adding, so the list ends root-first: for root > a > v it gains [root,
     * a, v]. The climb stops at a parent that is not a ViewGroup.
     */
    public static void collectAncestors(View view, ArrayList viewGroups) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, viewGroups);
        }
        viewGroups.add(view);
    }

    @Override
    public final void onViewAdded(View child) {
        if (!this.attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public final void onViewRemoved(View child) {
        ViewGroup viewGroup = this.parent;
        super.onViewRemoved(child);
        // Fires either when the removed child is still counted as the only child or when none
        // remain. parent was read before the super call and must be non-null here.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            viewGroup.setTag(ViewIds.ghost_view_holder, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
