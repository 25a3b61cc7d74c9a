/*
 * Sets layout.D to true on a fling or scroll and to false on a down event. Once a scroll finds
 * SwipeRevealLayout.a(layout) at or above layout.B, it keeps telling the parent not to intercept
 * touches for the rest of that gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeRevealLayout layout;
    public boolean isScrolling = false;

    public SwipeScrollListener(SwipeRevealLayout swipeRevealLayout) {
        super();
        this.layout = swipeRevealLayout;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        layout.D = false;
        isScrolling = false;
        // Returning true tells the GestureDetector to keep delivering the rest of the gesture,
        // including the scroll and fling events that set the flag.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        layout.D = true;
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        layout.D = true;
        if (layout.getParent() != null) {
            if (!isScrolling && SwipeRevealLayout.a(layout) >= layout.B) {
                isScrolling = true;
            }
            // This runs on every scroll and passes false until the threshold is reached, so the
            // parent can still take the gesture before then.
            layout.getParent().requestDisallowInterceptTouchEvent(isScrolling);
        }
        return false;
    }
}
