package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One row of a SelectionAdapter: the text shown, its icon (none when null) and the id of what it
 * stands for (a menu item's id).
 */
public class SelectionItem {
    public CharSequence text;
    public Drawable icon;
    public int id;
}
