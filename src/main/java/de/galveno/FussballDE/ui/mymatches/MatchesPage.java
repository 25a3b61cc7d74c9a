/*
 * Shows one list of football matches inside a pull-to-refresh layout and keeps it filled from the
 * network. A subclass supplies the match type and the favorite teams and competitions. The type
 * decides which adapter initView builds, and in onRefresh and loadMore it decides which endpoint
 * is called and where the answer goes. Each request ends in a ResponseHandler that stops the
 * spinner and hides the loading indicator. On success it replaces the matches or competitions
 * array, which the page shares with the adapter, through setMatches or setCompetitions; on error
 * it keeps the data. Scrolling to the end loads more only on pages built with an ad helper.
 */
package de.galveno.FussballDE.ui.mymatches;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatches;
import de.galveno.portal.service.vo.app.AppMatchesByCompetition;
import de.galveno.portal.service.vo.app.AppMatchesByCompetitions;
import de.galveno.portal.service.vo.app.AppPreviouseAndNextMatches1;

import java.util.List;

import unnamed.CompetitionMatchesAdapter;
import unnamed.ConfigEndpoint;
import unnamed.LayoutIds;
import unnamed.MatchTabFragment;
import unnamed.MatchType;
import unnamed.MatchesAdapter;
import unnamed.NetworkRequester;
import unnamed.ViewIds;

/**
 * The page is the refresh, click and scroll listener for its own child views, so every callback
 * works on the fields below.
 */
public abstract class MatchesPage extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    public ListView listView;
    public MatchesAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public View loadingIndicator;
    public FrameLayout footerContainer;


    /**
     * Only assigned by the first constructor. It stays null on pages inflated from layout
     * attributes, and the adapter receives that null too.
     */
    public AdvertisementLivecycleHelper adHelper;
    /**
     * True only for the constructor that receives an ad helper. onScroll checks it before loading
     * more.
     */
    public final boolean adEnabled;
    /**
     * Starts as an empty array rather than null, so matches.length and the adapter work before the
     * first response.
     */
    public AppMatch1[] matches = new AppMatch1[]{};
    /**
     * Once true it stays true, because loadMore only sends its request while it is false and no
     * other code here assigns it.
     */
    public boolean allLoaded = false;
    public AppMatchesByCompetition[] competitions = new AppMatchesByCompetition[]{};


    public static final int DEFAULT_INDEX = 0;

    public MatchesPage(AdvertisementLivecycleHelper newAdHelper, Context context) {
        super(context);
        adHelper = newAdHelper;
        adEnabled = true;
        initView(context);
    }

    public MatchesPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        adEnabled = false;
        initView(context);
    }

    public MatchesPage(Context context, AttributeSet attrs, int index) {
        super(context, attrs, index);
        adEnabled = false;
        initView(context);
    }


    /**
     * Runs from every constructor, so getMatchType is called before any subclass field is
     * initialised. Subclasses must return the type without relying on instance state.
     */
    public final void initView(Context context) {
        // With a null root, the layout_ attributes on the inflated top view are dropped. addView
        // then gives that view FrameLayout's default parameters.
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.fragment_my_matches_page, null);
        addView(contentView);

        loadingIndicator = contentView.findViewById(ViewIds.myMatches_loadingIndicator);

        listView = contentView.findViewById(ViewIds.list);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        // The handlers restore this view after each request. ListView only displays it while
        // the adapter is empty.
        listView.setEmptyView(contentView.findViewById(ViewIds.empty));
        // Row children cannot take focus, so a tap reaches the row and triggers onItemClick.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        refreshLayout = contentView.findViewById(ViewIds.pullReload);
        // The pixel conversion uses MainActivity.instance, so that activity must already exist
        // when a page is constructed.
        refreshLayout.setProgressViewOffset(false, UiUtil.getPixelsFromDp(64, MainActivity.instance), UiUtil.getPixelsFromDp(104, MainActivity.instance));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(false);

        // Stays empty until addAdAndScroll adds a banner. It uses AbsListView parameters because
        // it becomes a footer of the list.
        footerContainer = new FrameLayout(context);
        footerContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        AdFactory.addFooterWithPadding(listView, footerContainer);

        // adapter has no initialiser, so it is still null when this runs from a constructor and
        // one is always built here. The adapter gets the page's current arrays; setMatches and
        // setCompetitions later replace them on both sides.
        if(adapter == null) {
            switch (getMatchType()) {
                case NEXT:
                    adapter = new MatchesAdapter(adHelper, context, matches, true, 1);
                    break;
                case LAST:
                    adapter = new MatchesAdapter(adHelper, context, matches, false, 0);
                    break;
                case TODAY:
                    adapter = new MatchesAdapter(adHelper, context, matches, true, 2);
                    break;
                case LEAGUES_ALL:
                    adapter = new CompetitionMatchesAdapter(adHelper, context, competitions, 0);
                    break;
                case LEAGUES_TODAY_LIVE:
                    adapter = new CompetitionMatchesAdapter(adHelper, context, competitions, 1);
                    break;
            }


        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
    }

    @Override
    public final void onRefresh() {
        switch (getMatchType()) {
            case NEXT:
                // Arguments are (getAfter, getBefore). With 20 matches shown this asks for 0
                // before and 20 after.
                loadPagination(matches.length, 0);
                break;
            case LAST:
                // With 20 matches shown, LAST asks for 20 before and 0 after.
                loadPagination(0, matches.length);
                break;
            case TODAY:
                ResponseHandler<AppMatches> todayAppMatchesHandler = new ResponseHandler<AppMatches>() {
                    @Override
                    public void success(AppMatches appMatches) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        setMatches(appMatches.getMatches());
                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        // The old data is kept. The empty view is shown only if the adapter has
                        // nothing to display.
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                };
                ConfigEndpoint.loadTodayMatches(MainActivity.instance, todayAppMatchesHandler, getFavoriteTeams());
                break;
            case LEAGUES_ALL:
                loadLeaguesAllMatches(new ResponseHandler<AppMatchesByCompetitions>() {
                    @Override
                    public void success(AppMatchesByCompetitions appMatchesByCompetitions) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        setCompetitions(appMatchesByCompetitions.getCompetitions());

                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                });
                break;
            case LEAGUES_TODAY_LIVE:
                loadLeaguesTodayLiveMatches(new ResponseHandler<AppMatchesByCompetitions>() {
                    @Override
                    public void success(AppMatchesByCompetitions appMatchesByCompetitions) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        setCompetitions(appMatchesByCompetitions.getCompetitions());
                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                });
                break;
            default:
                // No request for other types, so only the indicators are cleared and the refresh
                // gesture ends.
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(GONE);
                listView.getEmptyView().setVisibility(VISIBLE);

        }
    }

    /**
     * Called when a scroll action was performed
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last visible row is the last item. For example, first 15 plus 5 visible
        // equals a total of 20. The nonzero check stops an empty list (0 + 0 == 0) from triggering
        // it.
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
            if (adEnabled) {
                loadMore();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }


    /**
     * manages the loading of new AppMatches in the list
     */
    public final void loadMore() {
        // offset and size both ask for ten more than are shown. With 20 matches loaded the request
        // is for 30, and an answer with fewer than 30 marks the list complete.
        final int offset = matches.length + 10;
        if (!this.allLoaded) {
            final int size = matches.length + 10;
            // While the request runs, the loading indicator replaces the empty view.
            loadingIndicator.setVisibility(VISIBLE);
            listView.getEmptyView().setVisibility(GONE);
            if (getMatchType() == MatchType.NEXT || getMatchType() == MatchType.LAST) {
                ResponseHandler<AppPreviouseAndNextMatches1> appMatchesHandler = new ResponseHandler<AppPreviouseAndNextMatches1>() {
                    @Override
                    public void success(AppPreviouseAndNextMatches1 appPreviouseAndNextMatches1) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        AppMatch1[] nextMatches;
                        if (getMatchType() == MatchType.NEXT) {
                            nextMatches = appPreviouseAndNextMatches1.getNext();
                        } else {
                            nextMatches = appPreviouseAndNextMatches1.getPrev();
                        }
                        setMatches(nextMatches);
                        // The old flag is kept so the banner is added only when allLoaded first
                        // turns true. Later answers that are still short do not add another
                        // banner.
                        boolean wasAllLoaded = allLoaded;
                        allLoaded = nextMatches.length < size;
                        if (allLoaded && !wasAllLoaded) {
                            addAdAndScroll(MatchesPage.this);
                        }

                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                };
                // NEXT asks only for later matches and LAST only for earlier ones. With 20 loaded,
                // NEXT sends before 0 and after 30.
                int getBefore = offset;
                int getAfter = offset;
                if (getMatchType() == MatchType.NEXT) {
                    getBefore = 0;
                    getAfter = offset;
                } else if (getMatchType() == MatchType.LAST) {
                    getBefore = offset;
                    getAfter = 0;
                }
                ConfigEndpoint.loadPreviousAndNextMatches(MainActivity.instance, appMatchesHandler, getBefore, getAfter, getFavoriteTeams());
            } else if (getMatchType() == MatchType.TODAY) {
                ResponseHandler<AppMatches> appMatchesHandler = new ResponseHandler<AppMatches>() {
                    @Override
                    public void success(AppMatches appMatches) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        AppMatch1[] nextMatches = appMatches.getMatches();
                        setMatches(nextMatches);
                        boolean wasAllLoaded = allLoaded;
                        allLoaded = nextMatches.length < size;
                        if (allLoaded && !wasAllLoaded) {
                            addAdAndScroll(MatchesPage.this);
                        }

                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                };
                ConfigEndpoint.loadTodayMatches(MainActivity.instance, appMatchesHandler, getFavoriteTeams());
            } else if (getMatchType() == MatchType.LEAGUES_ALL) {
                // Competition lists do not change allLoaded, so every call here fetches the whole
                // competition list again.
                loadLeaguesAllMatches(new ResponseHandler<AppMatchesByCompetitions>() {
                    @Override
                    public void success(AppMatchesByCompetitions appMatchesByCompetitions) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        setCompetitions(appMatchesByCompetitions.getCompetitions());
                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                });
            } else if (getMatchType() == MatchType.LEAGUES_TODAY_LIVE) {
                loadLeaguesTodayLiveMatches(new ResponseHandler<AppMatchesByCompetitions>() {
                    @Override
                    public void success(AppMatchesByCompetitions appMatchesByCompetitions) {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(VISIBLE);
                        setCompetitions(appMatchesByCompetitions.getCompetitions());

                    }

                    @Override
                    public void error() {
                        refreshLayout.setRefreshing(false);
                        loadingIndicator.setVisibility(GONE);
                        listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
                    }
                });
            } else {
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(GONE);
                listView.getEmptyView().setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Reloads the previous or next matches of the favorite teams.
     */
    private void loadPagination(final int getAfter, final int getBefore) {
        final ResponseHandler<AppPreviouseAndNextMatches1> appMatchesHandler = new ResponseHandler<AppPreviouseAndNextMatches1>() {
            @Override
            public void success(AppPreviouseAndNextMatches1 appPreviouseAndNextMatches1) {
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(GONE);
                listView.getEmptyView().setVisibility(VISIBLE);

                AppMatch1[] nextMatches;
                // The same response holds both directions. The page's type picks which array
                // replaces the list.
                if (getMatchType() == MatchType.NEXT) {
                    nextMatches = appPreviouseAndNextMatches1.getNext();
                } else {
                    nextMatches = appPreviouseAndNextMatches1.getPrev();
                }
                setMatches(nextMatches);
            }

            @Override
            public void error() {
                refreshLayout.setRefreshing(false);
                loadingIndicator.setVisibility(GONE);
                listView.getEmptyView().setVisibility(listView.getAdapter().isEmpty() ? VISIBLE : GONE);
            }
        };
        ConfigEndpoint.loadPreviousAndNextMatches(MainActivity.instance, appMatchesHandler, getBefore, getAfter, getFavoriteTeams());
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            MainActivity.instance.showFragment(MatchTabFragment.newInstance(adapter.getMatch(position).getId(), 0, false, false));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public AppMatch1[] getMatches() {
        return matches;
    }

    /**
     * The new array is shared by reference with the adapter. adapter must already exist, as
     * initView ensures for the types it handles.
     */
    public void setMatches(AppMatch1[] someMatches) {
        matches = someMatches;
        adapter.matches = someMatches;
        adapter.notifyDataSetChanged();
    }

    /**
     * Plain match adapters ignore competitions. For a competition adapter, rebuildItems runs
     * before notifyDataSetChanged so the list redraws from the rebuilt rows.
     */
    public void setCompetitions(AppMatchesByCompetition[] someCompetitions) {
        this.competitions = someCompetitions;
        if (adapter instanceof CompetitionMatchesAdapter) {
            CompetitionMatchesAdapter competitionAdapter = (CompetitionMatchesAdapter) adapter;
            competitionAdapter.competitions = someCompetitions;
            competitionAdapter.rebuildItems();
            competitionAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Needs fragment.adHelper to be set. Scrolling reaches this only when adEnabled, the one case
     * where the constructor assigned it.
     */
    public static void addAdAndScroll(final MatchesPage fragment) {
        final AdViewWrapper newBanner = fragment.adHelper.createAd(fragment.getAdvertisementLocation(), null, true);
        fragment.footerContainer.addView(newBanner);
        // The list follows the new banner only if the user is already at the bottom. Scrolling to
        // Integer.MAX_VALUE moves the list as far down as it can go.
        if (fragment.listView.getLastVisiblePosition() >= fragment.listView.getCount() - 1) {
            fragment.listView.smoothScrollToPosition(Integer.MAX_VALUE);
        }
    }

    private AdLocation getAdvertisementLocation() {
        // Every type except NEXT, including TODAY, gets the last-matches ad location.
        if (getMatchType() == MatchType.NEXT) {
            return AdLocation.MY_NEXT_MATCHES_BOTTOM_SCROLLING;
        } else {
            return AdLocation.MY_LAST_MATCHES_BOTTOM_SCROLLING;
        }
    }

    public abstract List<AppFavoriteTeam> getFavoriteTeams();

    public abstract List<AppFavoriteCompetition> getFavoriteCompetitions();

    /**
     * Called from the constructor through initView, as well as on each refresh and load.
     */
    public abstract MatchType getMatchType();


    public final void loadLeaguesTodayLiveMatches(final ResponseHandler<AppMatchesByCompetitions> appMatchesByCompetitionHandler) {
        // Does nothing for any other type, and then the handler is never called. For this type the
        // URL is the environment's action URL, then "/getMatchesForLeaguesToday1/staffel/", then
        // the joined ids of the favorite competitions.
        if (getMatchType() == MatchType.LEAGUES_TODAY_LIVE) {
            MainActivity activity = MainActivity.instance;
            String competitionIds = ConfigEndpoint.joinCompetitionIds(getFavoriteCompetitions());
            NetworkRequester.getInstance(activity);
            String baseUrl = NetworkRequester.getInstance(activity).environment.actionUrl();
            String path = "getMatchesForLeaguesToday1/staffel/" + competitionIds;
            String url = baseUrl + "/" + path;
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, appMatchesByCompetitionHandler, false, false, 2, 0);
        }
    }

    public final void loadLeaguesAllMatches(final ResponseHandler<AppMatchesByCompetitions> appMatchesByCompetitionHandler) {
        // Same pattern as the today/live request, but on the getMatchesForLeaguesAll path, and
        // only for LEAGUES_ALL pages.
        if (getMatchType() == MatchType.LEAGUES_ALL) {
            MainActivity activity = MainActivity.instance;
            String competitionIds = ConfigEndpoint.joinCompetitionIds(getFavoriteCompetitions());
            NetworkRequester.getInstance(activity);
            String baseUrl = NetworkRequester.getInstance(activity).environment.actionUrl();
            String path = "getMatchesForLeaguesAll/staffel/" + competitionIds;
            String url = baseUrl + "/" + path;
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, appMatchesByCompetitionHandler, false, false, 2, 0);
        }
    }
}
