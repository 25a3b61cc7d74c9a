package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Made for an edit text, it owns the text's emoji helper (an ApiClient of kind 26 with its
 * watcher). Made for a drawable (kind 20), it paints every list divider with that drawable.
 */
public final class MergedHelper implements DividerPainter {
    public final int kind;
    public final Object owner;

    public MergedHelper(EditText editText) {
        this.kind = 0;
        this.owner = new ApiClient(editText, 26);
    }

    public MergedHelper(Drawable drawable, int kind) {
        this.kind = kind;
        this.owner = drawable;
    }

    @Override
    public Drawable drawableFor(RecyclerView parent, int position) {
        return (Drawable) owner;
    }
}
