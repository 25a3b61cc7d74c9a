/*
 * Draws a pinned header over a RecyclerView. On each draw it binds one reused header holder to the
 * header for the first visible row, then measures it and lays it out at the top. It then either
 * pushes the header up so it sits just above the next header reaching its bottom edge, or draws it
 * at the top with raised elevation. The adapter is reached through the adapterRef wrapper. The
 * header's measured height and the current elevation level are kept between draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public TaggedWrapper adapterRef;
    /**
     * Height of the last measured header, written on each draw that has a header view to draw.
     */
    public int headerBottom;
    /**
     * Last level applied by f: 1 is flat, 2 is raised. It starts at 0, so the first call to f
     * always applies a level, and later calls change the elevation only when the level changes.
     */
    public int elevationLevel;

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        FooterHeaderAdapter footerHeaderAdapter = (FooterHeaderAdapter) this.adapterRef.target;
        int itemCount = footerHeaderAdapter.getItemCount();
        // Checks whether the adapter has any item of type 1. With none, i ends as -1 and nothing
        // is drawn.
        int i = 0;
        while (true) {
            if (i >= itemCount) {
                i = -1;
                break;
            } else if (footerHeaderAdapter.getItemViewType(i) == 1) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            View childAt = parent.getChildAt(0);
            if (childAt == null) {
                return;
            }
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            // -1 means the first child has no adapter position, so nothing is drawn this frame.
            if (childAdapterPosition == -1) {
                return;
            }
            // When the top row is not itself of type 1, findPreviousItemPosition supplies the
            // position to bind. A negative result leaves view2 null, so nothing is drawn.
            if (footerHeaderAdapter.getItemViewType(childAdapterPosition) != 1) {
                childAdapterPosition = footerHeaderAdapter.findPreviousItemPosition(childAdapterPosition);
            }
            View view = null;
            View view2 = null;
            if (childAdapterPosition >= 0 && footerHeaderAdapter.stickyHeaderHolder != null) {
                RecyclerView.ViewHolder holder = footerHeaderAdapter.stickyHeaderHolder;
                footerHeaderAdapter.bindStickyHeader(holder, childAdapterPosition);
                view2 = holder.itemView;
            }
            if (view2 != null) {
                // Width is measured EXACTLY as the parent's width and height as UNSPECIFIED.
                // getChildMeasureSpec then narrows both by the parent's padding and the header's
                // own layout params.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
                int childMeasureSpec = ViewGroup.getChildMeasureSpec(makeMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view2.getLayoutParams().width);
                int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(makeMeasureSpec2, parent.getPaddingTop() + parent.getPaddingBottom(), view2.getLayoutParams().height);
                view2.measure(childMeasureSpec, childMeasureSpec2);
                // The header is laid out at the origin, so its bottom equals its measured height,
                // which is also stored in headerBottom.
                view2.layout(0, 0, view2.getMeasuredWidth(), this.headerBottom = view2.getMeasuredHeight());
                int bottom = view2.getBottom();
                int i2 = 0;
                // Finds the first child whose span from top to bottom contains the header's bottom
                // edge, which is the row the pinned header overlaps.
                while (true) {
                    if (i2 >= parent.getChildCount()) {
                        break;
                    }
                    View childAt2 = parent.getChildAt(i2);
                    if (childAt2.getBottom() >= bottom && childAt2.getTop() <= bottom) {
                        view = childAt2;
                        break;
                    }
                    i2++;
                }
                if (view == null) {
                    return;
                }
                // If that row is of type 1, the pinned header is shifted so its bottom meets that
                // row's top, and flat elevation is used. A row at top 30 under a 48-pixel header
                // draws it at -18, so the incoming row pushes it off screen.
                if (footerHeaderAdapter.getItemViewType(parent.getChildAdapterPosition(view)) == 1) {
                    canvas.save();
                    canvas.translate(0.0f, view.getTop() - view2.getHeight());
                    view2.draw(canvas);
                    canvas.restore();
                    f(1, view2);
                    return;
                }
                // Otherwise the header is drawn unshifted at the top, with the raised elevation
                // level.
                canvas.save();
                canvas.translate(0.0f, 0.0f);
                view2.draw(canvas);
                canvas.restore();
                f(2, view2);
            }
        }
    }

    /**
     * Sets the header view's elevation to 0 for any level other than 2, and to the adapter's
     * default elevation dimension for level 2. It returns at once when the level has not changed
     * since the last call.
     */
    public final void f(int i, View view) {
        if (this.elevationLevel == i) {
            return;
        }
        this.elevationLevel = i;
        TaggedWrapper weakReference = this.adapterRef;
        if (i != 2) {
            view.setElevation(0.0f);
        } else {
            view.setElevation(((FooterHeaderAdapter) weakReference.target).context.getResources().getDimension(Dimens.elevation_default));
        }
    }
}
