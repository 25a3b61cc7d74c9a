package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Saves and restores a list's scroll position across view recreation.
 */
public final class ListUtils {

    /**
     * Takes the first visible row and its top offset into the given state (a new one when null)
     * and returns it.
     */
    public static ScrollState saveScrollState(ListView listView, ScrollState state) {
        if (state == null) {
            state = new ScrollState();
        }
        if (listView == null) {
            return state;
        }
        state.position = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        state.offset = first == null ? 0 : first.getTop() - listView.getPaddingTop();
        state.saved = true;
        return state;
    }

    public static void restoreScrollState(ListView listView, ScrollState state) {
        if (listView != null && state != null) {
            listView.setSelectionFromTop(state.position, state.offset);
        }
    }
}
