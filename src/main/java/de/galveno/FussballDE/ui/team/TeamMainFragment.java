/*
 * Shows one team's page: a header with club logo and team name above a ViewPager whose pages are
 * pull-to-refresh lists for overview, news when articles exist, matches, competitions and squad.
 * onCreate reads team, season, club and tab from the arguments. onCreateView injects the views and
 * loads the team profile, and once a season is known, setupTeamPages builds the lists, pager and
 * tab bar. Each tab change runs through onTabChanged, which picks the season, starts that tab's
 * load whose result ends in a show method, and updates tab highlight, tracking, ads and action
 * bar. The scroll position of the visible list drives applyHeaderTransition, which collapses or
 * expands the header and recomputes listTopOffset, the pixel offset that show methods use to place
 * lists under the header.
 */
package de.galveno.FussballDE.ui.team;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.global.views.moremenu.MoreMenu;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.competition.CompetitionMainFragment;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppCompetition1;
import de.galveno.portal.service.vo.app.AppFixtureList1;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamProfile;
import de.galveno.portal.service.vo.app.AppTeamSquad;
import de.galveno.portal.service.vo.app.AppTeamWithCompetitions;
import de.galveno.portal.service.vo.app.AppWamBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import unnamed.SquadRefreshListener;
import unnamed.SquadAdapterBase;
import unnamed.MatchesRefreshListener;
import unnamed.DataCallback;
import unnamed.MatchDetailIntents;
import unnamed.CompetitionsRefreshListener;
import unnamed.OverviewRefreshListener;
import unnamed.DefaultSeasonCallback;
import unnamed.AppStartCallback;
import unnamed.SquadAdapter;
import unnamed.ScreenTracker;
import unnamed.TeamAdminInfoCallback;
import unnamed.ApiProduct;
import unnamed.PagerAdapterBase;
import unnamed.DeepLinkParser;
import unnamed.StringUtils;
import unnamed.ChampionshipItem;
import unnamed.FriendshipItem;
import unnamed.NewsItemClickListener;
import unnamed.AnalyticsTracker;
import unnamed.FutsalItem;
import unnamed.NewsScrollListener;
import unnamed.LayoutUtils;
import unnamed.IndoorItem;
import unnamed.TeamFragment;
import unnamed.TeamPageKey;
import unnamed.CompetitionItem;
import unnamed.ArrowTrackingEvent;
import unnamed.MatchListAdapter;
import unnamed.ContextColors;
import unnamed.WatchlistStore;
import unnamed.TeamPageName;
import unnamed.TeamCache;
import unnamed.CompetitionsAdapter;
import unnamed.RightButtonListener;
import unnamed.FontHelper;
import unnamed.OverflowMenuListener;
import unnamed.FavoriteTeamsStore;
import unnamed.TabClickListener2;
import unnamed.CompetitionFallbackCallback;
import unnamed.ListScrollState;
import unnamed.CompetitionsCallback;
import unnamed.SquadLoadCallback;
import unnamed.OverviewListAdapter;
import unnamed.RequestOptions;
import unnamed.AppHelper;
import unnamed.ScrollAnimationRunnable;
import unnamed.ObserverRegistry;
import unnamed.TrackingInfo;
import unnamed.HeaderScrollListener;
import unnamed.OverviewAdapter;
import unnamed.DataObserver;

/**
 * Although abstract, this class is always instantiated as TeamFragment by createWithTab, and
 * setupTeamPages casts to that subclass. It listens to its own pager so that swipes drive the
 * header transition and switch the active tab.
 */
public abstract class TeamMainFragment extends FragmentWithAdvertisement implements ViewPager.OnPageChangeListener {
    public static final String TAG = TeamMainFragment.class.getName();

    // UI
    public View rootView;
    /**
     * Every field marked with InjectView is filled by the view injector in onCreateView and nulled
     * by its reset. These fields are null before the layout is inflated.
     */
    @InjectView(R.id.team_menubar)
    public LinearLayout menubar;
    @InjectView(R.id.teamimage)
    public ImageView clubImage;
    /**
     * Name handed to ClubFragment when the logo hexagon is tapped. It is set through setClubName
     * and replaced by an empty string if it is still null at tap time.
     */
    public String clubName;
    @InjectView(R.id.hexagon)
    public FrameLayout hexagon;
    @InjectView(R.id.team_header)
    public TextView headerTextView;
    @InjectView(R.id.team_header_kind)
    public TextView headerTextViewKind;
    @InjectView(R.id.team_tab_bar)
    public HorizontalScrollView tabBar;
    /**
     * The page lists and their refresh wrappers are created in code by setupTeamPages, not
     * injected. They stay null until the profile has loaded and setupTeamPages has run.
     */
    public ListView matchesList;
    public SwipeRefreshLayout matchesRefresh;
    @InjectView(R.id.matches_season_selector)
    public SeasonSelector matchesSeasonSelector;
    /**
     * Ad targeting map passed to footers and adapters as it is. While it is null, updateAdsForTab
     * changes no ads.
     */
    public Map<String, String> adTargeting = null;
    @InjectView(R.id.layout_team_hint_start_edit_mode)
    public RelativeLayout teamImageHintStartEditMode;

    public ListView overviewList;
    public SwipeRefreshLayout overviewRefresh;


    public ListView squadList;
    public SwipeRefreshLayout squadRefresh;

    public ListView competitionsList;
    public SwipeRefreshLayout competitionsRefresh;

    // Action bar
    public ActionBarButtonWrapper actionBar;

    // Selectors
    @InjectView(R.id.comp_squad_season_selector)
    public SeasonSelector compSquadSeasonSelector;

    // Progress
    @InjectView(R.id.team_loading)
    public ProgressBar loadingIndicator;
    /**
     * Pages in pager order. refreshLayouts is the adapter's backing list, and pageViews holds the
     * inner list at the same index. Both vectors must therefore be filled in the same order, as
     * setupTeamPages does.
     */
    public Vector<SwipeRefreshLayout> refreshLayouts;

    // Tabs
    public TabType tabType = TabType.OVERVIEW;
    /**
     * One title and one indicator per visible tab, in menubar order. updateTabSelection indexes
     * both lists by the pager index it receives.
     */
    public ArrayList<TextView> tabLabels;
    public ArrayList<View> tabIndicators;

    // data
    public AppTeamProfile teamProfile;
    /**
     * Per-tab results. While one is non-null, its load method may show it without a request. The
     * season selectors null teamWithCompetitions and squad so that the next load fetches again.
     */
    public AppTeamWithCompetitions teamWithCompetitions;
    public AppTeamSquad squad;
    public AppArticle1[] articles;
    public AppFixtureList1 fixtureList;
    /**
     * seasonId is the season the current tab loads and tracks. initialSeasonId keeps the value
     * from the arguments so that the overview and news tabs can return to it.
     */
    public String teamId;
    public String seasonId;
    public String initialSeasonId;
    public String clubId;
    /**
     * Season id with slashes removed. It is compared with selector values, also with slashes
     * removed, to find the matching selector index.
     */
    public String selectedSeasonName;
    /**
     * Set by setSeasonFromName. Once true, later overview loads no longer derive the season from
     * the profile's competition.
     */
    public boolean seasonSelectionDone;
    public TrackingInfo trackingInfo;

    /**
     * Edit right of the current user. It gates the edit entry in the overflow menu and is passed
     * into the overview adapter at creation and into the squad state. applyEditMode pushes a later
     * change into an existing overview adapter.
     */
    public boolean canEdit = false;

    // adapter
    public MatchListAdapter matchesAdapter;
    public SquadAdapterBase squadAdapter;
    public CompetitionsAdapter competitionsAdapter;

    // scroll state
    public ListScrollState overviewScrollState;
    /**
     * Saved scroll positions per tab. Each show method restores its own when saved is set;
     * otherwise it applies a default placement under the header. Any season change resets all four
     * to null.
     */
    public ListScrollState matchesScrollState;
    public ListScrollState squadScrollState;
    public ListScrollState competitionsScrollState;

    // transition helper
    public int listTopOffset;
    /**
     * applyHeaderTransition stores the header title's first measured width here, with -1 meaning
     * not yet measured. onCreateView resets it to -1 so that a freshly inflated title is measured
     * again.
     */
    public int matchDaySeasonIndex = -1;
    /**
     * Created with the looper of the thread that constructs the fragment. scrollHeaderToView posts
     * header animations to it after clearing pending ones.
     */
    public Handler handler = new Handler();
    /**
     * True from the start of a pager drag until the pager is idle. While true, show methods leave
     * the header alone and onPageScrolled blends it between the two neighboring pages.
     */
    public boolean isPageScrolling = false;

    public boolean initialized = false;

    /**
     * Season labels in selector order. The match list gets one extra trailing entry, the default
     * season hint text, which is also its initial selection.
     */
    public List<String> matchSeasonNames = new ArrayList<String>();
    public List<String> compSeasonNames = new ArrayList<String>();
    /**
     * Selected positions in the two name lists. The listeners update them, and
     * setupSeasonSelectors or setSeasonFromName set them from a season name.
     */
    public int matchSeasonIndex = 0;
    public int compSeasonIndex = 0;

    // Pager
    public ViewPager pager;

    public Vector<View> pageViews;
    /**
     * Put into the shared observer registry in onResume and removed in onPause, so it is
     * registered only while the fragment is resumed.
     */
    public DataObserver dataObserver;
    /**
     * Page keys already sent as page views. trackTab sends each key at most once per fragment
     * instance.
     */
    public List<TeamPageKey> trackedPages = new ArrayList<TeamPageKey>();

    /**
     * Creates a new instance showing the overview tab.
     */
    public static TeamMainFragment newInstance(String clubId, String teamId, String seasonId) {
        // Tab id 0, the overview tab.
        return createWithTab(clubId, teamId, seasonId, TabType.OVERVIEW.tabId);
    }

    /**
     * Creates a new instance from a deep link uri.
     */
    public static TeamMainFragment fromUri(Uri uri) {
        // Team, tab and season come from the deep link. The club is not known, so clubId stays
        // null until loadSquad takes it from the loaded club or stores an empty string. The tab
        // parameter is turned into a numeric tab id by the screen tracker, and setTabFromId falls
        // back to overview for ids it does not know.
        ScreenTracker tracker = DeepLinkParser.getScreenTracker();
        String teamId = DeepLinkParser.getScreenTracker().getParameter(uri, "team-id");
        String tabId = DeepLinkParser.getScreenTracker().getParameter(uri, "tab");
        String seasonId = DeepLinkParser.getScreenTracker().getParameter(uri, "season-id");
        return createWithTab(null, teamId, seasonId, tracker.getTabId(ScreenTracker.ContentType.TEAM, tabId));
    }

    /**
     * Erstelle neue Instanz eines TeamFragments mit einem spezifischen Tab
     */
    public static TeamMainFragment createWithTab(String clubId, String teamId, String seasonId, int tabId) {
        // The concrete TeamFragment is required, because setupTeamPages casts to it.
        TeamMainFragment fragment = new TeamFragment();

        // The values go into the arguments bundle, which survives recreation and is read again in
        // onCreate. They also go straight into the fields, so they are set before onCreate runs.
        Bundle args = new Bundle();
        args.putString("team-id", teamId);
        args.putString("season-id", seasonId);
        args.putString("club-id", clubId);
        args.putInt("tab", tabId);
        fragment.setArguments(args);

        fragment.teamId = teamId;
        fragment.seasonId = seasonId;
        fragment.initialSeasonId = seasonId;
        fragment.clubId = clubId;
        fragment.setTabFromId(tabId);

        return fragment;
    }

    /**
     * Aktualisiert den Merkliste-State des übergebenen Fragments.
     */
    public static void refreshSquadState(TeamMainFragment fragment) {
        fragment.updateSquadState();
    }

    /**
     * Setzt den Vereinsnamen, der beim Klick auf das Vereinswappen verwendet wird.
     */
    public static String setClubName(TeamMainFragment fragment, String clubName) {
        fragment.clubName = clubName;
        return clubName;
    }

    /**
     * Überträgt den Bearbeiten-Status auf den Adapter der Übersicht.
     */
    public static void applyEditMode(TeamMainFragment fragment) {
        // Only an OverviewListAdapter receives the flag. With no list yet or another adapter type,
        // nothing changes, and a later loadOverview that builds an adapter passes canEdit itself.
        ListView overviewList = fragment.overviewList;
        if (overviewList != null) {
            ListAdapter adapter = overviewList.getAdapter();
            if (adapter instanceof OverviewListAdapter) {
                ((OverviewListAdapter) adapter).editable = fragment.canEdit;
            }
        }
    }

    /**
     * Richtet die Saisonauswahl mit den App-Start-Daten ein.
     */
    public static void applyAppStart(TeamMainFragment fragment, AppWamBase appStart) {
        fragment.setupSeasonSelectors(appStart);
    }

    /**
     * Zeigt den geladenen Kader an.
     */
    public static void displaySquad(TeamMainFragment fragment) {
        fragment.showSquad();
    }

    /**
     * Setzt den Tab anhand des Index im ViewPager.
     */
    public static void setTabFromPagerIndex(TeamMainFragment fragment, int pagerIndex) {
        // Changes only the field. Unlike onPageSelected, it neither saves scroll state nor calls
        // onTabChanged, so no data is loaded and the tab bar is not updated.
        fragment.tabType = fragment.pagerIndexToTabType(pagerIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name lists are field initializers, but clearing them here guarantees that
        // setupSeasonSelectors starts from empty lists.
        matchSeasonNames.clear();
        compSeasonNames.clear();

        // Arguments overwrite the fields set by createWithTab. After recreation they are the only
        // source, because a new instance starts with empty fields.
        if (getArguments() != null) {
            teamId = getArguments().getString("team-id");
            seasonId = getArguments().getString("season-id");
            initialSeasonId = seasonId;
            clubId = getArguments().getString("club-id");
            // A missing tab key reads as 0, which setTabFromId maps to the overview tab.
            setTabFromId(getArguments().getInt("tab"));
        }

        // Only the match list position survives recreation, under the key written in
        // onSaveInstanceState. The other tabs start from their default placement.
        if (savedInstanceState != null) {
            matchesScrollState = new ListScrollState();
            matchesScrollState.position = savedInstanceState.getInt("SavedMatchDayListPosition", 0);
        }

        Handler messageHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation must precede ButterKnife.inject, which fills the InjectView fields from this
        // root. loadingIndicator is already used two lines later.
        rootView = inflater.inflate(R.layout.team, container, false);
        ButterKnife.inject(this, rootView);

        // The wrapper works on buttons inside rootView. setupActionBar configures it on each tab
        // change and on resume.
        actionBar = new ActionBarButtonWrapper(rootView);

        // Tints the indeterminate spinner with the primary red through a SRC_IN color filter.
        this.loadingIndicator.getIndeterminateDrawable().setColorFilter(ContextColors.getColor(getActivity(), R.color.RedPrimary), PorterDuff.Mode.SRC_IN);

        ImageButton menuButton = (ImageButton) rootView.findViewById(R.id.toolbar_menu_button);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openMenu();
            }
        });

        ImageView logoImg = (ImageView) rootView.findViewById(R.id.toolbar_logo);
        logoImg.setVisibility(View.GONE);

        TextView headerText = (TextView) rootView.findViewById(R.id.toolbar_page_name);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.stats_team).toUpperCase());

        // Starting offset for lists under the expanded header. applyHeaderTransition recomputes it
        // as ceil of dpToPx(94) times progress plus dpToPx(40), which at progress 1 is the same
        // 134dp.
        listTopOffset = LayoutUtils.dpToPx(134);
        matchDaySeasonIndex = -1;

        Typeface font = FontHelper.getTypeface(getActivity());
        TextView headerTitle = (TextView) rootView.findViewById(R.id.team_header);
        headerTitle.setTypeface(font);

        // Admin info is requested only when the user is logged in. The URL is the environment base
        // URL, a slash, then getTeamAdminInfo/team-id/ and the teamId, and the result goes to
        // TeamAdminInfoCallback with this fragment.
        if (NetworkInterface.getInstance(getActivity()).isFbdeLoggedIn(getActivity())) {
            Activity activity = getActivity();
            TeamAdminInfoCallback adminInfoCallback = new TeamAdminInfoCallback(this);
            StringBuilder urlBuilder = new StringBuilder()
                    .append(NetworkInterface.getInstance(activity).getEnvironment().baseUrl).append("/");
            String url = StringUtils.appendFormat("getTeamAdminInfo/team-id/%s", new Object[]{teamId}, urlBuilder);
            NetworkInterface.getInstance(activity).loadProductData(activity, url, adminInfoCallback, ApiProduct.FussballDE,
                    false, RequestOptions.Key.LOCALE, NetworkInterface.DialogMode.POPUP);
        }

        // Loading the profile starts page setup. With a season id the pages are built right away;
        // without one, the default season is fetched first and its callback carries on. Without a
        // teamId nothing is requested.
        if (teamId != null) {
            AppHelper.loadTeamProfile(getActivity(), new DataCallback() {

                @Override
                public void success(Object data) {
                    teamProfile = (AppTeamProfile) data;
                    // The profile is stored even if the fragment is gone. isAdded only stops setup
                    // from touching an activity and views the fragment no longer has.
                    if (isAdded()) {
                        if (seasonId == null) {
                            // Inside the anonymous callback, this is the DataCallback, not the
                            // fragment, so DefaultSeasonCallback receives that callback object.
                            AppHelper.loadDefaultSeason(getActivity(), new DefaultSeasonCallback(this));
                        } else {
                            setupTeamPages(TeamMainFragment.this);
                        }
                    }

                }

                @Override
                public void error() {
                    // On failure only the spinner is hidden. setupTeamPages is not reached, so the
                    // pager gets no adapter and the tab bar stays empty.
                    loadingIndicator.setVisibility(View.GONE);
                }
            }, teamId);

        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Pager adapter over pages that already exist. instantiateItem only adds the stored
     * SwipeRefreshLayout to the container, and destroyItem only removes it, so a page coming back
     * into range is the same view with its state.
     */
    public class TeamPagesAdapter extends PagerAdapterBase {
        public Vector<SwipeRefreshLayout> pageLayouts;

        public TeamPagesAdapter(Vector<SwipeRefreshLayout> aPageLayouts) {
            pageLayouts = aPageLayouts;
        }

        @Override
        public int getCount() {
            return pageLayouts.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SwipeRefreshLayout pageLayout = pageLayouts.get(position);
            // The layout itself is returned as the page key, which is why isViewFromObject can
            // compare the view with the key directly.
            container.addView(pageLayout);
            return pageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

    /**
     * Erstellt die Ansichten für die einzelnen Tabs im TeamPager und richtet die Saisonauswahl ein.
     */
    public static void setupTeamPages(TeamMainFragment teamMainFragment) {
        // Prüfen, ob Activity existiert
        if (!teamMainFragment.isAdded()) { return; }

        // Cache überprüfen
        // Prüfen, ob App-Start da
        if (TeamCache.getInstance().appStart == null) {
            // App-Start fehlt -> Laden
            AppHelper.loadAppStart(teamMainFragment.getActivity(), new AppStartCallback(teamMainFragment));
        } else {
            // App-Start ist da -> Saisonauswahl einrichten
            teamMainFragment.setupSeasonSelectors(TeamCache.getInstance().appStart);
        }

        // Before this cast, the season selectors were set up either from cached app start data or
        // later through AppStartCallback. The pages below are built without waiting for the
        // seasons. The news fields and listener classes work on TeamFragment, so the cast must
        // succeed.
        TeamFragment teamFragment = (TeamFragment) teamMainFragment;

        // TABS ERSTELLEN
        // ----------------------------------------------
        // ListViews erzeugen
        // Übersicht - Wettbewerbe - Spiele - Kader
        teamMainFragment.overviewList = LayoutUtils.createListView(MainActivity.instance);
        // Each list gets its own refresh wrapper, and the pull listener for each tab is handed the
        // TeamFragment.
        teamMainFragment.overviewRefresh = teamMainFragment.createRefreshLayout(teamMainFragment.overviewList);
        teamMainFragment.overviewRefresh.setOnRefreshListener(new OverviewRefreshListener(teamFragment));

        teamMainFragment.competitionsList = LayoutUtils.createListView(MainActivity.instance);
        teamMainFragment.competitionsRefresh = teamMainFragment.createRefreshLayout(teamMainFragment.competitionsList);
        teamMainFragment.competitionsRefresh.setOnRefreshListener(new CompetitionsRefreshListener(teamFragment));

        teamMainFragment.matchesList = LayoutUtils.createListView(MainActivity.instance);
        // Ad footers are attached to the match and squad lists before any adapter is set. The
        // overview list gets its footer in loadOverview, just before its adapter is set.
        teamMainFragment.advertisementLivecycleHelper.createAdCollectionFooter(teamMainFragment.matchesList, new AdLocation[]{
                AdLocation.TEAM_MATCHES_FOOTER, AdLocation.TEAM_SCHEDULE_FOOTER_CONTENT}, teamMainFragment.adTargeting, true);
        teamMainFragment.matchesRefresh = teamMainFragment.createRefreshLayout(teamMainFragment.matchesList);
        teamMainFragment.matchesRefresh.setOnRefreshListener(new MatchesRefreshListener(teamFragment));

        teamMainFragment.squadList = LayoutUtils.createListView(MainActivity.instance);
        teamMainFragment.advertisementLivecycleHelper.createAdCollectionFooter(teamMainFragment.squadList, new AdLocation[]{
                AdLocation.TEAM_SQUAD_FOOTER, AdLocation.TEAM_SQUAD_FOOTER_CONTENT}, teamMainFragment.adTargeting, true);
        teamMainFragment.squadRefresh = teamMainFragment.createRefreshLayout(teamMainFragment.squadList);
        teamMainFragment.squadRefresh.setOnRefreshListener(new SquadRefreshListener(teamFragment));

        // teamProfile must be non-null here, as it is on the profile success path. hasArticles
        // decides whether a news page and a news tab exist.
        teamFragment.hasArticles = teamMainFragment.teamProfile.getArticles() != null &&
                teamMainFragment.teamProfile.getArticles().size() > 0;

        teamFragment.hasMultipleArticles = teamFragment.hasArticles &&
                teamMainFragment.teamProfile.getArticles().size() > 1;

        if (teamFragment.hasArticles) {
            teamFragment.newsList = LayoutUtils.createListView(teamMainFragment.getActivity());
            teamFragment.newsRefresh = teamMainFragment.createRefreshLayout(teamFragment.newsList);
            // Pull-to-refresh is switched off for news, but the list is still wrapped so that
            // refreshLayouts holds the same page type at every position.
            teamFragment.newsRefresh.setEnabled(false);
            teamFragment.newsList.setOnItemClickListener(new NewsItemClickListener(teamFragment));
        }

        // SwipeRefreshLayout
        teamMainFragment.refreshLayouts = new Vector<>();
        // Page order is overview, then news when articles exist, matches, competitions and squad.
        // For example, with news the matches list is at index 2, and without it at index 1.
        teamMainFragment.pageViews = new Vector<>();
        teamMainFragment.refreshLayouts.add(teamMainFragment.overviewRefresh);
        teamMainFragment.pageViews.add(teamMainFragment.overviewList);

        if (teamFragment.hasArticles) {
            teamMainFragment.refreshLayouts.add(teamFragment.newsRefresh);
            teamMainFragment.pageViews.add(teamFragment.newsList);
        }

        teamMainFragment.refreshLayouts.add(teamMainFragment.matchesRefresh);
        teamMainFragment.pageViews.add(teamMainFragment.matchesList);

        teamMainFragment.refreshLayouts.add(teamMainFragment.competitionsRefresh);
        teamMainFragment.pageViews.add(teamMainFragment.competitionsList);

        teamMainFragment.refreshLayouts.add(teamMainFragment.squadRefresh);
        teamMainFragment.pageViews.add(teamMainFragment.squadList);

        // PAGER ANLEGEN
        // ----------------------------------------------
        teamMainFragment.pager = (ViewPager) teamMainFragment.rootView.findViewById(R.id.team_pages);
        // The adapter receives the refreshLayouts vector itself, so its page count is that
        // vector's size.
        TeamPagesAdapter pagesAdapter = teamMainFragment.new TeamPagesAdapter(teamMainFragment.refreshLayouts);
        teamMainFragment.pager.setAdapter(pagesAdapter);

        // Tab aktiv setzen
        int pagerIndex = teamMainFragment.tabTypeToPagerIndex(teamMainFragment.tabType);
        // The page is selected before the change listener is attached, so onPageSelected does not
        // fire for it. onTabChanged is then called once by hand to load and show the first tab.
        teamMainFragment.pager.setCurrentItem(pagerIndex);

        teamMainFragment.pager.setOnPageChangeListener(teamMainFragment);

        // Seite anzeigen, Header ausrichten
        teamMainFragment.onTabChanged();

        // Scroll-Listener anheften
        HeaderScrollListener scrollListener = new HeaderScrollListener(teamFragment);
        // One HeaderScrollListener instance serves the overview, competitions, matches and squad
        // lists; news gets its own listener.
        teamMainFragment.overviewList.setOnScrollListener(scrollListener);

        if (teamFragment.hasArticles) {
            teamFragment.newsList.setOnScrollListener(new NewsScrollListener(teamFragment));
        }

        teamMainFragment.competitionsList.setOnScrollListener(scrollListener);
        teamMainFragment.matchesList.setOnScrollListener(scrollListener);
        teamMainFragment.squadList.setOnScrollListener(scrollListener);

        // Competitions are requested with forceRefresh true whatever the active tab is.
        // showCompetitions is where the header name, kind and club logo are set, and both the
        // favorite button and loadSquad read teamWithCompetitions.
        teamMainFragment.loadCompetitions(true);

        // Menu Tabs durchlaufen
        teamMainFragment.tabLabels = new ArrayList<>();
        teamMainFragment.tabIndicators = new ArrayList<>();

        LayoutInflater menuInflater = (LayoutInflater) teamMainFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Counts the tabs skipped so far, so that built tabs get consecutive numbers for their
        // click listeners. Without articles, NEWS is skipped: MATCHES (tabId 2) gets 1,
        // COMPETITIONS 2 and SQUAD 3. VIDEOS is always skipped and comes last, so it shifts
        // nothing.
        int idOffset = 0;

        for (TabType curTabType : TabType.values()) {
            boolean addTab = false;
            // Every tab is added except NEWS when there are no articles.
            addTab = (!(curTabType == TabType.NEWS && !teamFragment.hasArticles));

            // VIDEOS never gets a tab button, whatever the data.
            if (curTabType == TabType.VIDEOS) {
                addTab = false;
            }

            if (addTab) {
                // With a null parent, inflate does not apply the layout params of the xml root, so
                // addView gives the tab view default params for the menubar.
                View tabView = menuInflater.inflate(R.layout.team_tab, null);
                teamMainFragment.menubar.addView(tabView);

                TextView tabTitle = (TextView) tabView.findViewById(R.id.team_tab_title);
                tabTitle.setText(curTabType.titleResId);

                int nuId = curTabType.tabId - idOffset;
                teamMainFragment.tabLabels.add(tabTitle);
                teamMainFragment.tabIndicators.add(tabView.findViewById(R.id.team_tab_indicator));

                // The listener receives the renumbered nuId, not the enum's tabId.
                tabTitle.setOnClickListener(new TabClickListener2(teamMainFragment, nuId));
            } else {
                idOffset++;
            }
        }

        // The earlier onTabChanged ran before tabIndicators was filled, so the highlight is
        // applied again now that the tab views exist.
        teamMainFragment.updateTabSelection(teamMainFragment.tabTypeToPagerIndex(teamMainFragment.tabType));
    }

    /**
     * Zeigt die Wettbewerbe in der ListView an und aktualisiert den Adapter, falls bereits vorhanden.
     */
    public final void showCompetitions() {
        // Nothing is shown until teamWithCompetitions has been set by a load.
        if (teamWithCompetitions == null) {
            return;
        }

        if (teamWithCompetitions.getTeam() != null) {
            // The team name is upper-cased for the header; the team type text is shown as it is.
            headerTextView.setText(LayoutUtils.safeText(
                    teamWithCompetitions.getTeam().getName()).toUpperCase());
            headerTextViewKind.setText(LayoutUtils.safeText(teamWithCompetitions
                    .getTeam().getTypeName()));
        }

        if (teamWithCompetitions.getClub() != null) {
            // Loads the club logo into the header image through the app's image loader.
            AppHelper.imageLoader((Context) MainActivity.instance).load(teamWithCompetitions.getClub()
                    .getClubLogoUrl()).into(clubImage);
        }

        // Items are collected in the order championship, friendship, indoor, futsal, and each
        // group keeps the order of its source array.
        List<CompetitionItem> competitions = new ArrayList<>();

        // Wettbewerbe in die members COMPETITION, FRIENDLIES, FUTSAL und
        // INDOORS sortieren
        for (AppCompetition1 competition : teamWithCompetitions.getCompetitionsChampionship()) {
            competitions.add(new ChampionshipItem(competition));
        }

        for (AppCompetition1 competition : teamWithCompetitions.getCompetitionsFriendship()) {
            competitions.add(new FriendshipItem(competition));
        }

        for (AppCompetition1 competition : teamWithCompetitions.getCompetitionsIndoor()) {
            competitions.add(new IndoorItem(competition));
        }

        for (AppCompetition1 competition : teamWithCompetitions.getCompetitionsFutsal()) {
            competitions.add(new FutsalItem(competition));
        }

        // An existing adapter is reused by swapping its items and setting totalCount to
        // countEntries plus 2. If countEntries returned 5, totalCount would be 7.
        if (competitionsAdapter != null) {
            competitionsAdapter.items = competitions.toArray(new CompetitionItem[competitions.size()]);
            competitionsAdapter.totalCount = competitionsAdapter.countEntries() + 2;
            competitionsAdapter.notifyDataSetChanged();
        } else {
            competitionsAdapter = new CompetitionsAdapter(this.advertisementLivecycleHelper, MainActivity.instance, competitions
                    .toArray(new CompetitionItem[competitions.size()]), this.adTargeting);
        }

        // setAdapter is called again even when the adapter is reused. That resets the list
        // position, so the position is restored or set explicitly below.
        competitionsList.setAdapter(competitionsAdapter);
        competitionsList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // A null item from the adapter is ignored. Any other row opens the
                        // competition page using the compound id and basic type id.
                        CompetitionItem item = (CompetitionItem) competitionsList.getAdapter().getItem(
                                position);
                        if (item != null) {
                            AppCompetition1 comp = item.getCompetition();
                            CompetitionMainFragment fragment = CompetitionMainFragment.newInstance(comp.getCompoundId(), comp.getCompetitionBasicTypeId());
                            MainActivity.instance.showFragment(fragment);
                        }
                    }
                });

        // Scroll-Position wiederherstellen
        if ((competitionsScrollState != null)
                && competitionsScrollState.saved) {
            // A saved position wins. Otherwise item 1 is placed listTopOffset plus one pixel from
            // the top.
            AppHelper.restoreScrollState(
                    competitionsList,
                    competitionsScrollState);
        } else {
            // scroll so that the competition list starts under the header
            competitionsList.setSelectionFromTop(1,
                    listTopOffset + 1);
        }

        // During a drag, onPageScrolled drives the header, so the header is animated to this list
        // only when no drag is in progress.
        if (!this.isPageScrolling) {
            this.scrollHeaderToView(rootView, competitionsList, true);
        }

        // Both spinners are cleared, covering a first load as well as a pull-to-refresh.
        loadingIndicator.setVisibility(View.GONE);
        competitionsRefresh.setRefreshing(false);
    }

    /**
     * Lädt die Wettbewerbe des Teams für die gewählte Saison.
     */
    public void loadCompetitions(boolean forceRefresh) {
        // With cached data and no forced refresh the list is shown at once. Otherwise the spinner
        // shows and CompetitionsCallback takes over when the request finishes.
        if (teamWithCompetitions != null && !forceRefresh) {
            showCompetitions();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            Activity activity = getActivity();
            CompetitionsCallback callback = new CompetitionsCallback(this);
            String team = this.teamId;
            String season = this.seasonId;
            StringBuilder urlBuilder = new StringBuilder();
            StringUtils.appendApiUrl(activity, urlBuilder, "/");
            // The path getCompetitionsByTeam/saison/{season}/team-id/{team} is appended after the
            // API base and a slash.
            String url = StringUtils.appendFormat("getCompetitionsByTeam/saison/%s/team-id/%s", new Object[]{season, team}, urlBuilder);
            NetworkInterface.getInstance(activity).loadData(activity, url, callback, null, NetworkInterface.DialogMode.POPUP);
        }
    }

    /**
     * Lädt Fixturen für die definierte Saison
     */
    public void loadFixtures(boolean forceRefresh) {
        // Cached fixtures are shown without a request unless a refresh is forced. onTabChanged
        // always forces one for the matches tab.
        if ((fixtureList != null) && !forceRefresh) {
            showMatches();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            Context activity = this.getActivity();
            DataCallback callback = new DataCallback() {

                @Override
                public void success(Object data) {
                    AppFixtureList1 list = (AppFixtureList1) data;
                    // The result is dropped when the fragment was removed while the request ran.
                    if (isAdded()) {
                        fixtureList = list;
                        showMatches();
                    }
                }

                @Override
                public void error() {
                    // Failure clears both spinners and leaves any previously shown matches in
                    // place.
                    loadingIndicator.setVisibility(View.GONE);
                    matchesRefresh.setRefreshing(false);
                }
            };
            String team = this.teamId;
            String season = this.seasonId;
            String baseUrl = NetworkInterface.getInstance(activity).getEnvironment().getApiUrl() + "/getTeamFixtures1";
            // The season segment is left out when seasonId is null or equals the default season
            // hint text, the last entry of the match selector. For season S and team T, this gives
            // .../getTeamFixtures1/saison/S/team-id/T; with the hint selected, it gives
            // .../getTeamFixtures1/team-id/T.
            String url = StringUtils.concat(season != null && !season.equals(activity.getString(R.string.default_season_hint_text))
                    ? StringUtils.concat(baseUrl, "/saison/", season) : baseUrl, "/team-id/", team);
            NetworkInterface.getInstance(activity).loadData(activity, url, callback, null, NetworkInterface.DialogMode.POPUP);
        }
    }

    /**
     * Zeigt die Spiele in der ListView an.
     */
    public final void showMatches() {
        // fixtureList must be set. An existing adapter is refilled by assigning entries, then
        // preparing sections, then items, and only then notifying the list.
        if (matchesAdapter != null) {
            AppMatch1[] entries = fixtureList.getEntries();
            matchesAdapter.entries = entries;
            matchesAdapter.prepareSections(entries);
            matchesAdapter.prepareItems(entries);
            matchesAdapter.notifyDataSetChanged();
        } else {
            matchesAdapter = new MatchListAdapter(this.advertisementLivecycleHelper, MainActivity.instance,
                    fixtureList.getEntries(), MatchListAdapter.AdapterMode.TEAM, true);
        }

        matchesList.setAdapter(matchesAdapter);
        if ((matchesScrollState != null) && matchesScrollState.saved) {
            AppHelper.restoreScrollState(matchesList, matchesScrollState);
        } else {
            // Without a saved position, the list jumps to the index returned by
            // findCurrentMatchIndex for these entries, placed listTopOffset pixels from the top.
            int position = LayoutUtils.findCurrentMatchIndex(fixtureList.getEntries());
            matchesList.setSelectionFromTop(position, listTopOffset);
        }

        if (!this.isPageScrolling) {
            this.scrollHeaderToView(rootView, matchesList, true);
        }

        matchesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int pos, long id) {
                AppMatch1 item = (AppMatch1) matchesList
                        .getAdapter().getItem(pos);
                // Null rows, unallocated matches and pre-published matches are not opened; other
                // taps open the match detail for the match id.
                if ((item != null) && !item.isNotAllocated()
                        && !item.isPrePublished()) {
                    MainActivity activity = MainActivity.instance;
                    activity.showFragment(MatchDetailIntents.create(activity.getApplicationContext(),
                            item.getId(), false, false));
                }
            }
        });

        loadingIndicator.setVisibility(View.GONE);
        matchesRefresh.setRefreshing(false);
    }

    /**
     * Lädt den Kader für das selektierte Team.
     */
    public void loadSquad(boolean forceRefresh) {
        if (squad != null && !forceRefresh) {
            showSquad();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);

            // When no club id arrived, it is taken from the loaded club, or else stored as an
            // empty string. Once non-null it is kept for later loads and for the logo tap, which
            // ignores blank ids.
            if (clubId == null) {
                if (teamWithCompetitions != null && teamWithCompetitions.getClub() != null) {
                    clubId = teamWithCompetitions.getClub().getId();
                } else {
                    clubId = "";
                }
            }

            AppHelper.loadTeamSquad(getActivity(), new SquadLoadCallback(this), clubId, seasonId, teamId);
        }
    }

    /**
     * Every page uses this one wrapper, with the constants 104 and 144 passed to LayoutUtils.
     */
    public SwipeRefreshLayout createRefreshLayout(View layout) {
        return LayoutUtils.wrapInRefreshLayout(layout, getActivity(), 104, 144);
    }

    /**
     * Setzt die Daten des Kaders und erzeugt eine neue Adapter-Instanz, oder
     * cached die Daten für den bereits bestehenden
     */
    public final void showSquad() {
        // An existing adapter gets the new squad through setSquad; otherwise a SquadAdapter is
        // built. updateSquadState runs right after, so the adapter's state matches the new squad.
        if (squadAdapter != null) {
            squadAdapter.setSquad(squad, teamId);
        } else {
            squadAdapter = new SquadAdapter(this.advertisementLivecycleHelper, MainActivity.instance, squad, teamId);
        }

        squadList.setAdapter(squadAdapter);
        updateSquadState();

        // Scroll-Position wiederherstellen
        if ((squadScrollState != null) && squadScrollState.saved) {
            AppHelper.restoreScrollState(squadList, squadScrollState);
        } else {
            // Default placement puts item 1 at listTopOffset plus dpToPx(40) plus one pixel, 40dp
            // lower than the competitions list.
            squadList.setSelectionFromTop(1,
                    listTopOffset + LayoutUtils.dpToPx(40) + 1);
        }

        if (!this.isPageScrolling) {
            this.scrollHeaderToView(rootView, squadList, true);
        }

        loadingIndicator.setVisibility(View.GONE);
        squadRefresh.setRefreshing(false);
    }

    /**
     * Captures only the active tab's list, so it must run while tabType still names the tab being
     * left, as in onPageSelected. Tabs without a case here, such as news, keep no position.
     */
    public void saveScrollState() {
        // Scroll Position sichern
        switch (this.tabType) {
            case OVERVIEW:
                overviewScrollState = AppHelper.captureScrollState(overviewList, overviewScrollState);
                break;

            case MATCHES:
                matchesScrollState = AppHelper.captureScrollState(
                        matchesList, matchesScrollState);
                break;

            case SQUAD:
                squadScrollState = AppHelper.captureScrollState(squadList,
                        squadScrollState);
                break;

            case VIDEOS:
                squadScrollState = AppHelper.captureScrollState(squadList,
                        squadScrollState);
                break;

            case COMPETITIONS:
                competitionsScrollState = AppHelper.captureScrollState(
                        competitionsList,
                        competitionsScrollState);
                break;

            default:
                break;
        }
    }

    /**
     * Builds the tracking information from the team data.
     */
    public final void updateTeamInfo(AppTeamWithCompetitions teamWithCompetitions) {
        // Missing team, club or association parts leave their fields as empty strings. The season
        // comes from seasonId at the time of the call.
        String team_kind = "", team_name = "", club_name = "", club_id = "", association_name = "", association_id = "";

        if (teamWithCompetitions.getTeam() != null) {
            team_kind = teamWithCompetitions.getTeam().getTypeName();
            team_name = teamWithCompetitions.getTeam().getName();
        }

        if (teamWithCompetitions.getClub() != null) {
            club_name = teamWithCompetitions.getClub().getName();
            club_id = teamWithCompetitions.getClub().getId();

            if (teamWithCompetitions.getClub().getAssociation() != null) {
                association_name = teamWithCompetitions.getClub().getAssociation().getValue();
                association_id = teamWithCompetitions.getClub().getAssociation().getId();
            }
        }

        this.trackingInfo = new TrackingInfo(seasonId, team_kind, teamId,
                team_name, club_name, club_id, association_name, association_id);
    }

    /**
     * Lädt das Teamprofil und zeigt die Übersicht an.
     */
    public void loadOverview() {
        // Without a teamId nothing is requested. This is the overview tab's load, and each call
        // fetches the profile again.
        if (teamId != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
            AppHelper.loadTeamProfile(getActivity(), new DataCallback() {

                @Override
                public void error() {
                    loadingIndicator.setVisibility(View.GONE);
                    overviewRefresh.setRefreshing(false);
                }

                @Override
                public void success(Object data) {
                    AppTeamProfile profile = (AppTeamProfile) data;
                    if (isAdded()) {
                        teamProfile = profile;
                        AppTeamProfile currentProfile = teamProfile;
                        // An existing OverviewListAdapter is updated in place. Otherwise a new
                        // OverviewAdapter with the current canEdit is built, and the ad footer is
                        // added before setAdapter.
                        if (overviewList != null && currentProfile != null) {
                            ListAdapter adapter = overviewList.getAdapter();
                            if (adapter != null && adapter instanceof OverviewListAdapter) {
                                OverviewListAdapter overviewAdapter = (OverviewListAdapter) adapter;
                                overviewAdapter.setProfile(currentProfile);
                                overviewAdapter.notifyDataSetChanged();
                            } else {
                                OverviewAdapter overviewAdapter = new OverviewAdapter(MainActivity.instance, currentProfile,
                                        advertisementLivecycleHelper, TeamMainFragment.this, canEdit);
                                advertisementLivecycleHelper.createAdFooter(overviewList,
                                        AdLocation.TEAM_OVERVIEW_CONTENT_FOOTER, null);
                                overviewList.setAdapter(overviewAdapter);
                            }
                        }

                        // Unlike the other tabs, the overview applies no default placement when no
                        // position is saved.
                        if (overviewScrollState != null && overviewScrollState.saved) {
                            AppHelper.restoreScrollState(overviewList, overviewScrollState);
                        }

                        if (!isPageScrolling) {
                            scrollHeaderToView(rootView, overviewList, true);
                        }

                        loadingIndicator.setVisibility(View.GONE);
                        overviewRefresh.setRefreshing(false);
                        loadingIndicator.setVisibility(View.GONE);
                        overviewRefresh.setRefreshing(false);

                        // The season is settled once: from the season id of the profile's
                        // competition with slashes removed (a value like x/y becomes xy), or, when
                        // there is no competition, through a default season load.
                        if (!seasonSelectionDone) {
                            AppCompetition1 competition = profile.getCompetition();
                            if (competition != null) {
                                setSeasonFromName(TeamMainFragment.this,
                                        competition.getSeason().getId().replace("/", ""));
                            } else {
                                // Here too, this is the anonymous DataCallback, which
                                // CompetitionFallbackCallback receives.
                                AppHelper.loadDefaultSeason(getActivity(), new CompetitionFallbackCallback(this));
                            }
                        }
                    }
                }
            }, teamId);
        }
    }

    public void applyHeaderTransition(View rootLayout, float progress) {
        // progress 1 is the fully expanded header and 0 fully collapsed; each element is
        // interpolated linearly between them. Any exception in the body is swallowed, which stops
        // the remaining steps without a visible error.
        try {
            FrameLayout menuspacer = (FrameLayout) rootLayout.findViewById(R.id.fragment_top_menu);
            // Example: at progress 0.5, the spacer is half of dpToPx(94) high, the title moves up
            // by half of dpToPx(85) rounded, and the scale is 0.8 plus 0.1, that is 0.9.
            menuspacer.getLayoutParams().height = (int) (LayoutUtils.dpToPx(94) * progress);

            TextView headerTextView = (TextView) rootLayout.findViewById(R.id.team_header);
            headerTextView.setTranslationY(Math.round(LayoutUtils.dpToPx(85) * (1f - progress)) * -1);
            float scaleValue = 0.8f + (0.2f * progress);

            // The title width is captured once, after the first measure. Later calls set the title
            // width to that value minus twice below_actionbar_height times (1 - progress): at
            // progress 1 nothing is taken off, and at 0 two full heights are taken off.
            if (matchDaySeasonIndex == -1 && headerTextView.getMeasuredWidth() > 0) {
                matchDaySeasonIndex = headerTextView.getMeasuredWidth();
            }

            if (matchDaySeasonIndex != -1) {
                int padding = (int) (getResources().getDimension(R.dimen.below_actionbar_height) * 2 * (1f - progress));
                int width = matchDaySeasonIndex - padding;

                ViewGroup.LayoutParams params = headerTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                headerTextView.setLayoutParams(params);

                headerTextView.setWidth(width);
                headerTextView.setMaxWidth(width);
            }

            headerTextView.setScaleX(scaleValue);
            headerTextView.setScaleY(scaleValue);

            headerTextViewKind.setTranslationY(Math.round(LayoutUtils.dpToPx(65) * (1f - progress)) * -1);
            headerTextViewKind.setAlpha(progress);
            headerTextViewKind.setScaleX(scaleValue);
            headerTextViewKind.setScaleY(scaleValue);

            // The logo scales from 0.6 up to 1.0 and moves up by dpToPx(75) and right by
            // dpToPx(38) scaled by (1 - progress).
            final float hexValue = 0.6f + (0.4f * progress);
            hexagon.setScaleX(hexValue);
            hexagon.setScaleY(hexValue);

            hexagon.setTranslationY(Math.round(LayoutUtils.dpToPx(75) * (1f - progress)) * -1);
            hexagon.setTranslationX(Math.round(LayoutUtils.dpToPx(38) * (1f - progress)));

            // The logo opens the club page at any progress above 0. At 0 its listener is removed,
            // so a fully collapsed logo does not react to taps.
            if (progress != 0) {
                hexagon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null or blank clubId makes the tap do nothing. A null clubName is
                        // replaced by an empty string before ClubFragment is created.
                        if (clubId != null && clubId.trim().length() > 0) {

                            if (clubName == null) {
                                clubName = "";
                            }

                            ClubFragment clubFragment = ClubFragment.newInstance(clubId, clubName, null);
                            MainActivity.instance.showFragment(clubFragment);
                        }
                    }
                });
            } else {
                hexagon.setOnClickListener(null);
            }

            headerTextView.requestLayout();
            rootLayout.requestLayout();

            TextView headerText = (TextView) rootLayout.findViewById(R.id.toolbar_page_name);
            headerText.setAlpha(progress);

            // Example: progress 1 gives dpToPx(94) rounded up plus dpToPx(40), the 134dp offset
            // set in onCreateView; progress 0 gives dpToPx(40) alone.
            this.listTopOffset = (int) Math.ceil(LayoutUtils.dpToPx(94) * progress) + LayoutUtils
                    .dpToPx(40);

            // Hint Element
            if (teamImageHintStartEditMode.getVisibility() != View.GONE) {
                teamImageHintStartEditMode.setAlpha(progress);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Lädt die Daten des aktiven Tabs und aktualisiert Saisonauswahl, Tracking, Werbung und Action Bar.
     */
    public void onTabChanged() {
        // Arrow tracking is cleared on both selectors first, then set only on the selector the new
        // tab uses.
        matchesSeasonSelector.setArrowTrackingAction(null);
        compSquadSeasonSelector.setArrowTrackingAction(null);

        switch (tabType) {
            case OVERVIEW:
                // Overview and news always return to the season from the arguments, discarding a
                // selector choice for those tabs.
                seasonId = initialSeasonId;
                if (trackingInfo != null) {
                    trackingInfo.seasonId = seasonId;
                }
                loadOverview();
                break;

            case NEWS:
                seasonId = initialSeasonId;
                if (trackingInfo != null) {
                    trackingInfo.seasonId = seasonId;
                }
                break;

            case MATCHES:
                String selectedSeason = matchesSeasonSelector.getSelectedSeason();
                // The selector's season is adopted only when trackingInfo exists and the selection
                // is not the empty string; otherwise seasonId keeps its previous value.
                if (trackingInfo != null && !"".equals(selectedSeason)) {
                    seasonId = selectedSeason;
                    trackingInfo.seasonId = seasonId;
                }
                matchesSeasonSelector.setArrowTrackingAction(ArrowTrackingEvent.TEAM_PAGE_MATCHES_ARROW);
                // Matches always reload. Competitions reuse the cache, which season changes clear.
                // Squad always reloads.
                loadFixtures(true);
                break;

            case COMPETITIONS:
                syncSeasonFromCompSquadSelector();
                loadCompetitions(false);
                compSquadSeasonSelector.setArrowTrackingAction(ArrowTrackingEvent.TEAM_PAGE_COMPETITIONS_ARROW);
                break;

            case SQUAD:
                syncSeasonFromCompSquadSelector();
                compSquadSeasonSelector.setArrowTrackingAction(ArrowTrackingEvent.TEAM_PAGE_SQUAD_ARROW);
                loadSquad(true);
                break;

            default:
                break;
        }

        updateTabSelection(tabTypeToPagerIndex(tabType));
        trackTab();

        // The edit hint is hidden for good once another tab is shown, since nothing here makes it
        // visible again.
        if (tabType != TabType.OVERVIEW) {
            teamImageHintStartEditMode.setVisibility(View.GONE);
        }

        // Ads and the action bar run last, so they see the tabType and the possibly changed
        // seasonId set above.
        updateAdsForTab();
        setupActionBar();
    }

    /**
     * Setzt den Tab anhand seiner tabId. Wenn eine Tab-Id verwendet wird, die nicht
     * gesetzt wurde, wird der Overview-Tab gesetzt.
     */
    public final void setTabFromId(int setTabId) {
        // The enum's tabId is matched, not a pager index. An id that matches no tab falls back to
        // overview.
        for (TabType t : TabType.values()) {
            if (t.tabId == setTabId) {
                this.tabType = t;
                return;
            }
        }

        StringUtils.concatNumber("Unknown Tab ID: ", setTabId, ". Using overview tab as fallback.");
        this.tabType = TabType.OVERVIEW;
    }

    /**
     * The OnPageScrollStateChanged listener syncs the header state with the scrolling state of viewed pages.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                isPageScrolling = true;
                break;

            case ViewPager.SCROLL_STATE_IDLE:
                this.isPageScrolling = false;
                // When a swipe comes to rest, the header jumps without animation to the scroll
                // state of the current page's list. pageViews must be built by then.
                this.scrollHeaderToView(rootView, pageViews.get(pager.getCurrentItem()), false);
                break;

            case ViewPager.SCROLL_STATE_SETTLING:
                // NOP
                break;
        }
    }

    /**
     * The onPageScrolled listener syncs the header state with the scrolling state of viewed pages.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only user drags blend the header. isPageScrolling is set only on DRAGGING, so a
        // programmatic page change leaves it to the show methods.
        if (!this.isPageScrolling) {
            return;
        }

        // The last page has no right neighbor, so nothing is blended there.
        if (position + 1 < pageViews.size()) { // check if there is a page to scroll to
            View current = pageViews.get(position);
            View next = pageViews.get(position + 1);
            float searchOffset;

            if (current instanceof ListView && next instanceof ListView) {
                // If both lists show their first row, the header takes the smaller progress of the
                // two, the more collapsed one; for example, 0.8 and 0.3 give 0.3. If either list
                // is scrolled further, the header stays fully collapsed. positionOffset is not
                // used.
                if (((ListView) current).getFirstVisiblePosition() <= 0 && ((ListView) next)
                        .getFirstVisiblePosition() <= 0) {
                    float c = this.getScrollProgress(current);
                    float n = this.getScrollProgress(next);
                    searchOffset = Math.min(c, n);
                } else {
                    searchOffset = 0;
                }

                this.applyHeaderTransition(rootView, searchOffset);
            } else {
                this.getTag();
                String str = "This View should be a ListView, but it is a " + current.getClass()
                        .getName() + " / " + next.getClass().getName();
            }
        }
    }

    /**
     * The onPageSelected listener syncs the header state with the scrolling state of viewed pages.
     */
    @Override
    public void onPageSelected(int position) {
        // The order matters: saveScrollState reads the outgoing tabType before it is replaced by
        // the new page's type.
        this.saveScrollState();
        this.tabType = this.pagerIndexToTabType(position);
        this.onTabChanged();
    }

    public void setupActionBar() {
        int leftButtonIcon;

        // The icon reflects the stored favorite state when the button is set up. The click handler
        // checks the store again, so a stale icon does not decide the action.
        if (!FavoriteTeamsStore.getInstance().isFavorite(getActivity(), teamId)) {
            leftButtonIcon = R.drawable.actionbar_favorite;
        } else {
            leftButtonIcon = R.drawable.actionbar_favorite_active;
        }

        this.actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, leftButtonIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favoriting needs loaded team and club data. addFavorite also reads the team and
                // the club's association, so those must be present to add.
                if (teamId != null && teamWithCompetitions != null && teamWithCompetitions.getClub() != null) {
                    if (!FavoriteTeamsStore.getInstance().isFavorite(getActivity(), teamId)) {
                        // A favorite is added only when team and association are loaded too;
                        // otherwise the tap does nothing and the icon does not change.
                        if (teamWithCompetitions.getTeam() == null || teamWithCompetitions.getClub().getAssociation() == null) {
                            return;
                        }
                        FavoriteTeamsStore.getInstance().addFavorite(getActivity(), teamId, teamWithCompetitions.getTeam().getName(), teamWithCompetitions.getTeam().getTypeName(), teamWithCompetitions.getClub().getId(), teamWithCompetitions.getClub().getName(), teamWithCompetitions.getClub().getAssociation().getValue(), TeamMainFragment.this);
                        actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.actionbar_favorite_active);
                    } else {
                        FavoriteTeamsStore.getInstance().removeFavorite(getActivity(), teamId, TeamMainFragment.this);
                        actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.actionbar_favorite);
                    }

                    // Each of four tabs sends one analytics event for both adding and removing;
                    // the other tabs send none.
                    switch (tabType) {
                        case OVERVIEW:
                            AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.TEAMPAGE_OVERVIEW_FAVORITE);
                            break;
                        case MATCHES:
                            AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.TEAMPAGE_GAMES_SCHEDULE_FAVORITE);
                            break;
                        case COMPETITIONS:
                            AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.TEAMPAGE_COMPETITIONS_FAVORITE);
                            break;
                        case SQUAD:
                            AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.TEAMPAGE_POOL_FAVORITE);
                            break;
                        default:
                            break;
                    }

                }
            }
        });

        // The menu is cleared on each call, since setupActionBar runs on every tab change and
        // resume and would otherwise stack entries.
        this.actionBar.setMenuActive(true);
        this.actionBar.getMoreMenu().clear();

        boolean addEditOverviewButton = true;
        // The edit entry appears only on the overview tab and only for users with the edit right.
        addEditOverviewButton = canEdit && tabType == TabType.OVERVIEW;
        MoreMenu.Entry overflowMenuIndex = MoreMenu.Entry.ENTRY2;
        new OverflowMenuListener(this);

        // Bearbeiten-Button nur anzeigen, wenn der Benutzer das Team bearbeiten kann
        if (addEditOverviewButton) {
            this.actionBar.getMoreMenu().setEntry(overflowMenuIndex, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionBar.getMoreMenu().close();
                    AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.TEAMPAGE_OVERVIEW_EDIT);
                    Fragment fragment = new TeamEditFragment();
                    Bundle args = new Bundle();
                    args.putString("ARG_TEAM_ID", teamId);
                    fragment.setArguments(args);
                    MainActivity.instance.showFragment(fragment);
                }
            }, R.drawable.actionbar_edit, R.string.team_edit);
        }

        // more options go into the menu when the team is editable, otherwise onto the right button
        RightButtonListener rightMenuListener = new RightButtonListener(this);

        // When the edit entry is present, the more-options listener becomes a second menu entry.
        // Otherwise the menu is switched off and the same listener goes on the right button.
        if (addEditOverviewButton) {
            this.actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY1, rightMenuListener,
                    R.drawable.actionbar_moremenu, R.string.long_tap_more_options);
        } else {
            this.actionBar.setMenuActive(false);
            this.actionBar.setButton(ActionBarButtonWrapper.Button.RIGHT, R.drawable.actionbar_moremenu, rightMenuListener);
        }
    }

    /**
     * Liest - abhängig vom State des ViewPagers die zugehörigen Ad's aus und
     * lädt diese.
     */
    public void updateAdsForTab() {
        // Without ad targeting no ad is changed. Otherwise each listed tab sets its sticky bottom
        // location and requests its interstitial; tabs without a case, such as videos, get
        // neither.
        if (this.adTargeting == null) {
            return;
        }

        switch (tabType) {
            case NEWS:
                advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.TEAM_STICKY_BOTTOM_NEWS, adTargeting, true);
                interstitialAdHelper.showInterstitial(AdLocation.TEAM_NEWS_INTERSTITIAL, adTargeting);
                break;

            case MATCHES:
                advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.TEAM_STICKY_BOTTOM_SCHEDULE, adTargeting, true);
                interstitialAdHelper.showInterstitial(AdLocation.MANNSCHAFTSSEITE_SPIELPLAN_INTERSTITAL, adTargeting);
                break;

            case COMPETITIONS:
                advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.TEAM_STICKY_BOTTOM_COMPETITIONS, adTargeting, true);
                interstitialAdHelper.showInterstitial(AdLocation.MANNSCHAFTSSEITE_WETTBEWERBE_INTERSTITAL, adTargeting);
                break;

            case SQUAD:
                advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.TEAM_STICKY_BOTTOM_SQUAD, adTargeting, true);
                interstitialAdHelper.showInterstitial(AdLocation.MANNSCHAFTSSEITE_KADER_INTERSTITAL, adTargeting);
                break;


            case OVERVIEW:
                advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.TEAM_STICKY_BOTTOM_OVERVIEW, adTargeting, true);
                interstitialAdHelper.showInterstitial(AdLocation.TEAM_OVERVIEW_INTERSTITIAL, adTargeting);
                break;

            default:
                break;
        }
    }

    /**
     * Trackt den aktiven Tab.
     */
    public void trackTab() {
        TeamPageKey pageKey;
        switch (tabType) {
            case OVERVIEW:
                pageKey = TeamPageKey.android_mannseiteuebersicht;
                break;
            case NEWS:
                pageKey = TeamPageKey.android_mannseitenews;
                break;
            case MATCHES:
                pageKey = TeamPageKey.android_mannseitespielplan;
                break;
            case COMPETITIONS:
                pageKey = TeamPageKey.android_mannseitewam;
                break;
            case SQUAD:
                pageKey = TeamPageKey.android_mannseitekader;
                break;
            case VIDEOS:
                pageKey = TeamPageKey.android_mannseitevideos;
                break;
            default:
                pageKey = null;
                break;
        }

        // Page views are sent once per key per fragment. The screen tracking below runs on every
        // call, but only once updateTeamInfo has built trackingInfo.
        if (pageKey != null && !trackedPages.contains(pageKey)) {
            trackedPages.add(pageKey);
            AppHelper.trackPageView(pageKey);
        }

        if (trackingInfo == null) {
            StringUtils.builderOf("Unable to track tab ").append(tabType.name()).append(". Missing tracking informations").toString();
            return;
        }

        switch (tabType) {
            case OVERVIEW:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_OVERVIEW, trackingInfo);
                break;
            case NEWS:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_NEWS, trackingInfo);
                break;
            case MATCHES:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_SCHEDULE, trackingInfo);
                break;
            case COMPETITIONS:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_COMPETITIONS, trackingInfo);
                break;
            case SQUAD:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_SQUAD, trackingInfo);
                break;
            case VIDEOS:
                AnalyticsTracker.getInstance().trackScreen(TeamPageName.TEAM_VIDEO, trackingInfo);
                break;
            default:
                break;
        }
    }

    public void updateTabSelection(final int index) {
        // The work is posted through the activity to the UI thread. index is a pager index and is
        // also used as a position in tabIndicators and tabLabels.
        MainActivity.instance.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // The active tab shows its indicator and the darker gray. The others keep
                    // their indicator INVISIBLE, so it still takes up its space. An exception, for
                    // example from lists not yet built, skips the highlighting.
                    for (int i = 0; i < tabIndicators.size(); i++) {
                        if (index == i) {
                            tabIndicators.get(i).setVisibility(View.VISIBLE);
                            tabLabels.get(i).setTextColor(getResources().getColor(R.color.TrackingGrayDark));
                        } else {
                            tabIndicators.get(i).setVisibility(View.INVISIBLE);
                            tabLabels.get(i).setTextColor(getResources().getColor(R.color.TrackingGray));
                        }
                    }

                    // Scrolls the tab bar by index times dpToPx(60); for example, index 2 scrolls
                    // to dpToPx(120).
                    tabBar.smoothScrollTo(index * LayoutUtils.dpToPx(60), 0);
                } catch (Exception e) {
                    // View is no longer available
                }

                // Selector visibility sits outside the try, so it is updated even when the
                // highlighting failed. The match selector shows on matches only; the other shows
                // on competitions and squad.
                if (tabType == TabType.MATCHES) {
                    matchesSeasonSelector.setVisibility(View.VISIBLE);
                } else {
                    matchesSeasonSelector.setVisibility(View.GONE);
                }

                if (tabType == TabType.COMPETITIONS
                        || tabType == TabType.SQUAD) {
                    compSquadSeasonSelector.setVisibility(View.VISIBLE);
                } else {
                    compSquadSeasonSelector.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Scrolls the header to the scroll position of the passed list view.
     */
    public void scrollHeaderToView(View pRootLayout, View newsList, boolean pAnimate) {
        // A null view is ignored. Any exception from computing or applying the progress is
        // swallowed.
        if (newsList == null) {
            return;
        }

        try {
            float progress = this.getScrollProgress(newsList);

            if (pAnimate) {
                // All pending callbacks and messages on the handler are removed first, so only the
                // latest animation target runs. The delay of 0 still defers it until the current
                // work has finished.
                this.handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ScrollAnimationRunnable(this, pRootLayout, progress), 0);
            } else {
                this.applyHeaderTransition(pRootLayout, progress);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Helper method that returns a value between 0f and 1f according to how much the passed view is scrolled.
     */
    public float getScrollProgress(View view) {
        // A missing view counts as fully expanded.
        if (view == null) {
            return 1f;
        }

        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;

            if (list.getChildAt(0) != null) {
                // Example: if dpToPx(94) is 282 and the first child's top is at -141, progress is
                // 1 - 141/282 = 0.5. The result is clamped at 0, and values within 0.05 of either
                // end snap to 0 or 1.
                if (list.getFirstVisiblePosition() < 1) {
                    int scrollDistance = -list.getChildAt(0)
                            .getTop();
                    float progress = 1f - ((100f / LayoutUtils.dpToPx(94)) * scrollDistance / 100f);
                    progress = Math.max(0, progress);
                    progress = progress >= 0.95f ? 1 : progress;
                    progress = progress <= 0.05f ? 0 : progress;
                    return progress;
                } else {
                    // Once the first row has scrolled away, the header is fully collapsed.
                    return 0f;
                }
            }

            // A list with no child views, such as an empty one, counts as fully expanded.
            return 1f;
        } else if (view instanceof RecyclerView) {
            RecyclerView newsList = (RecyclerView) view;
            RecyclerView.LayoutManager layout = newsList.getLayoutManager();

            // RecyclerViews with a LinearLayoutManager follow the same formula and snapping as
            // lists, but scale against dpToPx(105) and need the first position to be 0.
            if (layout != null && layout instanceof LinearLayoutManager) {
                int pos = ((LinearLayoutManager) layout).N();
                View oView = layout.g(0);

                if (oView != null && pos == 0) {
                    int scrollDistance = -layout.k(newsList.getChildAt(0));
                    float progress = 1f - ((100f / LayoutUtils.dpToPx(105)) * scrollDistance / 100f);
                    progress = Math.max(0, progress);
                    progress = progress >= 0.95f ? 1 : progress;
                    progress = progress <= 0.05f ? 0 : progress;
                    return progress;
                }
            }
        }

        // Any other view type, or a RecyclerView past its first item, counts as fully collapsed.
        return 0f;
    }

    /**
     * Aktualisiert den Merkliste-State
     */
    public final void updateSquadState() {
        // Does nothing until showSquad has created an adapter.
        if (squadAdapter == null) {
            return;
        }

        boolean fbdeLogin = NetworkInterface.getInstance(getActivity()).isFbdeLoggedIn(getActivity());
        boolean dfbnetLogin = NetworkInterface.getInstance(getActivity()).getLastLoginType(getActivity()) == NetworkInterface.LoginType.DFBNET;
        boolean showGamecenter = false;

        // A non-empty squad marks team and season as having a squad in the watchlist store, and an
        // empty one marks it as unavailable. Without a squad, showGamecenter stays false.
        if (squad != null) {
            if (squad.getEntries() != null && squad.getEntries().length > 0) {
                WatchlistStore.getInstance(MainActivity.instance).markSquadAvailable(teamId, seasonId);
            } else {
                WatchlistStore.getInstance(MainActivity.instance).markSquadUnavailable(teamId, seasonId);
            }

            showGamecenter = squad.isPublishable();
        }

        boolean favorite = WatchlistStore.getInstance(getActivity()).isWatched(teamId, seasonId);
        // The adapter derives its state from login kind, publishability, edit right and watched
        // flag, then redraws.
        SquadAdapterBase.State state = squadAdapter.computeState(fbdeLogin, dfbnetLogin, showGamecenter, canEdit, favorite);
        squadAdapter.setState(state);
        squadAdapter.notifyDataSetChanged();
    }

    /**
     * Converts a page index to a TabType.
     */
    public TabType pagerIndexToTabType(int pageIndex) {
        // Fixed mapping from page position to tab type; NEWS has no index here, so no page
        // position maps to it.
        switch (pageIndex) {
            case 0:
                return TabType.OVERVIEW;
            case 1:
                return TabType.MATCHES;
            case 2:
                return TabType.COMPETITIONS;
            case 3:
                return TabType.SQUAD;
            case 4:
                return TabType.VIDEOS;
            default:
                // This is just a fallback
                StringUtils.concatNumber("getTabType encountered unknown tab type ", pageIndex, ". Defaulting to overview tab.");
                return TabType.OVERVIEW;
        }
    }

    /**
     * Converts a TabType to a page index.
     */
    public int tabTypeToPagerIndex(TabType tabType) {
        // The inverse of pagerIndexToTabType. NEWS falls to the default and gives 0.
        switch (tabType) {
            case OVERVIEW:
                return 0;
            case MATCHES:
                return 1;
            case COMPETITIONS:
                return 2;
            case SQUAD:
                return 3;
            case VIDEOS:
                return 4;
            default:
                // This is just a fallback
                StringUtils.builderOf("TabTypeToPagerIndex encountered unknown tab type ").append(tabType.name())
                        .append(". Defaulting to overview tab.").toString();
                return 0;
        }

    }

    /**
     * Sets the visible season to the one passed as the param.
     */
    public static void setSeasonFromName(TeamMainFragment fragment, String selectedSeasonName) {
        // Every name is checked and the last match wins. If none matches, compSeasonIndex keeps
        // its previous value. For example, names x/y and z/w with zw give index 1. If the names
        // are not loaded yet, setupSeasonSelectors uses selectedSeasonName later.
        fragment.selectedSeasonName = selectedSeasonName;

        for (int s = 0; s < fragment.compSeasonNames.size(); s++) {
            String currentSeason = fragment.compSeasonNames.get(s).replace("/", "");
            if (currentSeason.equals(fragment.selectedSeasonName)) {
                fragment.compSeasonIndex = s;
            }
        }

        fragment.compSquadSeasonSelector.setSelectedSeason(fragment.compSeasonIndex);

        fragment.seasonSelectionDone = true;
    }

    public final void syncSeasonFromCompSquadSelector() {
        // Same guard as the matches case in onTabChanged: the selector's season is taken only with
        // trackingInfo present and a non-empty selection.
        String selectedSeason = compSquadSeasonSelector.getSelectedSeason();
        if (this.trackingInfo != null && !"".equals(selectedSeason)) {
            this.seasonId = selectedSeason;
            this.trackingInfo.seasonId = this.seasonId;
        }
    }

    /**
     * Setup for the season selectors in the team page header.
     */
    public final void setupSeasonSelectors(AppWamBase data) {
        AppSeason[] seasons = data.getSeasons();
        compSeasonNames.clear();
        matchSeasonNames.clear();

        // Seasons are read from last to first, so the selectors list them in reverse of the data
        // order. The matching index is seasons.length - s - 1, its position in that reversed list;
        // for example, three seasons with a match at s = 0 give index 2.
        for (int s = seasons.length - 1; s >= 0; s--) {
            String value = seasons[s].getValue();
            compSeasonNames.add(value);
            matchSeasonNames.add(value);
            String currentSeason = value.replace("/", "");

            if (currentSeason.equals(selectedSeasonName)) {
                compSeasonIndex = seasons.length - s - 1;
            }
        }

        // The default season hint text is appended to the match list only and becomes its initial
        // selection. loadFixtures omits the season when that entry is chosen.
        matchSeasonNames.add(getString(R.string.default_season_hint_text));
        matchSeasonIndex = matchSeasonNames.size() - 1;

        compSquadSeasonSelector.setSeasonNames(compSeasonNames);
        compSquadSeasonSelector.setSelectedSeason(compSeasonIndex);
        // Any competitions or squad season choice clears both caches and every saved scroll
        // position, then reloads through onTabChanged.
        compSquadSeasonSelector.setSeasonSelectedListener(new SeasonSelector.SeasonSelectedListener() {
            @Override
            public void onSeasonSelected(int seasonIndex) {
                compSeasonIndex = seasonIndex;
                seasonId = compSquadSeasonSelector.getSelectedSeason();

                if (trackingInfo != null) {
                    trackingInfo.seasonId = seasonId;
                }

                teamWithCompetitions = null;
                squad = null;
                overviewScrollState = null;
                competitionsScrollState = null;
                matchesScrollState = null;
                squadScrollState = null;
                onTabChanged();
            }
        });

        matchesSeasonSelector.setSeasonNames(matchSeasonNames);
        matchesSeasonSelector.setSelectedSeason(matchSeasonIndex);
        // Picking a match season clears the same caches and positions as the other selector, so
        // competitions and squad also reload with the new seasonId.
        matchesSeasonSelector.setSeasonSelectedListener(new SeasonSelector.SeasonSelectedListener() {
            @Override
            public void onSeasonSelected(int seasonIndex) {
                matchSeasonIndex = seasonIndex;
                seasonId = matchesSeasonSelector.getSelectedSeason();

                if (trackingInfo != null) {
                    trackingInfo.seasonId = seasonId;
                }

                teamWithCompetitions = null;
                squad = null;
                overviewScrollState = null;
                competitionsScrollState = null;
                matchesScrollState = null;
                squadScrollState = null;
                onTabChanged();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Scroll Position sichern
        saveScrollState();

        // Observer deregistrieren
        if (dataObserver != null) {
            // The observer is removed and nulled here, and onResume creates and registers a fresh
            // one, which keeps the two calls paired.
            ObserverRegistry registry = ObserverRegistry.getInstance();
            registry.observers.remove(dataObserver);
            dataObserver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ScreenTracker screenTracker = DeepLinkParser.getScreenTracker();
        // The screen tracker reads this provider when it needs the URL, so the URL reflects tab
        // and season at that moment. It is the team template filled with teamId, plus a tab
        // parameter and, when seasonId is non-null, a season-id parameter.
        ScreenTracker.UrlProvider urlProvider = new ScreenTracker.UrlProvider() {

            @Override
            public String getUrl() {
                ScreenTracker tracker = DeepLinkParser.getScreenTracker();
                String url = tracker.appendParameter(
                        String.format(tracker.getUrlTemplate(MainActivity.instance, ScreenTracker.UrlTemplate.TEAM), teamId),
                        "tab", tracker.getTabParameter(ScreenTracker.ContentType.TEAM, tabType.tabId));
                String season = seasonId;

                return season != null ? tracker.appendParameter(url, "season-id", season) : url;
            }
        };
        screenTracker.session.reset();
        screenTracker.currentFragment = this;
        screenTracker.urlProvider = urlProvider;

        dataObserver = new DataObserver() {
        };

        ObserverRegistry registry = ObserverRegistry.getInstance();
        registry.observers.add(dataObserver);
        setupActionBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The active tab's position is captured first, so matchesScrollState is current when the
        // matches tab is showing. Only its position is written, and onCreate reads it back.
        this.saveScrollState();

        if (matchesScrollState != null) {
            outState.putInt("SavedMatchDayListPosition", matchesScrollState.position);
        }
    }

    /**
     * Enumeration that contains the types of tabs existing in the ViewPager.
     */
    public static enum TabType {
        /**
         * tabId is the number used by createWithTab, deep links and setTabFromId. It is not the
         * pager index: MATCHES has tabId 2 but pager index 1.
         */
        OVERVIEW(R.string.team_overview, 0),
        NEWS(R.string.tab_news, 1),
        MATCHES(R.string.team_matches, 2),
        COMPETITIONS(R.string.team_competitions, 3),
        SQUAD(R.string.team_squad, 4),
        VIDEOS(R.string.tab_videos, 5);

        //The titleResId of the tab.
        public int titleResId;
        // The tab id for the tab.
        public int tabId;

        TabType(int titleResId, int tabId) {
            this.titleResId = titleResId;
            this.tabId = tabId;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the screen tracker that onResume pointed at this fragment.
        DeepLinkParser.getScreenTracker().stop();
    }
}
