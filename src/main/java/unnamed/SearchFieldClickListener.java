package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * Clicks on the search bar. Kind 0: the search box shows the keyboard. Kind 1: the menu button
 * opens the drawer.
 */
public final class SearchFieldClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchFieldClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            MainActivity.instance.toggleDrawer();
        }
    }
}
