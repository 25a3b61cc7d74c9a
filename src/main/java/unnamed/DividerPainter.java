package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the drawable of the divider below a list row.
 */
public interface DividerPainter {
    Drawable drawableFor(RecyclerView parent, int position);
}
