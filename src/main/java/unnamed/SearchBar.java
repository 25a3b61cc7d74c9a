package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The collapsed search bar the search transition starts from: a toolbar with a text view, a
 * placeholder text view, an optional menu and optional start/end sibling views in its app bar.
 * -1 means no menu and no explicit sibling.
 */
public class SearchBar extends Toolbar {
    public TextView textView;
    public TextView placeholderTextView;
    public int menuResId = -1;
    public int startSiblingViewId = -1;
    public int endSiblingViewId = -1;

    public SearchBar(Context context) {
        super(context);
        textView = new TextView(context);
        placeholderTextView = new TextView(context);
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getPlaceholderTextView() {
        return placeholderTextView;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public int getStartSiblingViewId() {
        return startSiblingViewId;
    }

    public int getEndSiblingViewId() {
        return endSiblingViewId;
    }

    /**
     * The nearest AppBarLayout among the parents, or null.
     */
    public View getAppBarLayoutParentIfExists() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof AppBarLayout) {
                return (View) parent;
            }
        }
        return null;
    }
}
