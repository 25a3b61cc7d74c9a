/*
 * Shows a club page with a collapsing header, a tab bar and a pager of two lists: the club's teams
 * and its fixtures. onCreateView inflates and checks the layout, builds both lists and wires the
 * tabs and action bar. It then either requests the teams for the stored season or renders
 * teamsSearch directly, and fills the season selector from the cached WamDataHolder base or
 * through WAMDataUtil. Network requests are passed handler objects built with this fragment;
 * fixtures are fetched on demand by loadFixtures and rendered by showFixtures. Scrolling feeds
 * computeHeaderFraction and applyHeaderCollapse, which shrink the header and update headerHeight,
 * and onPause saves the selected list's scroll state so the show methods can restore it.
 */
package de.galveno.FussballDE.ui.club;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.model.dataholder.WamDataHolder;
import de.galveno.FussballDE.model.dataholder.WAMDataUtil;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.team.SeasonSelector;
import de.galveno.portal.service.vo.app.AppCompetitionTeamsSearch;
import de.galveno.portal.service.vo.app.AppFixtureList1;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamSearch;
import de.galveno.portal.service.vo.app.AppWamBase2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import unnamed.ImageLoader;
import unnamed.ArrayResourceIds;
import unnamed.ClubItemClickListener;
import unnamed.ColorIds;
import unnamed.DividerProvider;
import unnamed.DrawableIds;
import unnamed.HeaderButtonClickListener;
import unnamed.HeaderScrollRunnable;
import unnamed.LayoutIds;
import unnamed.ListUtils;
import unnamed.MatchesListAdapter;
import unnamed.MultiTaskRunnable;
import unnamed.NetworkRequester;
import unnamed.ClubPageChangeListener;
import unnamed.PageOwnerType;
import unnamed.PlayerRowBinding;
import unnamed.ScrollListener;
import unnamed.ScrollState;
import unnamed.StringFormat;
import unnamed.StringIds;
import unnamed.TaggedWrapper;
import unnamed.TeamListItem;
import unnamed.TeamsListAdapter;
import unnamed.TrackedScreenFragment;
import unnamed.TrackingEvent;
import unnamed.ViewBindingHolder2;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.ViewIds;
import unnamed.ViewListPagerAdapter;

/**
 * Subclasses supply refreshContent; every lifecycle and loading method here is final except
 * onResume.
 */
public abstract class ClubFragment extends FragmentWithAdvertisement {

    /**
     * Tab 0 is the teams page, because teamsList is the first entry added to pages.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Read from the "param1" argument in onCreate and used to build every request URL.
     */
    public String clubId;
    public String title;
    /**
     * Read from "param3"; when null, onCreateView replaces it with the current-season string
     * before loading teams.
     */
    public String season;
    public String clubName;
    /**
     * Indexes pages, tabTitles and tabIndicators alike: 0 is teams, 1 is fixtures; it also picks
     * the sticky ad location and which list onPause saves.
     */
    public int selectedTab = DEFAULT_TAB;
    /**
     * When already set at onCreateView, the teams are rendered directly with no request; it also
     * gates the favorite icon update in showClubTeams.
     */
    public AppCompetitionTeamsSearch teamsSearch;
    public ListView teamsList;
    public ListView fixturesList;
    public ArrayList<View> tabIndicators;
    public ArrayList<TextView> tabTitles;
    /**
     * Null means fixtures were never loaded, so loadFixtures sends a request; otherwise the cached
     * list is re-rendered.
     */
    public AppFixtureList1 fixtures;
    /**
     * Set in onCreateView and cleared in onDestroy, so code that can run later should check it for
     * null as showFixtures does.
     */
    public PlayerRowBinding binding;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Order sets the tab indices: teamsList at 0, the SwipeRefreshLayout wrapping fixturesList at
     * 1.
     */
    public Vector<View> pages;
    /**
     * Used only for header updates; scheduleHeaderUpdate clears all of its pending work before
     * posting anew.
     */
    public final Handler handler = new Handler();

    //pausing fields
    public ScrollState teamsScrollState;
    /**
     * Written in onPause and restored only while its saved flag is true, when the matching list
     * gets its adapter.
     */
    public ScrollState fixturesScrollState;

    //headerUpdate
    public int headerHeight;
    /**
     * While false, showClubTeams and showFixtures schedule an initial header update after binding
     * their lists.
     */
    public boolean headerAnimated = false;


    /**
     * Season values in reverse order of the base data, followed by the current-season label as the
     * last entry.
     */
    public final ArrayList<String> seasonNames = new ArrayList<>();
    /**
     * -1 means unset; setupSeasons then points it at the last entry, the current season.
     */
    public int selectedSeasonIndex = -1;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ClubFragment.
     */
    public static TrackedScreenFragment newInstance(String clubId, String clubName) {
        // Puts the club id under "param1" and the name under "param2" only when it is non-null; no
        // "param3" is added, so onCreate leaves season null and the current season is loaded.
        final TrackedScreenFragment fragment = new TrackedScreenFragment(0);
        final Bundle args = StringFormat.bundleOf("param1", clubId);
        if (clubName != null)
            args.putString("param2", clubName);
        fragment.setArguments(args);
        return fragment;
    }

    // header animation check
    public final void scheduleHeaderUpdate(final View rootLayout, final AbsListView absListView, boolean init) {
        // Does nothing when the list has no first child; any exception is dropped without a trace.
        try {
            if (absListView != null && absListView.getChildAt(0) != null) {
                float fraction;
                // Only while the first row is still the top visible position does the header keep
                // part of its height; once the list scrolls past it, the fraction is 0, fully
                // collapsed.
                if (absListView.getFirstVisiblePosition() < 1) {
                    fraction = this.computeHeaderFraction(absListView);
                } else {
                    fraction = 0;
                }
                if (init) {
                    // Removing every pending callback and message first leaves only the newest
                    // header update queued, so rapid calls cannot stack older fractions behind it.
                    handler.removeCallbacksAndMessages(null);
                    Runnable r = new HeaderScrollRunnable(this, rootLayout, fraction, 0);
                    // A delay of 0 still runs the runnable later from the handler's queue, not
                    // inside this call.
                    handler.postDelayed(r, 0);
                } else {
                    applyHeaderCollapse(rootLayout, fraction);
                }
            }
        } catch (Exception e) {
        }
    }

    // Header Scroll Animation
    public final void applyHeaderCollapse(final View rootLayout, final float fraction) {
        // Fraction 1 is the fully expanded header and 0 fully collapsed; for example, at 0.5 the
        // green strip is 47dp, the title scales to 0.9, the hexagon to 0.8, the header layout
        // moves up about 37.5dp and the hexagon 19dp right.
        try {
            FrameLayout green = rootLayout.findViewById(ViewIds.green);
            // The green strip shrinks linearly from 94dp down to 0.
            final int someHeight = (int) (UiUtil.dpToPx(94, MainActivity.instance) * fraction);
            green.getLayoutParams().height = someHeight;

            TextView headerTextView = rootLayout.findViewById(ViewIds.headerTextView);
            LinearLayout headerLayout = rootLayout.findViewById(ViewIds.headerLayout);

            // The title scales between 0.8 collapsed and 1.0 expanded.
            float scale = 0.2F * fraction + 0.8F;
            headerTextView.setScaleX(scale);
            headerTextView.setScaleY(scale);

            // The hexagon scales between 0.6 and 1.0, shrinking more than the title.
            scale = 0.4F * fraction + 0.6F;
            ((FrameLayout) binding.hexagon).setScaleX(scale);
            ((FrameLayout) binding.hexagon).setScaleY(scale);

            // At fraction 0 the header layout moves up the full 75dp and the hexagon moves 38dp to
            // the right; at fraction 1 both offsets are 0.
            int move = Math.round(UiUtil.dpToPx(75, MainActivity.instance) * (1 - fraction));
            headerLayout.setTranslationY(-1 * move);
            ((FrameLayout) binding.hexagon).setTranslationX(Math.round((float) UiUtil.dpToPx(38, MainActivity.instance) * (1 - fraction)));

            // The green height was changed by editing its LayoutParams in place, which does not
            // trigger layout on its own, so layout is requested explicitly.
            headerTextView.requestLayout();
            rootLayout.requestLayout();

            TextView header = rootLayout.findViewById(ViewIds.actionBarHeaderText);
            // The action bar title's opacity follows the fraction directly: opaque when expanded,
            // invisible when collapsed.
            header.setAlpha(fraction);

            // Visible strip plus the fixed 40dp bar; at fraction 1 this equals the 134dp set in
            // onCreateView, at fraction 0 it is 40dp.
            headerHeight = (int) Math.ceil(UiUtil.dpToPx(94, MainActivity.instance) * fraction) + UiUtil.dpToPx(40, MainActivity.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 1 when there is no list or no first child, so an empty list keeps the header
     * expanded.
     */
    public final float computeHeaderFraction(AbsListView absListView) {
        float fraction;
        if (absListView != null && absListView.getChildAt(0) != null) {
            View v = absListView.getChildAt(0);
            // Offset is how many pixels the first child has scrolled above the list's top; it is
            // negative when the child sits below the top.
            int offset = 0 - v.getTop();
            int SCROLL_END = 100;
            int END_IMAGE = 94;

            // SCROLL_END cancels out, so this is 1 - offset / px(94dp); at density 3 that is
            // 282px, and an offset of 141px gives 0.5.
            fraction = 1.0f - (((float) SCROLL_END / UiUtil.dpToPx(END_IMAGE, MainActivity.instance) * (float) offset) / (float) SCROLL_END);

            // Values are snapped: below 0 or at most 0.05 become 0, and at least 0.95 becomes 1,
            // so a negative offset yields 1 and the header settles fully open or shut near the
            // ends.
            if (fraction < 0) {
                fraction = 0.0f;
            } else if (fraction >= 0.95f) {
                fraction = 1.0f;

            }
            if (fraction <= 0.05f) {
                return 0;
            }
        } else {
            fraction = 1.0f;
        }
        return fraction;
    }

    //onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are optional; without them clubId stays null and the request URLs carry
        // "null".
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clubId = getArguments().getString("param1");
            season = getArguments().getString("param3");
            clubName = getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the root must be a RelativeLayout, as the binding
        // constructor casts it.
        final View view = inflater.inflate(LayoutIds.fragment_club, container, false);

        // look up all required child views, the first missing one is reported
        PlayerRowBinding viewBinding = null;
        // missingId always holds the id being looked up; each nested check continues only on
        // success, so when a lookup fails it names the first absent view.
        int missingId = ViewIds.action_bar;
        View actionBarView = ViewFinder.findChildViewById(missingId, view);
        if (actionBarView != null) {
            ActionBar actionBar = (ActionBar) actionBarView;
            ViewBindingHolder2 actionBarHolder = new ViewBindingHolder2(actionBar, 3, actionBar);
            missingId = ViewIds.clubImage;
            ImageView clubImage = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (clubImage != null) {
                missingId = ViewIds.comp_loading;
                ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(missingId, view);
                if (loadingProgress != null) {
                    missingId = ViewIds.comp_tab_bar;
                    HorizontalScrollView tabBarScroll = (HorizontalScrollView) ViewFinder.findChildViewById(missingId, view);
                    if (tabBarScroll != null) {
                        missingId = ViewIds.comp_view_pager;
                        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(missingId, view);
                        if (viewPager != null) {
                            missingId = ViewIds.green;
                            FrameLayout green = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
                            if (green != null) {
                                missingId = ViewIds.headerLayout;
                                // headerLayout is only checked for presence; applyHeaderCollapse
                                // looks it up again from the root each time.
                                if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) != null) {
                                    missingId = ViewIds.headerTextView;
                                    HeaderTextView headerText = (HeaderTextView) ViewFinder.findChildViewById(missingId, view);
                                    if (headerText != null) {
                                        missingId = ViewIds.hexagon;
                                        FrameLayout hexagon = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
                                        if (hexagon != null) {
                                            missingId = ViewIds.menubar;
                                            TabBar tabBar = (TabBar) ViewFinder.findChildViewById(missingId, view);
                                            if (tabBar != null) {
                                                missingId = ViewIds.season_selector_club;
                                                SeasonSelector seasonSelector = (SeasonSelector) ViewFinder.findChildViewById(missingId, view);
                                                if (seasonSelector != null) {
                                                    viewBinding = new PlayerRowBinding((RelativeLayout) view, actionBarHolder, clubImage,
                                                            loadingProgress, tabBarScroll, viewPager, green, headerText, hexagon, tabBar,
                                                            seasonSelector);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            // Fails fast with the resource name of the first missing view rather than failing
            // later on a null binding field.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        // Starts as the fully expanded height, 94dp strip plus 40dp bar, matching
        // applyHeaderCollapse at fraction 1.
        headerHeight = UiUtil.dpToPx(134, MainActivity.instance);

        // teams list
        teamsList = new ListView(getActivity());
        teamsList.setDivider(getResources().getDrawable(ColorIds.transperent));
        // Blocking descendant focus keeps focusable row children from taking touches, so row
        // clicks still reach the list's item click listener.
        teamsList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        teamsList.setVerticalScrollBarEnabled(false);
        teamsList.setHorizontalScrollBarEnabled(false);
        pages = new Vector<>();
        pages.add(teamsList);
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pages, 1);

        ((ViewPager) binding.viewPager).setOnPageChangeListener(new ClubPageChangeListener(this));

        // One listener instance is shared by both lists.
        ScrollListener scrollListener = new ScrollListener(this, 0);

        teamsList.setOnScrollListener(scrollListener);

        fixturesList = new ListView(getActivity());
        fixturesList.setDivider(getResources().getDrawable(ColorIds.transperent));
        fixturesList.setVerticalScrollBarEnabled(false);
        fixturesList.setHorizontalScrollBarEnabled(false);

        // The spinner's start and end offsets are 104dp and 144dp from the top of the fixtures
        // page.
        swipeRefresh = UiUtil.createRefreshLayout(fixturesList, getActivity(), 104, 144);
        swipeRefresh.setProgressViewOffset(false, UiUtil.dpToPx(104, MainActivity.instance), UiUtil.dpToPx(144, MainActivity.instance));
        swipeRefresh.setOnRefreshListener(new DividerProvider(this, 10));
        pages.add(swipeRefresh);
        fixturesList.setOnScrollListener(scrollListener);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        // The sticky ad location is chosen once here from selectedTab; values other than 0 and 1
        // set none.
        if (selectedTab == 0) {
            advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_STICKY_BOTTOM_TEAMS, true);
        } else if (selectedTab == 1) {
            advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_STICKY_BOTTOM_SCHEDULE, true);
        }

        this.tabTitles = new ArrayList<>();
        this.tabIndicators = new ArrayList<>();
        String[] tabBarEntries = getResources().getStringArray(ArrayResourceIds.clubTabBarEntries);
        // Each entry of the tab-bar string array gets one menubar item; the label and its
        // indicator are stored at the same index as the tab number passed to its click listener.
        for (int i = 0; i < tabBarEntries.length; i++) {
            LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menubar = inflater2.inflate(LayoutIds.menubaritem, null);
            ((TabBar) binding.tabBar).addView(menubar);
            TextView label = (TextView) menubar.findViewById(ViewIds.button);
            label.setText(tabBarEntries[i]);
            this.tabTitles.add(label);
            View indicator = menubar.findViewById(ViewIds.button_indi);
            this.tabIndicators.add(indicator);
            label.setOnClickListener(new ViewClickListener(this, i, 1));
        }
        // The tab index is read now and the runnable is posted to the tab bar scroll view, so it
        // runs from that view's message queue rather than inside onCreateView.
        int tab = this.selectedTab;
        ((HorizontalScrollView) binding.tabBarScroll).post(new MultiTaskRunnable(this, tab, 2));

        ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).searchButton.setImageDrawable(getContext().getDrawable(DrawableIds.header_add_favorite));
        ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).searchButton.setOnClickListener(new HeaderButtonClickListener(this, 1));

        ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).hideLogo();
        ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).updateHeaderText(getString(StringIds.club_header).toUpperCase());

        ((ProgressBar) binding.loadingProgress).getIndeterminateDrawable().setColorFilter(getActivity().getColor(ColorIds.colorAccent), PorterDuff.Mode.SRC_IN);
        ((ProgressBar) binding.loadingProgress).setVisibility(View.VISIBLE);

        ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).menuButton.setOnClickListener(new HeaderButtonClickListener(this, 0));
        //data not available, do the api call
        if (teamsSearch == null) {
            // loadTeamsForSeason compares against this same string to choose the URL without a
            // season.
            if (season == null) {
                season = getString(StringIds.currentSeason);
            }
            loadTeamsForSeason(season);
        } else {
            showClubTeams(teamsSearch);
        }

        teamsList.setOnItemClickListener(new ClubItemClickListener(this, 1));

        // Seasons come from the shared cached base when present; otherwise the base is loaded with
        // a handler bound to this fragment.
        if (WamDataHolder.getInstance().wamBase == null) {
            WAMDataUtil.loadBaseData(getActivity(), new ClubSeasonsHandler(this));
        } else {
            setupSeasons(WamDataHolder.getInstance().wamBase);
        }
        return (RelativeLayout) binding.rootLayout;
    }

    /**
     * Needs the club, its name and all four team lists to be non-null, or this throws.
     */
    public final void showClubTeams(AppCompetitionTeamsSearch search) {
        ((HeaderTextView) binding.headerText).setText(search.getClub().getName().toUpperCase());
        ImageLoader.get().load(search.getClub().getClubLogoUrl()).into((ImageView) binding.clubImage, null);

        // Teams are flattened in a fixed order, league, indoor, futsal and beach, each tagged with
        // its own type code (1, 3, 2 and 0).
        final ArrayList list = new ArrayList();
        for (AppTeamSearch t1 : search.getTeamsChampionship()) {
            TeamListItem item = new TeamListItem(1);
            item.team = t1;
            list.add(item);
        }
        for (AppTeamSearch t1 : search.getTeamsIndoorChampionship()) {
            TeamListItem item = new TeamListItem(3);
            item.team = t1;
            list.add(item);
        }
        for (AppTeamSearch t1 : search.getTeamsFutsal()) {
            TeamListItem item = new TeamListItem(2);
            item.team = t1;
            list.add(item);
        }
        for (AppTeamSearch t1 : search.getTeamsBeachsoccer()) {
            TeamListItem item = new TeamListItem(0);
            item.team = t1;
            list.add(item);
        }

        AdvertisementLivecycleHelper advertisementLivecycleHelper = this.advertisementLivecycleHelper;
        Activity activity = getActivity();
        TeamListItem[] teamListItemArr = (TeamListItem[]) list.toArray(new TeamListItem[list.size()]);
        TeamsListAdapter adapter = new TeamsListAdapter();
        // The adapter is filled through public fields; -1 starts it with no selected row.
        adapter.selectedPosition = -1;
        adapter.adHelper = advertisementLivecycleHelper;
        adapter.activity = activity;
        adapter.items = teamListItemArr;
        teamsList.setAdapter(adapter);

        ScrollState scrollState = this.teamsScrollState;
        // Restoring the saved position before the header update lets the header fraction reflect
        // the restored scroll.
        if (scrollState != null && scrollState.saved) {
            ListUtils.restoreScrollState(this.teamsList, scrollState);
        }
        if (!headerAnimated) {
            scheduleHeaderUpdate((RelativeLayout) binding.rootLayout, this.teamsList, true);
        }

        // The favorite icon is refreshed only when teamsSearch is already set; otherwise it keeps
        // the add-favorite icon set in onCreateView.
        if (this.teamsSearch != null) {
            FavoriteRepository.getInstance();
            if (!FavoriteRepository.isClubFavorite(getActivity(), search.getClub().getId())) {
                ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).searchButton.setImageDrawable(getActivity().getResources().getDrawable(DrawableIds.header_add_favorite));
            } else {
                ((ActionBar) ((ViewBindingHolder2) binding.actionBarHolder).child).searchButton.setImageDrawable(getActivity().getResources().getDrawable(DrawableIds.content_delete_favorite));
            }
        }
        ((ProgressBar) binding.loadingProgress).setVisibility(View.GONE);
    }

    /**
     * Maps a tab index to its list; an index outside pages throws from Vector.get.
     */
    public final ListView getPageList(int tab) {
        View list;
        list = pages.get(tab);
        // For the wrapped fixtures page, the first ListView child is returned, or null when none
        // is found.
        if (list instanceof SwipeRefreshLayout) {
            SwipeRefreshLayout listContainer = (SwipeRefreshLayout) list;
            for (int i = 0; i < listContainer.getChildCount(); i++) {
                if (listContainer.getChildAt(i) instanceof ListView) {
                    return (ListView) listContainer.getChildAt(i);
                }
            }
            return null;
        } else {
            return (ListView) list;
        }
    }


    /**
     * Example: base seasons [A, B, C] give names [C, B, A, current] and, on first call, selected
     * index 3; a previously chosen index is kept.
     */
    public final void setupSeasons(AppWamBase2 base) {
        List<AppSeason> seasons = base.getSeasons();

        seasonNames.clear();
        for (int i = seasons.size() - 1; i >= 0; i--) {
            AppSeason season = seasons.get(i);
            seasonNames.add(season.getValue());
        }
        seasonNames.add(getActivity().getString(StringIds.currentSeason));

        if (selectedSeasonIndex == -1) {
            selectedSeasonIndex = seasonNames.size() - 1;
        }


        ((SeasonSelector) binding.seasonSelector).setSeasonNames(seasonNames);
        ((SeasonSelector) binding.seasonSelector).setSelectedSeason(selectedSeasonIndex);
        ((SeasonSelector) binding.seasonSelector).setArrowTrackingAction(TrackingEvent.CLUBPAGE_TEAMS_ARROW);
        ((SeasonSelector) binding.seasonSelector).setSeasonSelectedListener(new TaggedWrapper(this, 10));

    }

    public final void loadTeamsForSeason(String seasonId) {
        // seasonId must be non-null; the current-season label requests the URL with no season
        // segment, any other value appends "/saison/" and the id.
        if (seasonId.equals(getActivity().getString(StringIds.currentSeason))) {
            Activity activity = getActivity();
            ClubTeamsHandler listener = new ClubTeamsHandler(this);
            String id = this.clubId;
            NetworkRequester.getInstance(activity);
            String baseUrl = NetworkRequester.environment.actionUrl();
            String function = "getAppClubTeamsByClubId2/id/" + id;
            String url = baseUrl + "/" + function;
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, listener, false, false, 2, 1);
        } else {
            Activity activity = getActivity();
            ClubTeamsHandler listener = new ClubTeamsHandler(this);
            String id = this.clubId;
            NetworkRequester.getInstance(activity);
            String baseUrl = NetworkRequester.environment.actionUrl();
            String function = "getAppClubTeamsByClubId2/id/" + id + "/saison/" + seasonId;
            String url = baseUrl + "/" + function;
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, listener, false, false, 2, 1);
        }
    }

    /**
     * Shows the spinner and requests only when nothing is cached or a refresh is forced; otherwise
     * it renders the cached fixtures at once.
     */
    public final void loadFixtures(boolean forceRefresh) {
        //already full list.
        if (fixtures == null || forceRefresh) {
            ((ProgressBar) binding.loadingProgress).setVisibility(View.VISIBLE);
            Activity activity = getActivity();
            ClubFixturesHandler listener = new ClubFixturesHandler(this);
            String id = this.clubId;
            NetworkRequester.getInstance(activity);
            String baseUrl = NetworkRequester.environment.actionUrl();
            String function = "getClubFixtures/id/" + id;
            String url = baseUrl + "/" + function;
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, listener, false, false, 2, 1);
        } else {
            showFixtures();
        }

    }

    //showfixtureslist
    public final void showFixtures() {
        // Does nothing once the fragment is detached; the fixtures field must be non-null when
        // this runs.
        if (getContext() != null) {
            // With an adapter already bound, its match list is replaced and rebuilt in place, so
            // scroll position and listeners stay untouched.
            if (this.fixturesList.getAdapter() != null) {
                MatchesListAdapter adapter3 = (MatchesListAdapter) this.fixturesList.getAdapter();
                AppMatch1[] appMatchArr = this.fixtures.getEntries();
                adapter3.setMatches(new ArrayList<>(Arrays.asList(appMatchArr)));
                adapter3.buildEntries();
                adapter3.notifyDataSetChanged();
            } else {
                MatchesListAdapter adapter = new MatchesListAdapter(advertisementLivecycleHelper, getContext(), this.fixtures.getEntries(), PageOwnerType.CLUB, false);
                fixturesList.setAdapter(adapter);
                fixturesList.setOnItemClickListener(new ClubItemClickListener(this, 0));

                //get current index to show
                int current = UiUtil.findCurrentMatchIndex(this.fixtures.getEntries());

                // restore view position on pause
                ScrollState scrollState = this.fixturesScrollState;
                if (scrollState != null && scrollState.saved) {
                    ListUtils.restoreScrollState(this.fixturesList, scrollState);
                } else {
                    // Places the current match headerHeight pixels below the list top, for
                    // instance 134dp when the header is fully expanded, so it is not hidden behind
                    // the header.
                    fixturesList.setSelectionFromTop(current, headerHeight);
                }
                if (!headerAnimated) {
                    if (null != binding) {
                        scheduleHeaderUpdate((RelativeLayout) this.binding.rootLayout, fixturesList, true);
                    }
                }
            }

            // Both the loading spinner and the pull-to-refresh indicator are cleared only while
            // the fragment is added.
            if (isAdded()) {
                if (null != binding) {
                    ((ProgressBar) binding.loadingProgress).setVisibility(View.GONE);
                }
                if (null != swipeRefresh) {
                    swipeRefresh.setRefreshing(false);
                }
            }

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An interstitial is requested each time the fragment attaches.
        AdFactory.showInterstitial(AdLocation.VEREINSSEITE_MANNSCHAFTEN_INTERSTITAL, null, 500);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Only the visible tab's list is saved; the other tab keeps whatever state it saved
        // earlier.
        switch (selectedTab) {
            case 0:
                teamsScrollState = ListUtils.saveScrollState(this.teamsList, this.teamsScrollState);
                break;
            case 1:
                fixturesScrollState = ListUtils.saveScrollState(fixturesList, fixturesScrollState);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared before the superclass call; later callbacks must check binding for null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SeasonSelector) binding.seasonSelector).setSelectedSeason(selectedSeasonIndex);
    }

    /**
     * Subclasses define what refreshing the page reloads.
     */
    public abstract void refreshContent();
}
