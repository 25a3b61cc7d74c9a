// Stand-in for the ExpandableLayout library view (not served by Maven Central): a FrameLayout whose
// children show while it is expanded and are gone while it is collapsed. No animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }
}
