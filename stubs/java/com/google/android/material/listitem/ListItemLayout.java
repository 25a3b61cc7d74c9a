// Stand-in for the Material Components swipeable list item (added in a newer Material than the
// one that links here; not rebuilt): a frame whose content is dragged with a ViewDragHelper and
// placed at the position a settle ends at. See README "Stand-ins (stubs/)".
package com.google.android.material.listitem;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class ListItemLayout extends FrameLayout {
    public ViewDragHelper dragHelper;
    public int dragState;

    public ListItemLayout(Context context) {
        super(context);
    }

    /** Places the content (the first child) at left/top; the drag is then idle. */
    public void applyPosition(int left, int top) {
        View content = getChildAt(0);
        if (content != null) {
            content.offsetLeftAndRight(left - content.getLeft());
            content.offsetTopAndBottom(top - content.getTop());
        }
        dragState = ViewDragHelper.STATE_IDLE;
    }
}
