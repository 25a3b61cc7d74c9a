package de.galveno.FussballDE.ui.search;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppClubThin1;

import java.util.Arrays;

/**
 * The clubs found for the search text: they go into the result list, at most maxResults of them;
 * the more-results line tells how many more there were.
 */
class SearchClubsCallback extends ResponseHandler<AppClubThin1[]> {
    public final SearchFragment fragment;

    public SearchClubsCallback(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void error() {
        fragment.setClubs(new AppClubThin1[0]);
        fragment.resultAdapter.clubs.clear();
        if (fragment.isAdded()) {
            fragment.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void success(AppClubThin1[] result) {
        AppClubThin1[] clubs = result == null ? new AppClubThin1[0] : result;
        fragment.setClubs(clubs);
        fragment.resultAdapter.clubs.clear();
        fragment.resultAdapter.clubs.addAll(Arrays.asList(clubs).subList(0, Math.min(clubs.length, fragment.getMaxResults())));
        if (fragment.isAdded()) {
            fragment.resultAdapter.notifyDataSetChanged();
            SearchFragment.notifyActiveAdapter(fragment);
            SearchFragment.updateMoreResults(fragment);
        }
    }
}
