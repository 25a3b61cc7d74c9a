package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The default divider size: the drawable's own height when it has one, else the default size.
 */
public final class DividerSizeProvider implements SizeProvider {
    public final int kind;

    public DividerSizeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int sizeFor(RecyclerView parent, int position, Drawable drawable) {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : -1;
    }
}
