package unnamed;

import android.widget.TextView;

/**
 * The title of a top-leagues row (a group header or a league).
 */
public final class ClassificationViewHolder {
    public TextView title;
}
