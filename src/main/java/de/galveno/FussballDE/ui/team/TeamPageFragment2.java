/*
 * Team page variant that can include a news tab, which shifts the positions of the other tabs, and
 * shows team news articles in a list view. updateCurrentPage runs for the current tab. It loads
 * news on the news tab, picks the season id from the initial season or a season selector, and
 * starts the load that tab needs. It then updates the pager, share target, ads and action bar. The
 * list's scroll position is saved in onPause and restored each time news is shown.
 */
package de.galveno.FussballDE.ui.team;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.portal.service.vo.app.AppArticle1;

import unnamed.MatchdaySelectedListener;
import unnamed.MultiTaskRunnable;
import unnamed.NetworkRequester;
import unnamed.NewsListAdapter;
import unnamed.ScrollState;
import unnamed.ListUtils;
import unnamed.TeamTab;
import unnamed.TrackingEvent;

public class TeamPageFragment2 extends TeamPageFragment {
    public boolean hasNewsTab;
    public NewsListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public ScrollState listState;
    public AppArticle1[] articles;
    /**
     * Gate for loadNews: true on creation and after every onResume, false after a failed load.
     * When it is false, loadNews only redisplays articles already held.
     */
    public boolean needsRefresh = true;
    /**
     * Page offset sent with the news request; the handler replaces the list for offset 0 and
     * appends to it otherwise.
     */
    public int newsOffset = 0;

    public final void loadNews() {
        if (needsRefresh) {
            setProgressVisible(true);
            this.binding.moreTeamNewsLoadingIndicator.setVisibility(View.VISIBLE);
            Context context = MainActivity.instance.getApplicationContext();
            AppArticle1[] newsArticles = articles;
            int newsOffset = this.newsOffset;
            String id = teamId;
            MatchdaySelectedListener wamNewsRequestResponse = new MatchdaySelectedListener(this);
            TeamNewsPageHandler newsHandler = new TeamNewsPageHandler(newsOffset, newsArticles, wamNewsRequestResponse);
            NetworkRequester.getInstance(context);
            // Pages hold at most 10 articles; offset 0 for team 7 gives a path ending in
            // getTeamNewsListArticles/max/10/offset/0/team-id/7.
            String url = NetworkRequester.environment.actionUrl()
                    + "/"
                    + "getTeamNewsListArticles/"
                    + "max/" + 10
                    + "/offset/" + newsOffset
                    + "/team-id/" + id;

            // The handler was given the offset and the current article array when it was built, so
            // later changes to these fields do not change how this response is merged.
            NetworkRequester.getInstance(context).sendRequestOnce(context, url, newsHandler, false, false, 2, 0);
            return;
        }
        if (articles != null && articles.length > 0) {
            showNews();
        }
    }

    public final void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            this.binding.loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            this.binding.loadingIndicator.setVisibility(View.GONE);
        }
    }

    public final void showNews() {
        // An existing adapter is reused and just receives the new array, and it is set on the list
        // again if the list has none. The first call creates the adapter.
        if (this.adapter != null) {
            NewsListAdapter adapter = this.adapter;
            AppArticle1[] articles = this.articles;
            adapter.articles = articles;
            adapter.notifyDataSetChanged();
            if (this.listView.getAdapter() == null) {
                this.listView.setAdapter(this.adapter);
            }
        } else {
            NewsListAdapter newAdapter = new NewsListAdapter();
            newAdapter.activity = getActivity();
            newAdapter.articles = articles;
            newAdapter.advertisementHelper = advertisementLivecycleHelper;
            this.adapter = newAdapter;
            listView.setAdapter(this.adapter);
        }
        binding.moreTeamNewsLoadingIndicator.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Restores the position saved in onPause, so showing news again after a resume keeps the
        // user's place.
        ListUtils.restoreScrollState(listView, listState);
    }

    @Override
    public final int getPageIndex(TeamTab teamTab) {
        // With the news tab, ordinals 0 to 4 map to the same page index. Without it, ordinal 1 has
        // no page and the later ordinals shift down by one, so ordinal 3 gives page 2. Any other
        // ordinal falls back to page 0.
        if (this.hasNewsTab) {
            switch (teamTab.ordinal()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    return 4;
                default:
                    String name = teamTab.name();
                    return 0;
            }
        }
        switch (teamTab.ordinal()) {
            case 0:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                String name2 = teamTab.name();
                return 0;
        }
    }

    @Override
    public final TeamTab getTabForPosition(int i) {
        // Position 0 is always the overview. With the news tab, position 1 is news and later
        // positions are shifted down by one before asking the parent, so position 2 resolves as
        // the parent's position 1.
        if (i == 0) {
            return TeamTab.OVERVIEW;
        }
        if (this.hasNewsTab) {
            if (i == 1) {
                return TeamTab.NEWS;
            }
            return super.getTabForPosition(i - 1);
        }
        return super.getTabForPosition(i);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.listState = ListUtils.saveScrollState(this.listView, this.listState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.needsRefresh = true;
    }

    @Override
    public final void updateCurrentPage() {
        if (currentTab == TeamTab.NEWS) {
            loadNews();
        }
        // Both selectors lose their tracking action first; only the selector belonging to the
        // current tab gets one back below.
        binding.matchesSeasonSelector.setArrowTrackingAction(null);
        binding.compSquadSeasonSelector.setArrowTrackingAction(null);
        switch (currentTab.ordinal()) {
            case 0:
                // Ordinals 0 and 1 both return to the initial season; only ordinal 0 also reloads
                // the team.
                seasonId = initialSeasonId;
                if (shareTarget != null) {
                    shareTarget.seasonId = seasonId;
                }
                reloadTeam();
                break;
            case 1:
                String season = initialSeasonId;
                seasonId = season;
                if (shareTarget != null) {
                    shareTarget.seasonId = season;
                    break;
                }
                break;
            case 2:
                // Here a local variable holds the selector value, so the season field and the
                // share target change only when a share target exists and the selector returned a
                // non-empty id.
                String seasonId = binding.matchesSeasonSelector.getSelectedSeason();
                if (shareTarget != null && !"".equals(seasonId)) {
                    this.seasonId = seasonId;
                    shareTarget.seasonId = seasonId;
                }
                this.binding.matchesSeasonSelector.setArrowTrackingAction(TrackingEvent.TEAM_PAGE_MATCHES_ARROW);
                loadFixtures();
                break;
            case 3:
                seasonId = binding.compSquadSeasonSelector.getSelectedSeason();
                if (shareTarget != null && !"".equals(seasonId)) {
                    this.seasonId = seasonId;
                    shareTarget.seasonId = seasonId;
                }
                loadCompetitions(false);
                this.binding.compSquadSeasonSelector.setArrowTrackingAction(TrackingEvent.TEAM_PAGE_COMPETITIONS_ARROW);
                break;
            case 4:
                seasonId = binding.compSquadSeasonSelector.getSelectedSeason();
                if (shareTarget != null && !"".equals(seasonId)) {
                    this.seasonId = seasonId;
                    shareTarget.seasonId = seasonId;
                }
                this.binding.compSquadSeasonSelector.setArrowTrackingAction(TrackingEvent.TEAM_PAGE_SQUAD_ARROW);
                loadClub();
                break;
        }
        int pageIndex = getPageIndex(this.currentTab);
        // Posted to the UI thread with the page index derived from the current tab.
        MainActivity.instance.runOnUiThread(new MultiTaskRunnable(this, pageIndex, 10));
        trackShare();

        if (this.currentTab != TeamTab.OVERVIEW) {
            // Hidden on every tab except the overview; this method never makes the hint visible
            // again.
            this.binding.teamImageHint.setVisibility(View.GONE);
        }
        updateAds();
        updateActionBar();
    }
}
