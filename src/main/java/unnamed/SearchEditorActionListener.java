package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * The keyboard's search key on the search box (kind 3) only hides the keyboard: the text watcher
 * runs the search.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchEditorActionListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard();
            return true;
        }
        return false;
    }
}
