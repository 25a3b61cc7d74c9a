package de.galveno.FussballDE.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem;
import de.galveno.portal.service.vo.app.AppSearchProfilesResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchBarBinding;
import unnamed.SearchPlayerProfileAdapter;

/**
 * One page of players found for the search text: appended to the player list; the offset moves
 * on by the page size (20) the request asked for.
 */
class SearchPlayersCallback extends ResponseHandler<AppSearchProfilesResult> {
    public final SearchFragment fragment;
    public final String searchValue;

    public SearchPlayersCallback(SearchFragment fragment, String searchValue) {
        super();
        this.fragment = fragment;
        this.searchValue = searchValue;
    }

    private SearchPlayerProfileAdapter stopLoading() {
        fragment.setSearchInProgress(false);
        SearchPlayerProfileAdapter adapter = (SearchPlayerProfileAdapter) fragment.playerListView.getAdapter();
        adapter.setLoadingMore(false);
        if (fragment.searchViews != null) {
            ((ProgressBar) fragment.searchViews.progressBar).setVisibility(View.GONE);
        }
        return adapter;
    }

    @Override
    public final void error() {
        stopLoading().notifyDataSetChanged();
    }

    @Override
    public final void success(AppSearchProfilesResult result) {
        SearchPlayerProfileAdapter adapter = stopLoading();
        // A page for an earlier text is dropped: the list and the offset belong to the new one.
        if (fragment.searchViews != null && !searchValue.equals(((EditText) ((SearchBarBinding) fragment.searchViews.searchBar).searchBox).getText().toString())) {
            adapter.notifyDataSetChanged();
            return;
        }
        fragment.setSearchOffset(fragment.getSearchOffset() + 20);
        List<AppSearchPlayerResultItem> items;
        try {
            items = result.getPlayers().getItems();
        } catch (NullPointerException e) {
            items = null;
        }
        // A history list showing means the text got shorter meanwhile: the page is dropped.
        if (!adapter.getDeleteAllVisible()) {
            List<AppSearchPlayerResultItem> players = new ArrayList<>(adapter.getPlayers());
            if (items != null) {
                players.addAll(items);
            }
            adapter.setPlayers(players);
            fragment.playerListView.setClickable(!players.isEmpty());
        }
        adapter.notifyDataSetChanged();
        if (fragment.isAdded() && fragment.searchViews != null) {
            SearchFragment.notifyActiveAdapter(fragment);
            SearchFragment.updateMoreResults(fragment);
        }
    }
}
