/*
 * A RelativeLayout that adds one full-width empty child view whose height comes from
 * getTopSpacing, so the hosting MainActivity's status bar height is kept free at the top. Both
 * constructors build the same spacer child, in the same way.
 */
package de.galveno.FussballDE.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.MainActivity;

public class TopSpacerView extends RelativeLayout {

    public TopSpacerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getTopSpacing());
        View view = new View(getContext());
        view.setLayoutParams(params);

        addView(view);
    }

    public TopSpacerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getTopSpacing());
        View view = new View(getContext());
        view.setLayoutParams(params);

        addView(view);
    }

    /**
     * Returns a fixed 10 pixels in the layout editor, where no MainActivity is available. At
     * runtime the context must be a MainActivity, otherwise the cast throws ClassCastException
     * while the view is being constructed.
     */
    public int getTopSpacing() {
        if (isInEditMode()) {
            return 10;
        }
        return ((MainActivity) getContext()).getStatusBarHeight();
    }
}
