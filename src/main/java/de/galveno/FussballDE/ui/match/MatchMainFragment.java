/*
 * Shows one football match as swipeable tabs (info, table, history, line-up, liveticker, media)
 * beneath a header with team names, logos and score that collapses as the user scrolls.
 * onCreateView inflates and binds the views and starts loadMatchData. Its success callback stores
 * the match, report and tables, builds the tab bar and the pager pages once per view, fills the
 * header and calls the update methods that bind each page's adapter. List scroll listeners turn
 * scroll offsets into an alpha through calcScrollAlpha, and setupLiveMinuteState uses that alpha
 * to shrink and fade the header. currentTab drives which ads are shown and which pages are
 * tracked, and pageViews and pageListViews are indexed by pager position.
 */
package de.galveno.FussballDE.ui.match;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.TypedValue;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.LiveMinuteHeaderTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdTechAdFactory;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.global.views.moremenu.MoreMenu;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.liveticker.LivetickerView;
import de.galveno.FussballDE.ui.team.TeamMainFragment;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.FantickerLoginResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.CheckUserAllowedLivetickerService;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppCompetitionInfo;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppMatchWithReportAndTables;
import de.galveno.portal.service.vo.app.AppPlayer;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTables;
import de.galveno.portal.service.vo.app.AppWamBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import unnamed.AdAnimationHelper;
import unnamed.AnalyticsTracker;
import unnamed.AnimatedAdCallback;
import unnamed.AppHelper;
import unnamed.AuthManager;
import unnamed.ClubPagerAdapter;
import unnamed.CompetitionTableAdapter;
import unnamed.ContextColors;
import unnamed.DataCallback;
import unnamed.DeepLinkParser;
import unnamed.DeepLinkProvider;
import unnamed.GuestLogoListener;
import unnamed.HeaderInfo;
import unnamed.HistoryRefreshListener;
import unnamed.HomeLogoListener;
import unnamed.InfoRefreshListener;
import unnamed.LayoutUtils;
import unnamed.LineupRefreshListener;
import unnamed.ListScrollState;
import unnamed.LivetickerActionsListener;
import unnamed.LivetickerAutoSwitchRunnable;
import unnamed.LivetickerLoginCallback;
import unnamed.MatchCache;
import unnamed.MatchDetailIntents;
import unnamed.MatchDetailRefreshListener;
import unnamed.MatchGridLayoutManager;
import unnamed.MatchHistoryListAdapter;
import unnamed.MatchInfoAdapter;
import unnamed.MatchInfoListAdapter;
import unnamed.MatchNavigator;
import unnamed.MatchScrollListener;
import unnamed.MatchTab;
import unnamed.NetworkHelper;
import unnamed.PageChangeListener;
import unnamed.PlayerOrderComparator;
import unnamed.PushSubscriptions;
import unnamed.PushToggleListener;
import unnamed.ScrollRunnable;
import unnamed.TabClickListener;
import unnamed.TableRefreshListener;
import unnamed.TeamCache;
import unnamed.TrackingData;
import unnamed.TrackingEvent;
import unnamed.TrackingName;
import unnamed.TrackingPage;

/**
 * Abstract: concrete subclasses supply refreshAds. loadMatchData also casts the instance to
 * MatchDetailIntents to build the media page, so the running object must be of that type.
 */
public abstract class MatchMainFragment extends FragmentWithAdvertisement  {
	
	@InjectView(R.id.menuBar) public LinearLayout menuBar;
	@InjectView(R.id.tilnGHeaderTextView) public TextView actionBarHeaderText;
	@InjectView(R.id.additionalScore) public TextView additionalScore;
    @InjectView(R.id.headerTextView) public TextView headerTextView;
	@InjectView(R.id.headerLogo) public ImageView headerLogo;
	@InjectView(R.id.homeTeamImage) public ImageView homeLogoImage;
	@InjectView(R.id.guestTeamImage) public ImageView guestTeamImage;
	@InjectView(R.id.halfTime) public TextView halfTime;
	@InjectView(R.id.matchGuestName) public TextView guestName;
	@InjectView(R.id.matchHomeName) public TextView homeName;
	@InjectView(R.id.primaryButton) public ImageButton primaryButton;
	@InjectView(R.id.pager) public ViewPager pager;
	@InjectView(R.id.guestTeamLogo) public FrameLayout guestTeamLogo;
	@InjectView(R.id.homeTeamLogo) public FrameLayout homeTeamLogo;
	@InjectView(R.id.loadingIndicator) public ProgressBar loadingIndicator;
	@InjectView(R.id.liveMinuteStage) public LiveMinuteHeaderTextView liveMinuteStage;
	@InjectView(R.id.tabBar) public HorizontalScrollView tabBar;

    /**
     * Shared by every instance in the process. The line-up tab counts it down, and the animated ad
     * runs each time it reaches zero or below.
     */
    public static int adCounter;

	/**
	 * Read from the "match-id" argument. It is used for the data request path, the liveticker, the
	 * share URL and the liveticker hint navigation.
	 */
	public String matchId;
	public SwipeRefreshLayout tableRefresh;
	public SwipeRefreshLayout historyRefresh;
	public SwipeRefreshLayout infoRefresh;
	public SwipeRefreshLayout lineupRefresh;
    public SwipeRefreshLayout mainRefresh;
	public ListView infoList;
	public ListView lineupList;
	public ListView historyList;
	public ListView tableList;
    public ActionBarButtonWrapper actionBar;
	/**
	 * pageViews holds the pages given to the pager adapter: refresh layouts that wrap lists, the
	 * liveticker, and the media refresh layout. pageListViews holds the scrollable view of each
	 * page in the same order, so index i of pageListViews belongs to pager page i.
	 */
	public Vector<View> pageViews;
	public Vector<View> pageListViews;
	public MatchInfoAdapter infoAdapter;
	public LivetickerView liveticker;
	public MatchHistoryEventAdapter historyAdapter;
	public MatchLineUpAdapter lineUpAdapter;
	public CompetitionTableAdapter tableAdapter;
    public View rootView;
    /**
     * Pixel height of the expanded header area, 105dp of header plus 40dp, reduced as the header
     * collapses. updateTable uses it as the top offset when it positions the table list.
     */
    public int headerOffset;

    /**
     * initialized records that the tab bar has been built. adsLoaded (below) records that the
     * pages and their ad footers have been built. onCreateView resets both, so a recreated view
     * rebuilds its tabs and pages on the next successful load.
     */
    public boolean initialized;
    public AppMatch1 match;
    public AppArticle1[] articles;
    public AppTables tables;
    /**
     * Taken from the last response; they decide which tabs and which pages are created.
     */
    public boolean tableAvailable = false;
    public boolean lineupAvailable = false;
    public boolean reportAvailable = false;
    public AppWamBase wam;
    public AppMatchReport1 matchReport;
    public boolean fromMatchDay;
    public boolean switchToLiveticker;
    public boolean isRelegation; // is relegation match? needed to set different ad tags
    /**
     * The tabs actually shown, in tab-bar order, so a tab's index here is its position in the bar
     * and its tabTitles/tabIndicators entry.
     */
    public List<MatchTab> tabs = new ArrayList<MatchTab>();
    public ArrayList<TextView> tabTitles;
    public ArrayList<View> tabIndicators;
    public boolean adsLoaded;
    /**
     * Copied into the line-up adapter's showHomeTeam flag and read back from it in saveTabState,
     * so that choice survives adapter rebinds.
     */
    public boolean showSubstitutes = true;
    /**
     * When true, list scrolling and the update methods do not recompute the header state.
     */
    public boolean scrollLocked = false;
    /**
     * Holds the table adapter's tableType between adapter rebuilds and across instance state
     * (saved under "TableCurTab").
     */
    public int tableTab = 0;
    /**
     * Ordinal of the MatchTab requested through the "tab" argument; it is mapped to a pager page
     * once the tabs are known.
     */
    public int initialTab = 0;
    public MatchTab currentTab = null;
    /**
     * Created on the thread that constructs the fragment and used only by refreshCurrent. That
     * method clears every pending message on this handler before posting, so only the newest
     * header update runs.
     */
    public Handler handler = new Handler();
    public TrackingName trackingPage;
    /**
     * Pages already sent to AppHelper.trackPage, so each tab page is reported at most once per
     * fragment instance.
     */
    public List<TrackingPage> trackedPages = new ArrayList<TrackingPage>();

    /**
     * Per-list scroll positions. saveTabState stores the current tab's position on pause, and the
     * matching update method restores it when its saved flag is set.
     */
    public ListScrollState tableScrollState;
    public ListScrollState lineupScrollState;
    public ListScrollState infoScrollState;
    public ListScrollState historyScrollState;

    /**
     * Attached to every ListView page. It acts only when the scrolled list is the one on the
     * pager's current page, so lists that are off screen never move the header. The size check
     * keeps the lookup inside the list of pages.
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (!scrollLocked && pager != null) {
                if (pageListViews != null && pageListViews.size() > pager.getCurrentItem()) {
                    if (pageListViews.get(pager.getCurrentItem()) == view) {
                        // Passes delayed=true, so rapid scroll events collapse into a single
                        // posted header update.
                        refreshCurrent(rootView, view, true);
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    };

    /**
     * Attached to the liveticker's RecyclerView. It computes the header alpha from the vertical
     * scroll offset over 105dp and applies it at once, without the handler, then passes scroll
     * information to the liveticker.
     */
    public RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int scrollOffset = view.computeVerticalScrollOffset();
            // For example, an offset of about half of 105dp in pixels gives an alpha of about 0.5,
            // which leaves a half-collapsed header.
            float alpha = MatchMainFragment.computeScrollAlpha(MatchMainFragment.this, scrollOffset, 105);
            setupLiveMinuteState(rootView, alpha);
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
            if (liveticker != null) {
                liveticker.setTopVisibleCellPosition(layoutManager.L());
                // The liveticker's top layout is shown only after the list has scrolled more than
                // 245dp.
                liveticker.setTopLayoutVisibility(scrollOffset > LayoutUtils.dp(245));
            }
        }
    };

    static {
        LayoutUtils.dp(140);
        // Starting at zero means the first line-up visit in the process already shows the animated
        // ad.
        adCounter = 0;
    }

    /**
     * Static forwarders to instance methods; requestLivetickerAccess is used by the liveticker
     * menu entry in setupActionBar.
     */
    public static float computeScrollAlpha(MatchMainFragment fragment, int offsetY, int alphaDpOffset) {
        return fragment.calcScrollAlpha(offsetY, alphaDpOffset);
    }

    public static void requestLivetickerAccess(MatchMainFragment fragment) {
        fragment.checkLivetickerAccess();
    }

    /**
     * Used when the access check reports an error. It hides the spinner and shows a message
     * through showLivetickerHint, which also opens the match liveticker.
     */
    public static void onLivetickerAccessError(MatchMainFragment fragment) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.showLivetickerHint(fragment.getString(2131887366));
    }

    public static void refreshHeader(MatchMainFragment fragment) {
        fragment.updateHeaderTitle();
    }

    public static void postLivetickerHint(MatchMainFragment fragment, String message) {
        fragment.showLivetickerHint(message);
    }

    /**
     * Starts the network login with a LivetickerLoginCallback bound to this fragment. It is used
     * when the server says a login is required and a login is available.
     */
    public static void startLivetickerLogin(MatchMainFragment fragment) {
        NetworkInterface.getInstance(fragment.getActivity()).login(fragment.getActivity(), new LivetickerLoginCallback(fragment));
    }

    /**
     * Records in AuthManager's livetickerAccess whether access is allowed for this match's id. It
     * needs match to be non-null.
     */
    public static void setLivetickerAccess(MatchMainFragment fragment, boolean allowed) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        AuthManager authManager = AuthManager.getInstance();
        String id = fragment.match.getId();
        authManager.livetickerAccess.update(id, allowed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tabs are rebuilt from the loaded data, so any earlier list is dropped.
        tabs.clear();

        // Starts from the match held in MatchCache, so a cached match can set the ad tags before
        // this fragment's own request returns.
        setMatch(MatchCache.getInstance().currentMatch);
        if (getArguments() != null) {
            matchId = getArguments().getString("match-id");
            fromMatchDay = getArguments().getBoolean("fromMatchDay", false);
            switchToLiveticker = getArguments().getBoolean("switchToLiveticker", false);
            initialTab = getArguments().getInt("tab", 0);
            // Writes false back into the arguments, so a fragment recreated from the same
            // arguments does not switch to the liveticker a second time.
            getArguments().putBoolean("switchToLiveticker", false);
            isRelegation = getArguments().getBoolean("ARG_IS_RELEGATION", false);
        }

        if (savedInstanceState != null) {
            // Only the table type is restored here; scroll states and the current tab are not in
            // the saved state.
            tableTab = savedInstanceState.getInt("TableCurTab",0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Create the root view from XML
        View rootView = inflater.inflate(R.layout.matches_view, container, false);

        // Must run before any bound field is used; the next line already needs loadingIndicator.
        ButterKnife.inject(this, rootView);
        loadingIndicator.getIndeterminateDrawable()
        .setColorFilter(ContextColors.get(getActivity(), R.color.holo_color), PorterDuff.Mode.SRC_IN);

        // Kept for the scroll callbacks and ScrollToTabRunnable, which need the root view to reach
        // the header views.
        this.rootView = rootView;

        // Starts with the fully expanded header: 40dp + 105dp = 145dp in pixels.
        headerOffset = LayoutUtils.dp(40 + 105);
        LayoutUtils.dp(40 + 105);

        // The header logo is always hidden here, and the action bar title is set to the match
        // caption.
        headerLogo.setVisibility(View.GONE);
        this.updateHeaderTitle();

        homeTeamLogo.setOnClickListener(new HomeLogoListener(this));
        guestTeamLogo.setOnClickListener(new GuestLogoListener(this));

        actionBar = new ActionBarButtonWrapper(rootView);
        // The left bell button gets its listener here; setupActionBar later decides whether it is
        // visible and which icon it shows.
        actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.abc_ic_menu_bell_not_subscribed_onlight_transparent, new PushToggleListener(this));

        // Reset so the next successful load rebuilds the tab bar and pages against this new view
        // hierarchy. Without the reset, a recreated view would keep an empty menu bar and a pager
        // with no adapter.
        initialized = false;
        adsLoaded = false;

        this.setupActionBar();
        // With false, the success path also reloads the liveticker.
        this.loadMatchData(getActivity().getApplicationContext(), false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The liveticker is destroyed before ButterKnife.reset clears the bound views.
        if(this.liveticker != null)
            this.liveticker.destroy();

        ButterKnife.reset(this);
    }

    public SwipeRefreshLayout createRefreshLayout(View v) {
        // Wraps v in a SwipeRefreshLayout through LayoutUtils; the two numbers are passed on
        // unchanged.
        return LayoutUtils.createRefresh(v, getActivity(), 115, 155);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current tab's scroll position and the adapter flags before the fragment leaves
        // the foreground.
        saveTabState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHeaderTitle();

		if(this.liveticker != null)
			this.liveticker.resume();

        DeepLinkParser deepLink = DeepLinkProvider.instance();
        // Builds the share URL only when asked: the match template filled with matchId, plus a
        // "tab" parameter derived from currentTab's ordinal. currentTab must be set by then.
        DeepLinkParser.UrlProvider urlProvider = new DeepLinkParser.UrlProvider() {
            @Override
            public String getUrl() {
                DeepLinkParser parser = DeepLinkProvider.instance();
                String url = String.format(parser.getTemplate(getActivity(), DeepLinkParser.UrlTemplate.MATCH), matchId);
                return parser.appendParam(url, "tab", parser.getTabKey(DeepLinkParser.ContentType.MATCH, currentTab.ordinal()));
            }
        };
        // Registers this fragment and its URL provider as the current deep-link target; onStop
        // clears it again.
        deepLink.shareState.reset();
        deepLink.currentFragment = this;
        deepLink.urlProvider = urlProvider;
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        if (tableAdapter != null) {
            // Takes the table type the user last picked, so it is saved rather than a stale copy.
            tableTab = tableAdapter.tableType;
        }
        outState.putInt("TableCurTab", tableTab);
    }

    @Override
    public void onStop() {
        super.onStop();
        DeepLinkProvider.instance().clearCurrent();
    }

    public final void updateHeaderTitle() {

        this.actionBarHeaderText.setVisibility(View.VISIBLE);
        // Always the same caption, upper-cased; the text does not depend on the match.
        this.actionBarHeaderText.setText(this.getString(R.string.matchTableViewCaption).toUpperCase());
    }

    /**
     * Checks whether the user may see the liveticker and starts the login if needed
     */
    public final void checkLivetickerAccess() {
        // The event is tracked before the view check, so it is counted even when the view is
        // already gone. After that there are three paths: with a stored token the server is asked,
        // without a token but with a login available the login starts, otherwise a hint is shown.
        AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_LIVETICKER_CONTENT);
        if (loadingIndicator == null) {
            return;
        }
        loadingIndicator.setVisibility(View.VISIBLE);

        boolean token = PersistenceFacadeFactory.getInstance(getActivity()).isToken();
        final boolean loginAvailable = NetworkInterface.getInstance(getActivity()).isLoginAvailable(getActivity());

        if (token) {
            ServiceManager manager = ServiceManager.getInstance(getActivity());
            // Each callback first checks isAdded, because the service result can arrive after the
            // fragment has been detached.
            ResultReceiver receiver = new FantickerLoginResultReceiver(getActivity()) {
                @Override
                public void onError(String message) {
                    if (!MatchMainFragment.this.isAdded()) {
                        return;
                    }
                    MatchMainFragment.onLivetickerAccessError(MatchMainFragment.this);
                }

                @Override
                public void onLoginRequired(String message) {
                    if (!MatchMainFragment.this.isAdded()) {
                        return;
                    }
                    // Asks for a login only when one is available; otherwise it shows a hint and
                    // opens the liveticker.
                    if (loginAvailable) {
                        MatchMainFragment.startLivetickerLogin(MatchMainFragment.this);
                    } else {
                        MatchMainFragment.postLivetickerHint(MatchMainFragment.this, MatchMainFragment.this.getString(2131887363));
                    }
                }

                @Override
                public void onAllowed() {
                    if (!MatchMainFragment.this.isAdded()) {
                        return;
                    }
                    MatchMainFragment.setLivetickerAccess(MatchMainFragment.this, true);
                }
            };
            String id = match.getId();
            // Without a connection the service is not started; result code 9012 with no data is
            // sent straight to the receiver instead.
            if (!NetworkHelper.isConnected(manager.context)) {
                receiver.send(9012, null);
            } else {
                // The service receives the receiver under "callback" and the match id under
                // "matchId".
                Bundle bundle = new Bundle();
                bundle.putParcelable("callback", receiver);
                bundle.putString("matchId", id);
                manager.startService(CheckUserAllowedLivetickerService.class, bundle);
            }
        } else if (loginAvailable) {
            NetworkInterface.getInstance(getActivity()).login(getActivity(), new LivetickerLoginCallback(this));
        } else {
            showLivetickerHint(getString(2131887365));
        }
    }

    /**
     * Shows a message and opens the liveticker of this match
     */
    public final void showLivetickerHint(String message) {
        // The message is shown, and the navigation to this match's liveticker follows in every
        // case, using the jump flag and matchId.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_JUMP_TO_MATCH_LIVETICKER", true);
        bundle.putString("ARG_MATCH_ID", matchId);
        MatchNavigator.open(bundle);
    }

    /**
     * Loads the match data for this view
     * @param context Context to load the match data in
     */
    public void loadMatchData(final Context context, final boolean refreshLiveticker) {

    	// Success stores the response, builds the tabs and pages once, then refreshes the header
    	// and every page on each call. Error only stops the spinners. The request is sent after
    	// this callback is built, and the wam is fetched separately if it is not cached.
    	DataCallback matchesCallback = new DataCallback() {

			@Override
			public void success(Object object) {

                // The response object is cast directly, so the request path must return this type.
                AppMatchWithReportAndTables mwrt = (AppMatchWithReportAndTables) object;

                AppMatch1 ma = mwrt.getMatch();
				matchReport = mwrt.getReport();

				// The report goes to an existing liveticker even before the isAdded check.
				if(liveticker != null) {
					liveticker.setMatchReport(matchReport);
				}

				tables = mwrt.getTables();
				articles = mwrt.getArticles();
				tableAvailable = mwrt.isTableAvailable();
				lineupAvailable = mwrt.isLineupAvailable();
				reportAvailable = mwrt.isReportAvailable();
				
				// The match is cached and stored before the isAdded check, so the data is kept
				// even when the fragment is no longer attached.
				MatchCache.getInstance().setCurrentMatch(ma);
				setMatch(ma);

				if (!isAdded()) {
			        return;
			    }

				// The tab bar is built only once per view. Later loads skip this block and keep
				// the tab set, even if the availability flags change.
				if (!initialized && !isDetached() && getActivity() != null) {

                    tabs.clear();

                    tabTitles = new ArrayList<TextView>();
                    tabIndicators = new ArrayList<View>();

                    // Positions in the title array map to tab types 0..5. A tab whose data is
                    // missing is skipped, so a tab's index in tabs can be lower than its title
                    // index. Example: no table but a report gives tabs [MATCH_INFO, MATCH_HISTORY,
                    // ...], with history at index 1.
                    String[] titles = getResources().getStringArray(R.array.matchTabList);

                    menuBar.removeAllViews();

                    for(int i = 0; i < titles.length; i++) {

                        MatchTab mTab = null;

                        switch(i) {
                            case 0:
                                mTab = MatchTab.MATCH_INFO;
                                break;

                            case 1:
                                if (tableAvailable) {
                                    mTab = MatchTab.TABLE;
                                }
                                break;

                            case 2:
                                if (reportAvailable) {
                                    mTab = MatchTab.MATCH_HISTORY;
                                }
                                break;

                            case 3:
                                if (lineupAvailable) {
                                    mTab = MatchTab.LINE_UP;
                                }
                                break;

                            case 4:
                                if (shouldShowLiveticker()) {
                                    mTab = MatchTab.LIVETICKER;
                                }
                                break;
                            case 5:
                                mTab = MatchTab.PHOTOS_VIDEOS;
                                break;

                            default:
                                break;
                        }

                        if (mTab != null) {
                            tabs.add(mTab);

                            // show tab item
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View item = inflater.inflate(R.layout.matches_menu_entry, null);
                            menuBar.addView(item);

                            TextView tv = (TextView) item.findViewById(R.id.label);
                            tv.setText(titles[i]);
                            tabTitles.add(tv);

                            tabIndicators.add(item.findViewById(R.id.indicator));

                            // The position in tabs at the time the tab is added. The click
                            // listener keeps it, and it matches the tab's indexes in tabTitles and
                            // tabIndicators.
                            final int index = tabs.size() - 1;

                            tv.setOnClickListener(new TabClickListener(MatchMainFragment.this, index));
                        }
                    }

                    // Scroll to current Tab
                    if (currentTab == null) {
                        // With no tab chosen yet, the first tab is marked; otherwise the earlier
                        // selection is marked again.
                        scrollTabTo(0);
                    }
                    else {
                        scrollTabTo(tabs.indexOf(currentTab));
                    }

					initialized = true;
				}
				
				// Pages and ad footers are built once per view, like the tab bar.
				if (!adsLoaded && getActivity() != null) {

                    Map<String, String> match_adTags = match.getAdTags();
                    // The match's ad tags with the relegation flag applied. The same map is used
                    // for every footer except the table's, which is computed the same way.
                    Map<String, String> adTags = AdTechAdFactory.tagRelegation(isRelegation, match_adTags);
                    advertisementLivecycleHelper.setAdTags(adTags);

                    // The padding is used for the history list margins and the media grid padding.
                    int padding = (int) getResources().getDimension(R.dimen.twoLinePadding);

                    infoList = LayoutUtils.createListView(getActivity());
                    advertisementLivecycleHelper.createAdCollectionFooter(infoList, new AdLocation[]{AdLocation.MATCH_LIST_INFO_FOOTER, AdLocation.MATCH_INFO_FOOTER_CONTENT}, new Map[]{adTags, adTags}, true);
                    infoRefresh = createRefreshLayout(infoList);

					// An info adapter kept from an earlier view is reattached to the new list.
					if (infoAdapter != null) {
						infoList.setAdapter(infoAdapter);
						infoList.setOnItemClickListener(infoAdapter);
					}

					infoRefresh.setOnRefreshListener(new InfoRefreshListener(MatchMainFragment.this));
					infoList.setOnScrollListener(scrollListener);

					if (tableAvailable) {
                        Map<String, String> table_adTags = match.getAdTags();
                        table_adTags = AdTechAdFactory.tagRelegation(isRelegation, table_adTags);
                        tableList = LayoutUtils.createListView(getActivity());
                        advertisementLivecycleHelper.createAdCollectionFooter(tableList, new AdLocation[]{AdLocation.MATCH_TABLE_SCROLLING, AdLocation.MATCH_TABLE_CONTENT}, new Map[]{table_adTags, table_adTags}, true);
                        tableRefresh = createRefreshLayout(tableList);

						if (tableAdapter != null) {
							tableList.setAdapter(tableAdapter);
						}
						tableRefresh.setOnRefreshListener(new TableRefreshListener(MatchMainFragment.this));

                        if(tableList != null)
                            tableList.setOnScrollListener(scrollListener);
					}

					if (reportAvailable) {
                        historyList = LayoutUtils.createListView(getActivity());
                        historyList.setDrawSelectorOnTop(false);
                        advertisementLivecycleHelper.createAdCollectionFooter(historyList,
                                new AdLocation[]{AdLocation.MATCH_HISTORY_SCROLLING, AdLocation.MATCH_HISTORY_CONTENT, AdLocation.MATCH_LIST_GAMEPLAY_FOOTER},
                                new Map[]{adTags, adTags, adTags},
                                true);

                        // The side margins apply only if the new list already has margin layout
                        // params.
                        ViewGroup.LayoutParams param = historyList.getLayoutParams();
                        if (param instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams) param).setMargins(padding, 0, padding, 0);
                        }

                        historyRefresh = createRefreshLayout(historyList);

						if (historyAdapter!= null) {
							historyList.setAdapter(historyAdapter);
						}
						historyRefresh.setOnRefreshListener(new HistoryRefreshListener(MatchMainFragment.this));

                        if(historyList != null)
                            historyList.setOnScrollListener(scrollListener);
					}

					if (lineupAvailable) {
                        lineupList = LayoutUtils.createListView(getActivity());
                        advertisementLivecycleHelper.createAdCollectionFooter(lineupList, new AdLocation[]{AdLocation.MATCH_LIST_LINEUP_FOOTER,AdLocation.MATCH_LINE_UP_FOOTER_CONTENT},
                                new Map[]{adTags, adTags}, true);

                        lineupRefresh = createRefreshLayout(lineupList);

                        // A line-up adapter is created if none exists, so the line-up list always
                        // has one.
                        if (lineUpAdapter == null) {
                            lineUpAdapter = new MatchLineUpAdapter(advertisementLivecycleHelper, getActivity());
						}

						lineupList.setAdapter(lineUpAdapter);
						lineupRefresh.setOnRefreshListener(new LineupRefreshListener(MatchMainFragment.this));

                        if(lineupList != null)
						    lineupList.setOnScrollListener(scrollListener);
					}

                    // Get the liveticker page
					if (shouldShowLiveticker()) {
						// The liveticker page exists only when shouldShowLiveticker is true at
						// this moment. It gets the report and match right away and its scroll
						// listener drives the header.
						liveticker = new LivetickerView(matchId, match.isLiveTickerAvailable(), getActivity(), advertisementLivecycleHelper);
                        liveticker.setLivetickerActions(new LivetickerActionsListener(MatchMainFragment.this));
						
						liveticker.setMatchReport(matchReport);
						liveticker.setMatchInfo(match);

                        // load view elements
                        RecyclerView tickerList = (RecyclerView)liveticker.findViewById(R.id.livetickerList);
                        tickerList.addOnScrollListener(recyclerScrollListener);
					}

					// Page order is info, table, history, line-up, liveticker, then media, with
					// each page added only if it was created. pageListViews mirrors the same
					// order.
					pageViews = new Vector<View>();
					pageListViews = new Vector<View>();

					pageViews.add(infoRefresh);
					pageListViews.add(infoList);

					if (tableRefresh != null) {

						pageViews.add(tableRefresh);
						pageListViews.add(tableList);
					}

					if (historyRefresh != null) {

						pageViews.add(historyRefresh);
						pageListViews.add(historyList);
					}

					if (lineupRefresh != null) {

						pageViews.add(lineupRefresh);
						pageListViews.add(lineupList);
					}

					if (shouldShowLiveticker()) {
						pageViews.add(liveticker);
						pageListViews.add(liveticker);
					}

					// Setup the media list
					MatchDetailIntents detailFragment = (MatchDetailIntents) MatchMainFragment.this;
					// The media page is a four-column grid in its own refresh layout, added last
					// to both vectors.
					detailFragment.recyclerView = new RecyclerView(detailFragment.getActivity());
					ViewGroup.LayoutParams listParams = detailFragment.recyclerView.getLayoutParams();
					
					// Existing params are resized to fill the parent; otherwise fill-parent params
					// are set.
					if (listParams != null) {
                        listParams.height = AbsListView.LayoutParams.MATCH_PARENT;
                        listParams.width = AbsListView.LayoutParams.MATCH_PARENT;
						detailFragment.recyclerView.requestLayout();
					} else {
						detailFragment.recyclerView.setLayoutParams(new RecyclerView.LayoutParams(
								RecyclerView.LayoutParams.MATCH_PARENT, 
								RecyclerView.LayoutParams.MATCH_PARENT
						));
					}
					
					detailFragment.recyclerView.setPadding(padding, 0, padding, 0);
					
					MatchGridLayoutManager gridLayoutManager = new MatchGridLayoutManager(detailFragment.getActivity(), 4);
					detailFragment.recyclerView.setLayoutManager(gridLayoutManager);
					
					detailFragment.mainRefresh = detailFragment.createRefreshLayout(detailFragment.recyclerView);
					detailFragment.mainRefresh.setOnRefreshListener(new MatchDetailRefreshListener(detailFragment));
					
					detailFragment.pageListViews.add(detailFragment.recyclerView);
					detailFragment.recyclerView.setOnScrollListener(new MatchScrollListener(detailFragment));
					detailFragment.pageViews.add(detailFragment.mainRefresh);

                    ClubPagerAdapter clubPagerAdapter = new ClubPagerAdapter(getActivity(), pageViews);
                    // The adapter takes pageViews as built above, so pages added to the vector
                    // later would not be in this pager.
                    pager.setAdapter(clubPagerAdapter);
                    // initialTab is a MatchTab ordinal; it is mapped to its page index among the
                    // tabs actually shown, falling back to the first page if that tab is hidden.
                    int initialPage = (initialTab >= 0 && initialTab < MatchTab.values().length)
                            ? Math.max(0, tabs.indexOf(MatchTab.values()[initialTab])) : 0;
                    pager.setCurrentItem(initialPage);
                    scrollTabTo(initialPage);
                    scrollTabBarTo(initialPage);

                    // The page-change listener is added after the initial setCurrentItem, so it
                    // does not receive that first selection.
                    pager.addOnPageChangeListener(new PageChangeListener(MatchMainFragment.this));

                    adsLoaded = true;

                    // select selected tab
                    if (tabs.size() > 0) {
                        if (currentTab != null) {
                            selectTab(tabs.indexOf(currentTab));
                        }
                        else {
                            // just default if not selected before
                            if (match.isLive()) {
                                currentTab = MatchTab.LIVETICKER;
                                selectTab(tabs.indexOf(currentTab));
                            } else {
                                currentTab = MatchTab.MATCH_INFO;
                                trackingPage = TrackingName.MATCH_DETAILS_MATCH_INFO;
                                showTabAds();
                                trackCurrentTab();
                            }
                        }
                    } else {
                        currentTab = MatchTab.MATCH_INFO;
                        trackingPage = TrackingName.MATCH_DETAILS_MATCH_INFO;
                        showTabAds();
                        trackCurrentTab();
                    }
				}

				// Everything from here runs on every successful load, so the header always
				// reflects the latest data.
				loadingIndicator.setVisibility(View.GONE);

                HeaderInfo headerInfo = AppHelper.getHeaderInfo(getActivity(), match);

				headerTextView.setText(headerInfo.headerTitle);


				// The match counts as live when both goal values are not "-", there are liveticker
				// entries, and the status is neither acknowledged nor played. A live match gets
				// live colors and a live minute if one is set; otherwise the minute is hidden.
				if (!match.getHomeGoals().equals("-") && !match.getGuestGoals().equals("-") 
						&& match.getLiveTickerCount() > 0 && 
						!match.getAppMatchStatus().isAcknowledged() &&
						!match.getAppMatchStatus().isPlayed())
				{
                    if (match.getLiveMinute() != null) {
                        liveMinuteStage.setVisibility(View.VISIBLE);
                        liveMinuteStage.initLiveMinute(match);
                    }
					headerTextView.setTextColor(MatchMainFragment.this.getResources()
							.getColor(R.color.match_live));
	        		liveMinuteStage.setBackgroundColor(MatchMainFragment.this.getResources()
                            .getColor(R.color.liveticker_liveminute));
	        		liveMinuteStage.setTextColor(MatchMainFragment.this.getResources()
	        				.getColor(R.color.match_live));
				} else {
					liveMinuteStage.setVisibility(View.GONE);
					headerTextView.setTextColor(MatchMainFragment.this.getResources()
							.getColor(R.color.menu_csidebar_background));

				}
				
				if(match!=null && match.getLiveTickerCount() >0 && match.isLive() && liveticker.getData() != null){
		    		// When live ticker data exists, its score replaces the header title set above.
		    		headerTextView.setText(liveticker.getData().getScore());
				}

                // A compact header uses 15sp text and hides the half-time score.
                if (headerInfo.isCompact()) {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    halfTime.setVisibility(View.GONE);
                }
                else {
                    // Blank half-time values become "-": home "1" and guest "" give "[1:-]". The
                    // line stays hidden for private results or a bold header.
                    String homeHalftime = LayoutUtils.safeText(match.getHomeGoalsHalfTime());
                    if (homeHalftime.length() == 0) {
                        homeHalftime = "-";
                    }
                    String guestHalftime = LayoutUtils.safeText(match.getGuestGoalsHalfTime());
                    if (guestHalftime.length() == 0) {
                        guestHalftime = "-";
                    }

                    halfTime.setText(StringUtils.concat("[", homeHalftime, ":", guestHalftime, "]"));

                    if(match.isResultPrivate() || headerInfo.isBold()) {
                        halfTime.setVisibility(View.GONE);
                    }
                }

                if (headerInfo.isBold()) {
                    headerTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }

                // Without a match report the half-time line is hidden, whatever the branches above
                // decided.
                if(!match.isMatchReportAvailable()) {
                    halfTime.setVisibility(View.GONE);
                }

                if(match.getExtraTimeType()!=null) {
                    additionalScore.setVisibility(View.VISIBLE);
                    additionalScore.setText(match.getExtraTimeType().getValue());
                } else {
                    // The text is cleared as well as hidden, so an old extra-time label does not
                    // remain after a refresh.
                    additionalScore.setText("");
                    additionalScore.setVisibility(View.GONE);
                }

				if (match.getGuestTeam() != null) {
					guestName.setText(LayoutUtils.safeText(match.getGuestTeam().getName()));
					AppHelper.imageLoader(getActivity()).load(match.getGuestTeam().getClubLogoURL()).into(guestTeamImage);
				}
				// Show the logo of the home team
				if (match.getHomeTeam() != null) {
					homeName.setText(LayoutUtils.safeText(match.getHomeTeam().getName()));
					AppHelper.imageLoader(getActivity()).load(match.getHomeTeam().getClubLogoURL()).into(homeLogoImage);
				}

				setupActionBar();

                // A live match with a ticker URL forces the switch to the liveticker, whatever the
                // argument said.
                if(match != null && match.getTickerUrl() != null && match.isLive()) {
                    switchToLiveticker = true;
                }

                if (switchToLiveticker) {
                    // The switch is posted 200 ms later on the pager so the new pages can attach
                    // first. Clearing the flag stops later refreshes from switching again.
                    pager.postDelayed(new LivetickerAutoSwitchRunnable(MatchMainFragment.this), 200L);
                    switchToLiveticker = false;
                }

				// The page adapters are rebound on every load, after the header has been filled.
				updateTable();
				updateInfo();
				updateLineUp();
				updateHistory();

				// Callers that pass true skip this reload.
				if(!refreshLiveticker) {
					refreshLiveticker();
				}

				showTabAds();
				refreshAds();

				// Each list and its refresh layout are created together, so checking the list is
				// enough to reach the layout.
				if (infoList != null) {
					infoRefresh.setRefreshing(false);
				}

				if (tableList != null) {					
					tableRefresh.setRefreshing(false);
				}

				if (historyList != null) {					
					historyRefresh.setRefreshing(false);
				}

				if (lineupList != null) {					
					lineupRefresh.setRefreshing(false);
				}
				
				if (mainRefresh != null) {
					 mainRefresh.setRefreshing(false);
				}
			}

			@Override
			public void error() {
				// Failures only stop the spinners. The view may already be gone, so the loading
				// indicator is checked first.
				if (!isAdded() || loadingIndicator == null) {
					return;
				}
				loadingIndicator.setVisibility(View.GONE);
				if (infoRefresh != null) {
					infoRefresh.setRefreshing(false);
				}
				if (tableRefresh != null) {
					tableRefresh.setRefreshing(false);
				}
				if (historyRefresh != null) {
					historyRefresh.setRefreshing(false);
				}
				if (lineupRefresh != null) {
					lineupRefresh.setRefreshing(false);
				}
				if (mainRefresh != null) {
					mainRefresh.setRefreshing(false);
				}
			}
		};

		// The request path is the base URL, then "getMatchWithReportAndTables/spiel/" and the
		// match id, sent with a dialog.
		String id = matchId;
		StringBuilder builder = new StringBuilder();
		StringUtils.appendBaseUrl(context, builder, "/");
		String path = StringUtils.format("getMatchWithReportAndTables/spiel/%s", new Object[] { id }, builder);

		NetworkInterface.getInstance(context).sendRequestWithDialog(context, path, matchesCallback, null);

		// The wam is taken from TeamCache. If it is missing, it is loaded separately and the info
		// page is rebound when it arrives, provided the fragment is still added. Errors are
		// ignored.
		this.wam = TeamCache.getInstance().cachedWam;

		if (this.wam == null) {
			
			AppHelper.loadWam(this.getActivity(), new DataCallback() {
				@Override
				public void success(Object obj) {
					AppWamBase wam = (AppWamBase)obj;
					if (isAdded()) {
						MatchMainFragment.this.wam = wam;
						updateInfo();
					}
				}

				@Override
				public void error() {
				}

			});
		}
	}
	
	public final void showTabAds() {
		// Needs both a tab and a match; before the first load, or before a tab is chosen, nothing
		// is shown.
		if (currentTab == null || match==null)
			return;

        Map<String, String> adTags = match.getAdTags();
        adTags = AdTechAdFactory.tagRelegation(isRelegation, adTags);

		// Each tab sets its own sticky bottom ad and requests its own interstitial, all with the
		// same relegation-tagged tags.
		switch (currentTab) {

            case MATCH_INFO:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_INFO, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_SPIELINFO_INTERSTITAL, adTags);
                break;

            case TABLE:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_STANDINGS, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_TABELLE_INTERSTITAL, adTags);
                break;

            case LINE_UP:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_LINE_UP, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_AUFSTELLUNG_INTERSTITAL, adTags);
                // Counts down on each line-up visit. Starting at 0 it becomes -1, so the ad shows
                // and the counter resets to 3; the next visits give 2 and 1, and the third gives 0
                // and shows it again.
                adCounter--;
                if (adCounter <= 0) {
                    AdAnimationHelper.getInstance().show(MatchMainFragment.this, AdLocation.MATCH_LINEUP_ANIMATED, adTags, 2131558967, new AnimatedAdCallback(MatchMainFragment.this));
                    adCounter=3;
                }
                break;

            case MATCH_HISTORY:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_HISTORY, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_SPIELVERLAUF_INTERSTITAL, adTags);
                break;

            case LIVETICKER:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_LIVE, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_LIVETICKER_INTERSTITAL, adTags);
                break;

            case PHOTOS_VIDEOS:
                this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.MATCH_STICKY_BOTTOM_VIDEOS, adTags, true);
                interstitialAdHelper.showInterstitial(AdLocation.SPIEL_VIDEOS_INTERSTITAL, adTags);
                break;
		}
		// The animated ad is cleared on every tab except the line-up.
		if(currentTab != MatchTab.LINE_UP) {
            AdAnimationHelper.getInstance().clear();
        }
	}

    /**
     * Refreshes the current liveticker
     */
    public final void refreshLiveticker() {

        // The liveticker is reloaded only while the liveticker tab applies to this match.
        if (shouldShowLiveticker()) {
            liveticker.reload((String)null);
        }
    }

    /**
     * This updates only the history
     */
    public final void updateHistory() {

        if (historyList != null) {

            // The adapter is created on first use with the current match; later calls only bind
            // the newest report into it.
            if (historyAdapter == null) {
                historyAdapter = new MatchHistoryListAdapter(advertisementLivecycleHelper, getActivity(), match);
                historyAdapter.bindReport(matchReport);
                historyList.setAdapter(historyAdapter);
            } else {
                historyAdapter.bindReport(matchReport);
            }
        }

        // The saved scroll position is restored before the header is recomputed, so the header
        // matches the restored position.
        if (historyScrollState != null && historyScrollState.saved) {
            AppHelper.restoreScrollState(historyList, historyScrollState);
        }

        // Recomputes the header for whatever page is current, not only history. This needs pager
        // and pageListViews to exist.
        if (!scrollLocked) {
            reloadCurrentTab(true);
        }
    }

    /**
     * This updates the info data of the view
     */
    public final void updateInfo() {

        if (infoList != null) {

            // A new adapter and an existing one receive the same sequence: wam, match, articles,
            // report, each followed by refresh. A new adapter is also attached to the list and
            // made its item click handler.
            if (infoAdapter == null) {
                infoAdapter = new MatchInfoListAdapter((MatchDetailIntents) this, !fromMatchDay);
                infoAdapter.wam = wam;
                infoAdapter.refresh();
                infoAdapter.setMatch(match);
                infoAdapter.articles = Arrays.asList(articles);
                infoAdapter.refresh();
                infoAdapter.matchReport = matchReport;
                infoAdapter.refresh();

                infoList.setAdapter(infoAdapter);
                infoList.setOnItemClickListener(infoAdapter);
                infoAdapter.notifyDataSetChanged(); // Force update
            }
            else {
                infoAdapter.wam = wam;
                infoAdapter.refresh();
                infoAdapter.setMatch(match);
                infoAdapter.articles = Arrays.asList(articles);
                infoAdapter.refresh();
                infoAdapter.matchReport = matchReport;
                infoAdapter.refresh();
                infoAdapter.notifyDataSetChanged(); // Force update
            }

            // Restores the info list's saved position, then recomputes the header unless scrolling
            // is locked.
            if (infoScrollState != null && infoScrollState.saved) {
                AppHelper.restoreScrollState(infoList, infoScrollState);
            }

            if (!scrollLocked) {
                reloadCurrentTab(true);
            }
        }

    }

    /**
     * This updates the line up of the view
     */
    public final void updateLineUp() {

        // Every call rebuilds the line-up from the current report: all player and event lists are
        // cleared first, so repeated loads do not duplicate entries.
        if (lineupList != null) {
            if (lineUpAdapter == null) {
                lineUpAdapter = new MatchLineUpAdapter(advertisementLivecycleHelper, getActivity());
            }

            final MatchLineUpAdapter adapter = lineUpAdapter;
            final AppMatchReport1 report = this.matchReport;
            final boolean showHome = this.showSubstitutes;

            adapter.matchReport = report;
            adapter.homePlayers.clear();
            adapter.homeSubstitutes.clear();
            adapter.guestPlayers.clear();
            adapter.guestSubstitutes.clear();
            adapter.playerEvents.clear();
            // Copies the saved flag into the adapter so its view mode survives the rebind.
            adapter.showHomeTeam = showHome;

            if (report != null) {
                AppPlayer[] players = report.getPlayers();
                for (AppPlayer player : players) {
                    // A player belongs to the home team when their team id matches the report's
                    // home team id; all other players are guests. Each group is split into
                    // starters and substitutes and sorted by PlayerOrderComparator (true for
                    // starters, false for substitutes).
                    if (player.getTeamId().equals(report.getMatchReportHomeTeamInfo().getTeamId())) {
                        if (player.isSubstitute()) {
                            adapter.homeSubstitutes.add(player);
                        } else {
                            adapter.homePlayers.add(player);
                        }
                    } else if (player.isSubstitute()) {
                        adapter.guestSubstitutes.add(player);
                    } else {
                        adapter.guestPlayers.add(player);
                    }
                    Collections.sort(adapter.homePlayers, new PlayerOrderComparator(true));
                    Collections.sort(adapter.homeSubstitutes, new PlayerOrderComparator(false));
                    Collections.sort(adapter.guestPlayers, new PlayerOrderComparator(true));
                    Collections.sort(adapter.guestSubstitutes, new PlayerOrderComparator(false));
                }

                AppMatchEvent[] events = report.getEvents();
                // An event is added under each player id it names, so an event naming two players
                // appears for both of them.
                for (AppMatchEvent event : events) {
                    if (event.getPlayer1Id() != null) {
                        adapter.addEvent(event.getPlayer1Id(), event);
                    }
                    if (event.getPlayer2Id() != null) {
                        adapter.addEvent(event.getPlayer2Id(), event);
                    }
                }
            }

            adapter.notifyDataSetChanged();

            // Reattaches the adapter so the list rebinds to the refreshed data.
            lineupList.setAdapter(lineUpAdapter);

            if (lineupScrollState != null && lineupScrollState.saved) {
                AppHelper.restoreScrollState(lineupList, lineupScrollState);
            }

            if (!scrollLocked) {
                reloadCurrentTab(true);
            }
        }
    }

    /**
     * This updates the table and restores its scroll position
     */
    public final void updateTable() {

        // The table is updated only when one is available and loaded; the table type last shown in
        // the adapter is kept.
        if (tableAvailable && tables!= null) {
            if ( tableAdapter != null ) {
                tableTab = tableAdapter.tableType;
            }

            if (tableAdapter != null) {
                tableTab = tableAdapter.tableType;
            }

            if (tableList != null) {
                if ( tableAdapter != null ) {
                    tableAdapter.setTables(tables, tableTab);
                } else {
                    tableAdapter = new CompetitionTableAdapter(advertisementLivecycleHelper, getActivity(), tables, match, tableTab);
                }

                tableList.setAdapter(tableAdapter);

                if (tableScrollState != null && tableScrollState.saved) {
                    AppHelper.restoreScrollState(tableList, tableScrollState);
                } else {
                    // Scroll to the correct table entry
                    tableList.setSelectionFromTop(1, headerOffset + 1);
                }

                tableList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        AppTableEntry entry = (AppTableEntry) tableAdapter.getItem(position);
                        // Opens the team only when the club id, the team id and the match report
                        // are all present. The season loses its slashes, so "a/b" becomes "ab".
                        if (entry != null && entry.getClubId() != null && entry.getTeamPermanentId() != null && matchReport != null) {
                            MainActivity.navigation.showFragment(TeamMainFragment.newInstance(entry.getClubId(),
                                    entry.getTeamPermanentId(), matchReport.getSeason().replace("/", "")));
                        }
                    }
                });
            }
        }
    }

    public final void setupActionBar() {
        // Closes the more menu, disables the tapped view for 1000 ms against double taps, shares
        // the current URL, then tracks a share event for the tab on the pager's current page.
        final View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                actionBar.getMoreMenu().close();
                view.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 1000L);
                DeepLinkParser.shareCurrentUrl(500);

                // The bounds check keeps the lookup valid when the pager page has no matching tab.
                if (tabs != null && pager != null && tabs.size() > pager.getCurrentItem()) {
                    MatchTab tab = tabs.get(pager.getCurrentItem());
                    if (tab != null) {
                        switch (tab) {
                            case MATCH_INFO:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.MATCH_INFO_SHARE);
                                break;
                            case TABLE:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_TABLE_SHARE);
                                break;
                            case MATCH_HISTORY:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_COURSE_OF_GAME_SHARE);
                                break;
                            case LINE_UP:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_LINEUP_SHARE);
                                break;
                            case LIVETICKER:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_LIVETICKER_SHARE);
                                break;
                            case PHOTOS_VIDEOS:
                                AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_VIDEOS_SHARE);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        };

        actionBar.setButton(ActionBarButtonWrapper.Button.RIGHT, 2131231216, shareListener);

        // The left bell shows only when push is allowed for the match; its icon depends on whether
        // the match is subscribed.
        if (match != null && match.isSubscribePushAllowed()) {
            actionBar.showButton(ActionBarButtonWrapper.Button.LEFT, true);
            if (PushSubscriptions.getInstance(getActivity()).isSubscribed(match)) {
                actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, 2131231210);
            } else {
                actionBar.setButton(ActionBarButtonWrapper.Button.LEFT, 2131231209);
            }
        } else {
            actionBar.showButton(ActionBarButtonWrapper.Button.LEFT, false);
        }

        // On the liveticker tab the more menu is turned on with share and liveticker access
        // entries. A third entry, which expands the liveticker, is offered only once liveticker
        // data exists.
        if (currentTab == MatchTab.LIVETICKER) {
            actionBar.setMenuActive(true);
            actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY1, shareListener, 2131231216, 2131886832);
            actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MatchMainFragment.requestLivetickerAccess(MatchMainFragment.this);
                    AnalyticsTracker.getInstance().trackEvent(TrackingEvent.GAME_LIVETICKER_GAME_TICKER);
                }
            }, R.drawable.abc_ic_menu_bell_not_subscribed_onlight_transparent, 2131887269);

            if (liveticker != null && liveticker.getData() != null) {
                actionBar.getMoreMenu().showEntry(MoreMenu.Entry.ENTRY3, true);
                actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actionBar.getMoreMenu().close();
                        if (liveticker != null && !liveticker.getLivetickerAdapter().expanded) {
                            liveticker.getLivetickerAdapter().setExpanded(true);
                        }
                    }
                }, R.drawable.abc_ic_menu_bell_not_subscribed_onlight_transparent, 2131887268);
            } else {
                actionBar.getMoreMenu().showEntry(MoreMenu.Entry.ENTRY3, false);
            }
        } else {
            actionBar.setButton(ActionBarButtonWrapper.Button.RIGHT, 2131231216, shareListener);
        }
    }

    /**
     * @return If the current match is live and should show a liveticker
     */
    public boolean shouldShowLiveticker() {
    	
    	// A match whose status is not played, acknowledged, historical or cancelled always gets a
    	// liveticker. Any other status gets one only if it has ticker entries: a played match with
    	// 3 entries returns true, with 0 false. A missing match or status returns true.
    	if (match != null && match.getAppMatchStatus() != null) {
            int liveTickerCount = match.getLiveTickerCount();
            if (!match.getAppMatchStatus().isPlayed() && !match.getAppMatchStatus().isAcknowledged()
                    && !match.getAppMatchStatus().isHistorical() && !match.getAppMatchStatus().isCancelledByManager()
                    && !match.getAppMatchStatus().isCancelled()) {
                return true;
            }
    		return liveTickerCount > 0;
    	}

        // show liveticker as default
    	return true;
    }

    /**
     * Collapses the match header according to the given alpha
     */
    public void setupLiveMinuteState(final View rootView, final float alpha) {
        // Alpha 1 is the fully expanded header and 0 fully collapsed. At 0.5 the header is half of
        // 105dp tall, the app bar scales to 0.9 and moves up by half its maximum shift, and the
        // logos move 10dp inward. headerOffset is then ceil(105dp × alpha) + 40dp.
        try {
            View header = rootView.findViewById(2131362625);
            int headerHeight = (int) (LayoutUtils.dp(105) * alpha);
            header.getLayoutParams().height = headerHeight;

            View appBar = rootView.findViewById(R.id.appBarMain);
            float maxShift = LayoutUtils.dp(getResources().getInteger(2131427343));
            float collapse = 1.0F - alpha;
            float scale = 0.2F * alpha + 0.8F;
            appBar.setTranslationY(-(int) (maxShift * collapse));
            appBar.setScaleX(scale);
            appBar.setScaleY(scale);

            rootView.findViewById(R.id.homeTeamLogo).setTranslationX((int) (LayoutUtils.dp(20) * collapse));
            rootView.findViewById(R.id.guestTeamLogo).setTranslationX((int) (LayoutUtils.dp(-20) * collapse));
            rootView.findViewById(R.id.additionalScore).setTranslationY((int) (LayoutUtils.dp(-5) * collapse));
            rootView.requestLayout();

            actionBarHeaderText.setAlpha(alpha);
            halfTime.setAlpha(alpha);
            guestName.setAlpha(alpha);
            homeName.setAlpha(alpha);
            liveMinuteStage.setAlpha(alpha);

            headerOffset = (int) Math.ceil(LayoutUtils.dp(105) * alpha) + LayoutUtils.dp(40);
        } catch (Exception e) {
            // ignored, the views may not be available
        }
    }

    /**
     * Updates the header for the current tab
     */
    public void reloadCurrentTab(boolean scroll) {
        // Uses the list on the pager's current page, so pager and pageListViews must both exist.
        refreshCurrent(rootView, pageListViews.get(pager.getCurrentItem()), scroll);
    }

    /**
     * Updates the header for the given visible view, delayed if requested
     */
    public void refreshCurrent(View rootView, View targetVisibleView, boolean delayed) {
        // A null view means there is nothing to measure. In delayed mode all pending handler
        // messages are dropped first, so only the last alpha is applied.
        if (targetVisibleView == null) {
            return;
        }
        try {
            float alpha = headerAlphaFor(targetVisibleView);
            if (delayed) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ScrollRunnable(this, rootView, alpha), 0L);
            } else {
                setupLiveMinuteState(rootView, alpha);
            }
        } catch (Exception e) {
            // ignored, the views may not be available
        }
    }

    /**
     * Stores the current scrollstate
     */
    public void saveTabState() {

        // Only the current tab's list position is stored; the liveticker and media pages keep
        // none.
        if (currentTab != null) {
            switch (currentTab) {
                case MATCH_INFO:
                    infoScrollState = AppHelper.saveScrollState(infoList, infoScrollState);
                    break;
                case TABLE:
                    tableScrollState = AppHelper.saveScrollState(tableList, tableScrollState);
                    break;
                case LINE_UP:
                    lineupScrollState = AppHelper.saveScrollState(lineupList, lineupScrollState);
                    break;
                case MATCH_HISTORY:
                    historyScrollState = AppHelper.saveScrollState(historyList, historyScrollState);
                    break;
                default:
                    break;
            }
        }

        // Copies the adapters' user choices back into fields, so rebuilt adapters start from them.
        if (tableAdapter != null) {
            tableTab = tableAdapter.tableType;
        }

        if (lineUpAdapter != null) {
            showSubstitutes = lineUpAdapter.showHomeTeam;
        }
    }

	/**
	 * Alpha depends on how far the page's first item has scrolled. A list follows the top offset
	 * of its first child only while position 0 is visible, otherwise it returns 0. The grid works
	 * the same way through its layout-manager checks, the liveticker uses its list's scroll
	 * offset, and any other view returns 0. A null view returns 1.
	 */
	public float headerAlphaFor(View targetVisibleView) {
		if (targetVisibleView == null) {
			return 1f;
		}
		
		float alpha = 1f;

		if(targetVisibleView instanceof AbsListView) {
		
			AbsListView listView = (AbsListView)targetVisibleView;
			
			if(listView.getChildCount() > 0) {
		
				View mChild = listView.getChildAt(0);
				int mtopFirst = listView.getFirstVisiblePosition();
				
				alpha = mtopFirst < 1 ? calcScrollAlpha(-mChild.getTop(), 105): 0f;
	        }
		} else if (targetVisibleView instanceof RecyclerView) {
			
			RecyclerView recyclerView = (RecyclerView)targetVisibleView;
			RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
			
			if (layout != null && layout instanceof GridLayoutManager) {

				GridLayoutManager glm = (GridLayoutManager)layout;
				int gridTopPosition = glm.N();
				View scrollView = layout.g(0);
				
				if (scrollView != null && gridTopPosition == 0) {
					alpha = calcScrollAlpha(-layout.k(recyclerView.getChildAt(0)), 105);
				} else {
					alpha = 0f;
				}
			} else {
				alpha = 0f;
			}
		} else if (targetVisibleView instanceof LivetickerView) {
			
			RecyclerView recyclerView = (RecyclerView)targetVisibleView.findViewById(R.id.livetickerList);
			alpha = calcScrollAlpha(recyclerView.computeVerticalScrollOffset(), 105);
		} else {
			alpha = 0f;
		}
		
		return alpha;
	}

	private void createTrackingUrls() {

		TrackingPage page = null;
		
		// Assumes currentTab is set; trackCurrentTab checks that before calling here.
		switch (currentTab) {
			case MATCH_INFO:
				page = TrackingPage.android_spielinfo;
				break;
				
			case LINE_UP:
				page = TrackingPage.android_spielaufstellung;
				break;
				
			case MATCH_HISTORY:
				page = TrackingPage.android_spielverlaufe;
				break;
				
			case TABLE:
				page = TrackingPage.android_spieltabelle;
				break;
				
			case PHOTOS_VIDEOS:
				page = TrackingPage.android_spielvideos;
				break;
				
			case LIVETICKER:
				page = TrackingPage.android_spielliveticker;
				break;

			default:
				break;
		}

		// Each page is reported only once per fragment instance.
		if (page != null && !trackedPages.contains(page)) {
			trackedPages.add(page);
			AppHelper.trackPage(page);
		}
	}
	
	public final void trackCurrentTab() {
        if (currentTab == null) {
            return;
        }

		createTrackingUrls();

		// Sets the tracking name from the current tab, then sends the full tracking data only when
		// a match report exists.
		switch (currentTab) {
		
			case MATCH_INFO:
				trackingPage = TrackingName.MATCH_DETAILS_MATCH_INFO;
				break;
				
			case LINE_UP:
				trackingPage = TrackingName.MATCH_DETAILS_LINE_UP;
				break;
				
			case MATCH_HISTORY:
				trackingPage = TrackingName.MATCH_DETAILS_HISTORY;
				break;
				
			case PHOTOS_VIDEOS:
				trackingPage = TrackingName.MATCH_DETAILS_VIDEOS_AND_PHOTOS;
				break;
				
			case TABLE:
				trackingPage = TrackingName.MATCH_DETAILS_STANDINGS;
				break;
				
			case LIVETICKER:
				trackingPage = TrackingName.MATCH_DETAILS_LIVE_TICKER;
				break;

			default:
				break;
		}

		if (this.trackingPage != null) {
            AppCompetitionInfo competitionInfo = this.matchReport;
            if (competitionInfo != null) {
                // The season loses its slashes, as in the table click. Missing team type, league,
                // playing area or team parts become empty strings.
                String season = competitionInfo.getSeason().replace("/", "");
                String id = matchId;
                String associationName = this.matchReport.getAssociation().getValue();
                String associationId = this.matchReport.getAssociation().getId();
                String competitionType = this.matchReport.getCompetitionType();

                String teamTypeTrackingName;
                String teamTypeTrackingId;
                String teamTypeBasicName;
                String teamTypeBasicId;
                if (this.matchReport.getTeamType() != null) {
                    teamTypeTrackingName = this.matchReport.getTeamType().getTrackingName();
                    teamTypeTrackingId = this.matchReport.getTeamType().getTrackingId();
                    teamTypeBasicName = this.matchReport.getTeamType().getBasicName();
                    teamTypeBasicId = this.matchReport.getTeamType().getBasicId();
                } else {
                    teamTypeTrackingName = "";
                    teamTypeTrackingId = "";
                    teamTypeBasicName = "";
                    teamTypeBasicId = "";
                }

                String leagueTrackingName;
                String leagueTrackingId;
                String leagueBasicName;
                String leagueBasicId;
                // The league tracking name and id come from the match, but the basic name and id
                // come from the report's league level.
                if (match.getLeagueLevel() != null) {
                    leagueTrackingName = match.getLeagueLevel().getTrackingName();
                    leagueTrackingId = match.getLeagueLevel().getTrackingId();
                    leagueBasicName = this.matchReport.getLeagueLevel() != null ? this.matchReport.getLeagueLevel().getBasicName() : "";
                    leagueBasicId = this.matchReport.getLeagueLevel() != null ? this.matchReport.getLeagueLevel().getBasicId() : "";
                } else {
                    leagueTrackingName = "";
                    leagueTrackingId = "";
                    leagueBasicName = "";
                    leagueBasicId = "";
                }

                String playingAreaName;
                String playingAreaId;
                if (this.matchReport.getPlayingArea() != null) {
                    playingAreaName = this.matchReport.getPlayingArea().getValue();
                    playingAreaId = this.matchReport.getPlayingArea().getId();
                } else {
                    playingAreaName = "";
                    playingAreaId = "";
                }

                String compoundId = match.getCompoundId();
                String competitionName = match.getCompetitionName();

                String homeTeamName;
                String homeTeamId;
                if (match.getHomeTeam() != null) {
                    homeTeamName = match.getHomeTeam().getName();
                    homeTeamId = match.getHomeTeam().getTeamPermanentId();
                } else {
                    homeTeamName = "";
                    homeTeamId = "";
                }

                String guestTeamName;
                String guestTeamId;
                if (match.getGuestTeam() != null) {
                    guestTeamName = match.getGuestTeam().getName();
                    guestTeamId = match.getGuestTeam().getTeamPermanentId();
                } else {
                    guestTeamName = "";
                    guestTeamId = "";
                }

                TrackingData trackingData = new TrackingData(season, associationName, associationId, id, competitionType,
                        teamTypeTrackingName, teamTypeTrackingId, teamTypeBasicName, teamTypeBasicId,
                        leagueTrackingName, leagueTrackingId, leagueBasicName, leagueBasicId,
                        playingAreaName, playingAreaId, compoundId, competitionName,
                        homeTeamName, homeTeamId, guestTeamName, guestTeamId, "");
                AnalyticsTracker.getInstance().track(this.trackingPage, trackingData);
                return;
            }
        }
		String tag = getClass().getName();
		String page = "Tracking not possible [" + trackingPage + "] or MatchReport[" + this.matchReport + "] is null";
    }

	/**
	 * Maps a pixel offset to an alpha that falls linearly to 0 over alphaDpOffset dp. With 105 px
	 * for that distance and an offset of 50, the result is 1 − 50/105 ≈ 0.52. Values of at least
	 * 0.95 snap to 1 and values of at most 0.05 snap to 0, so an offset of 3 gives 1 and an offset
	 * of 100 gives 0. Negative offsets also give 1.
	 */
	public final float calcScrollAlpha(int offsetY, int alphaDpOffset) {

        int alphaOffset = LayoutUtils.dp(alphaDpOffset);

        float ofs = 100f/alphaOffset*offsetY;
        float alpha = Math.max(0f, 1.f - ofs/100f);

        if(alpha >= 0.95f)
            alpha = 1;

        if(alpha <= 0.05f)
            alpha = 0;

        return alpha;

	}

    /**
     * Scrolls the tab bar to the given tab
     */
    public final void scrollTabBarTo(int index) {
        // Assumes each tab is 60dp wide: index 3 scrolls to 180dp.
        tabBar.smoothScrollTo(LayoutUtils.dp(60) * index, 0);
    }

    /**
     * Marks the given tab and scrolls it into view
     */
    public final void scrollTabTo(int index) {
        // Posted so the marking runs after pending layout. Without a tab bar nothing happens.
        HorizontalScrollView tabBar = this.tabBar;
        if (tabBar != null) {
            tabBar.post(new ScrollToTabRunnable(this, index));
        }
    }

    /**
     * Shows the given page and marks its tab
     */
    public void selectTab(int index) {
        // -1, the result of indexOf for a tab that is not shown, is ignored. Otherwise the page
        // changes without animation and the tab is marked.
        if (index != -1) {
            ViewPager pager = this.pager;
            if (pager != null) {
                pager.setCurrentItem(index, false);
            }
            HorizontalScrollView tabBar = this.tabBar;
            if (tabBar != null) {
                tabBar.post(new ScrollToTabRunnable(this, index));
            }
        }
    }

    public void onTabChanged(final MatchTab matchTab) {
    	// Rebinds only the data of the newly shown tab. The media tab needs nothing here.
    	switch (matchTab) {
		case MATCH_HISTORY:
			updateHistory();
    		break;

		case MATCH_INFO:
			updateInfo();
    		break;

		case TABLE:
			updateTable();
    		break;

		case LINE_UP:
			updateLineUp();
    		break;
    		
		case LIVETICKER:
			if (shouldShowLiveticker()) {
				refreshLiveticker();
			}
    		break;
    		
		default:
    		break;
		}
    	
    }

    public final void setMatch(AppMatch1 newMatch) {
        // Only the first non-null match sets the ad tags. Later matches just replace the field and
        // update the liveticker.
        if (match == null && newMatch != null) {
            advertisementLivecycleHelper.setAdTags(AdTechAdFactory.tagRelegation(isRelegation, newMatch.getAdTags()));
            showTabAds();
            if (newMatch.getVideo() != null && !newMatch.getVideo().getUrl().equals("")
                    && newMatch.getVideo().getType().equals("livestream")) {
                newMatch.getVideo();
            }
        }
        match = newMatch;
        if (liveticker != null) {
            liveticker.setMatchInfo(match);
        }
    }

    public static MatchMainFragment fromUri(Context c, Uri uri) {

        DeepLinkParser dlp = DeepLinkProvider.instance();
        // Reads the match id from the "spiel" parameter and turns the "tab" parameter into a tab
        // index for the new fragment.
        String matchId = DeepLinkProvider.instance().getUriParam(uri, "spiel");
        String uriTab = DeepLinkProvider.instance().getUriParam(uri, "tab");
        int tab = dlp.getTabIndex(DeepLinkParser.ContentType.MATCH, uriTab);

        return MatchDetailIntents.create(matchId, false, false, tab);
    }

    /**
     * Called at the end of every successful load, after showTabAds.
     */
    public abstract void refreshAds();
}
