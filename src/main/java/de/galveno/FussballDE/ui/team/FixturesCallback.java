/*
 * Stores the season's fixtures on the team page and shows them in the fixtures list, reusing the
 * match adapter when there is one and creating and installing it otherwise. The scroll position
 * comes from a saved state or is set to the current match. The header is updated unless the user
 * is scrolling. Both outcomes hide the loading indicator and stop the refresh spinner while the
 * fragment is added.
 */
package de.galveno.FussballDE.ui.team;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppFixtureList1;

import unnamed.CompetitionItemClickListener;
import unnamed.ListUtils;
import unnamed.MatchesListAdapter;
import unnamed.PageOwnerType;

/**
 * The team's fixtures of the season: the schedule tab shows them by month, opened at the current
 * match (or where it was left), and a match row opens the match.
 */
class FixturesCallback extends ResponseHandler<AppFixtureList1> {
    public final TeamPageFragment fragment;

    public FixturesCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppFixtureList1 fixtures) {
        // Stored before the isAdded check, so a reply for a detached fragment still keeps the
        // data.
        fragment.fixtureList = fixtures;
        if (!fragment.isAdded()) {
            return;
        }
        MatchesListAdapter adapter = fragment.teamMenuAdapter;
        // An existing adapter only gets its matches replaced, which keeps the scroll position.
        if (adapter != null) {
            // buildEntries runs after setMatches and before notifyDataSetChanged, so the redraw
            // uses the new matches.
            adapter.setMatches(new ArrayList<>(Arrays.asList(fixtures.getEntries())));
            adapter.buildEntries();
            adapter.notifyDataSetChanged();
        } else {
            adapter = new MatchesListAdapter(fragment.advertisementLivecycleHelper, fragment.getActivity(),
                    fixtures.getEntries(), PageOwnerType.TEAM, false);
            fragment.teamMenuAdapter = adapter;
            fragment.fixturesList.setAdapter(adapter);
            fragment.fixturesList.setOnItemClickListener(new CompetitionItemClickListener(fragment, 1));
        }
        if (fragment.matchDayListState != null && fragment.matchDayListState.saved) {
            ListUtils.restoreScrollState(fragment.fixturesList, fragment.matchDayListState);
        } else {
            // The current match is placed dp(40) plus headerScrollOffset plus 1 from the top; for
            // example, if dp(40) gives 120 and the offset is 100, the row sits 221 pixels down.
            fragment.fixturesList.setSelectionFromTop(UiUtil.findCurrentMatchIndex(fixtures.getEntries()),
                    UiUtil.dp(40, MainActivity.instance) + fragment.headerScrollOffset + 1);
        }
        if (!fragment.isScrolling) {
            fragment.headerFor(fragment.binding.root, fragment.fixturesList, true);
        }
        fragment.binding.loadingIndicator.setVisibility(View.GONE);
        fragment.fixturesRefresh.setRefreshing(false);
    }

    @Override
    public final void error() {
        if (fragment.isAdded()) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
            fragment.fixturesRefresh.setRefreshing(false);
        }
    }
}
