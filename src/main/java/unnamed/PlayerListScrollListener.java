package unnamed;

import android.widget.AbsListView;

import de.galveno.FussballDE.ui.search.SearchFragment;

/**
 * Pages the player results (kind 5): when the last row comes into view and the last page was
 * full, the next page is asked for.
 */
public final class PlayerListScrollListener implements AbsListView.OnScrollListener {
    public final SearchFragment fragment;
    public final int kind;

    public PlayerListScrollListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!(view.getAdapter() instanceof SearchPlayerProfileAdapter)) {
            return;
        }
        SearchPlayerProfileAdapter adapter = (SearchPlayerProfileAdapter) view.getAdapter();
        // History rows (deleteAllVisible) are not paged; results are, while each page came full.
        if (fragment.getSearchInProgress() || adapter.getDeleteAllVisible() || adapter.getPlayers().isEmpty()
                || adapter.getPlayers().size() < fragment.getSearchOffset()) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            fragment.searchPlayers(true);
        }
    }
}
