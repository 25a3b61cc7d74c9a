package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps touches on the pinned section header of a StickyHeaderDecoration from reaching the rows
 * drawn beneath it.
 */
public final class StickyHeaderChildListener implements RecyclerView.OnItemTouchListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderChildListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return event.getY() <= decoration.headerBottom;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
