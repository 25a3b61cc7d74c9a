package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the thickness in pixels of the divider below a list row; -1 takes the default size.
 */
public interface SizeProvider {
    int sizeFor(RecyclerView parent, int position, Drawable drawable);
}
