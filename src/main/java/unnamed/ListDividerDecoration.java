/*
 * Each row's divider drawable comes from the painter, its side insets from spacing, and its height
 * from the size provider, or from the drawer's default when the provider gives a negative size.
 * getItemOffsets reserves that height under every row but the last, and onDraw paints the same
 * drawable in that gap. Both paths go through sizeAt and isLast, so the reserved room and the
 * drawn divider agree.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below each row of a vertical list except the last, and keeps room for it.
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final DividerPainter painter;
    public final DividerSpacing spacing;
    public final DividerDrawer drawer;
    public final SizeProvider sizeProvider;

    public ListDividerDecoration(DividerPainter painter, DividerSpacing spacing, DividerDrawer drawer, SizeProvider sizeProvider) {
        this.painter = painter;
        this.spacing = spacing;
        this.drawer = drawer;
        this.sizeProvider = sizeProvider;
    }

    private int sizeAt(RecyclerView parent, int position, Drawable drawable) {
        int size = sizeProvider.sizeFor(parent, position, drawable);
        // Any negative size falls back to the drawer's default; zero is kept and leaves no gap.
        return size < 0 ? drawer.defaultSize() : size;
    }

    private boolean isLast(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter every row counts as last, so no room is kept and nothing is drawn.
        return adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position (NO_POSITION) get no offset.
        if (position == RecyclerView.NO_POSITION || isLast(parent, position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, sizeAt(parent, position, painter.drawableFor(parent, position)));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isLast(parent, position)) {
                continue;
            }
            Drawable drawable = painter.drawableFor(parent, position);
            // Adding the rounded translation keeps the divider under a row that is moving. For
            // example, bottom 100 and translationY 4.6 give a top of 105, and a size of 2 ends the
            // divider at 107.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            drawable.setBounds(child.getLeft() + spacing.insetStart(position), top,
                    child.getRight() - spacing.insetEnd(position), top + sizeAt(parent, position, drawable));
            drawable.draw(canvas);
        }
    }
}
