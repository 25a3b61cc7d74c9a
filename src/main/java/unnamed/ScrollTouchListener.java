package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import de.galveno.FussballDE.ui.start.StartFragment;

/**
 * The row of team names above the start page's team pager follows the pager; it is not scrolled
 * by hand. Touches on it go to the pager instead.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final StartFragment fragment;
    public final int kind;

    public ScrollTouchListener(StartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (fragment.binding != null) {
            fragment.binding.clubPager.onTouchEvent(event);
        }
        return true;
    }
}
