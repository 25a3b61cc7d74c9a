/*
 * Drives the search screen from the search box's text. Each edit resets paging and the footer. It
 * then either restores the history lists or swaps in the result adapter and schedules a delayed
 * search through the shared handler. The length test ignores plain spaces, so three letters padded
 * with spaces still count as short.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the search box. Every change starts the player paging over. Fewer than four characters
 * that are not spaces show the search history; otherwise the search runs once typing rests for
 * 200 ms.
 */
public final class SearchTextWatcher implements TextWatcher {
    public static final long SEARCH_DELAY = 200;

    public final SearchFragment fragment;
    public final Handler handler;
    public final Runnable searchRunnable;

    public SearchTextWatcher(SearchFragment fragment, Handler handler, Runnable searchRunnable) {
        this.fragment = fragment;
        this.handler = handler;
        this.searchRunnable = searchRunnable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        SearchFragment fragment = this.fragment;
        fragment.setSearchOffset(0);
        fragment.footerLayout.removeAllViews();
        SearchPlayerProfileAdapter playerAdapter = (SearchPlayerProfileAdapter) fragment.playerListView.getAdapter();
        // Only ' ' is excluded, and tabs still count. Example: "ab c d" has 6 characters and 2
        // spaces, which leaves 4, so the search runs.
        int spaces = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                spaces++;
            }
        }
        ListAdapter clubAdapter = fragment.clubListView.getAdapter();
        // Header or footer views make the list wrap its adapter. Unwrapping lets the instanceof
        // checks below see the real adapter.
        if (clubAdapter instanceof HeaderViewListAdapter) {
            clubAdapter = ((HeaderViewListAdapter) clubAdapter).getWrappedAdapter();
        }
        if (text.length() - spaces < 4) {
            // Cancelling the pending search keeps a late result from replacing the history after
            // the text got shorter.
            handler.removeCallbacks(searchRunnable);
            if (!(clubAdapter instanceof ClubSearchHistoryAdapter)) {
                fragment.clubListView.setAdapter(fragment.clubAdapter);
            }
            playerAdapter.setPlayers(new ArrayList<AppSearchPlayerResultItem>(DatabaseHelper.getPlayerSearchHistory(fragment.getActivity())));
            playerAdapter.setDeleteAllVisible(true);
        } else {
            if (!(clubAdapter instanceof ClubSearchAdapter)) {
                fragment.clubListView.setAdapter(fragment.resultAdapter);
            }
            // Removing before posting restarts the 200 ms wait on every keystroke, so only the
            // last change in a burst runs the search.
            handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable, SEARCH_DELAY);
            playerAdapter.setPlayers(new ArrayList<AppSearchPlayerResultItem>());
            playerAdapter.setDeleteAllVisible(false);
        }
        playerAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
