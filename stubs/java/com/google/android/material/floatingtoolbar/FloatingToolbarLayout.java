// Stand-in for the material library's floating toolbar (a newer material than the one that links
// here): a frame that keeps the sides it is told to clear of the system window insets, as margins
// on top of the margins it first had.
package com.google.android.material.floatingtoolbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingToolbarLayout extends FrameLayout {
    public boolean marginLeftSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginBottomSystemWindowInsets;
    public int leftMarginWindowInset;
    public int topMarginWindowInset;
    public int rightMarginWindowInset;
    public int bottomMarginWindowInset;
    private Rect originalMargins;

    public FloatingToolbarLayout(Context context) {
        super(context);
    }

    public FloatingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateMargins() {
        if (!(getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (originalMargins == null) {
            originalMargins = new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        }
        params.leftMargin = originalMargins.left + (marginLeftSystemWindowInsets ? leftMarginWindowInset : 0);
        params.topMargin = originalMargins.top + (marginTopSystemWindowInsets ? topMarginWindowInset : 0);
        params.rightMargin = originalMargins.right + (marginRightSystemWindowInsets ? rightMarginWindowInset : 0);
        params.bottomMargin = originalMargins.bottom + (marginBottomSystemWindowInsets ? bottomMarginWindowInset : 0);
        requestLayout();
    }
}
