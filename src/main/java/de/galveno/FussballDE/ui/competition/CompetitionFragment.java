/*
 * Runs one competition screen: a ViewPager of list pages for match days, table, teams, scorers and
 * fair play, under a header that shrinks as the visible list scrolls. onCreateView either rebuilds
 * the pages from data already held in fields or asks the server for the competition's groups and
 * rounds. Load callbacks such as TableCallback store responses in fields, and the loadX methods
 * hand cached data to the matching showX method or request it by staffelId. Selecting a page saves
 * the old page's scroll position, tracks the new one, sets its ads and loads its data. The pager
 * and each list's scroll listener feed computeScale and applyHeaderScale, which also set the
 * scrollOffset that lists are positioned with. The static currentTab and adLocationCounts are
 * shared by all instances.
 */
package de.galveno.FussballDE.ui.competition;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.RelegationTagHelper;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.portal.service.vo.app.AppCompetitionCup1;
import de.galveno.portal.service.vo.app.AppFairPlayTable;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchesAndMatchDays2;
import de.galveno.portal.service.vo.app.AppMatchesForRoundOrGroup1;
import de.galveno.portal.service.vo.app.AppScorerTable;
import de.galveno.portal.service.vo.app.AppTable;
import de.galveno.portal.service.vo.app.AppTableEntry;
import de.galveno.portal.service.vo.app.AppTables;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import unnamed.BackClickListener;
import unnamed.CompetitionCode;
import unnamed.FairplayLoadCallback;
import unnamed.FairplayRefreshListener;
import unnamed.FontLoader;
import unnamed.GroupsLoadCallback;
import unnamed.AdPresenter;
import unnamed.LayoutUtils;
import unnamed.ListUtils;
import unnamed.ScrollState;
import unnamed.CompetitionMatchListAdapter;
import unnamed.MatchDayRefreshListener;
import unnamed.MatchDaysLoadCallback;
import unnamed.MatchItem;
import unnamed.MatchTabFragment;
import unnamed.MatchesLoadCallback;
import unnamed.PageController;
import unnamed.MixedModeAdapter;
import unnamed.ScorerLoadCallback;
import unnamed.ScorerRefreshListener;
import unnamed.ShareNavigator;
import unnamed.TabType;
import unnamed.ScrollHeaderRunnable;
import unnamed.ScrollToTabRunnable;
import unnamed.ShareClickListener;
import unnamed.TabPage;
import unnamed.TabPagerAdapter;
import unnamed.TableLoadCallback;
import unnamed.TableRefreshListener;
import unnamed.MatchViewModel;
import unnamed.TeamPageKey;
import unnamed.TeamPageName;
import unnamed.TeamsAdapter;
import unnamed.TeamsRefreshListener;
import unnamed.CompetitionData;
import unnamed.TrackingPage;
import unnamed.TrackingProvider;
import unnamed.ApiClient;
import unnamed.CompetitionClickListener;
import unnamed.CompetitionTableAdapter;
import unnamed.NetworkRequester;

/**
 * Competition screen: a pager of tab pages (match day, table, teams, scorers, fair play) under a
 * header that collapses as the visible list scrolls, with ads chosen per tab. Tab pages exist only
 * after initPages, which needs competition.
 */
public class CompetitionFragment extends FragmentWithAdvertisement implements CompetitionCallbacks {

  public static final String TAG = CompetitionFragment.class.getName();
  /**
   * Competitions loaded so far in this process, by id.
   */
  public static HashMap<String, AppCompetitionCup1> competitionCache = new HashMap<>();
  /**
   * The views below are bound by ButterKnife.inject in onCreateView and are null before it runs.
   */
  @InjectView(value = R.id.tab_bar)
  public HorizontalScrollView tabBar;
  @InjectView(value = R.id.loadingIndicator)
  public ProgressBar loadingIndicator;
  @InjectView(value = R.id.menu)
  public TabBar menubar;
  @InjectView(value = R.id.stage_title)
  public TextView stageTitle;
  @InjectView(value = R.id.header_text)
  public TextView headerText;
  @InjectView(value = R.id.share_button)
  public ImageView shareButton;
  @InjectView(value = R.id.favorite_button)
  public ImageView favoriteButton;
  /**
   * Inflated layout, passed to scrollHeaderTo and applyHeaderScale, which look up the header views
   * inside it.
   */
  public View rootView;
  /**
   * Tab for which showAdForTab last handled an animated overlay (table, scorers or fair play);
   * onPageSelected calls release when the selected page's tab differs from it.
   */
  public Tab tab = Tab.UNKNOWN;
  /**
   * Id that every load request puts in its path; the load methods return early while it is null,
   * and selectRound replaces it with the chosen entry's id.
   */
  public String staffelId;
  /**
   * Read without a null check by isRoundBased, trackTabView, initPages and the click handlers, so
   * it must be set before they run.
   */
  public AppCompetitionCup1 competition;
  /**
   * Round or group response and match-day response; both feed the stage title and the tracked
   * competition name, and matchesAndMatchDays also answers isTableAvailable outside round-based
   * competitions.
   */
  public AppMatchesForRoundOrGroup1 roundOrGroupMatches;
  public AppMatchesAndMatchDays2 matchesAndMatchDays;
  public PageController pageController;
  /**
   * tables is what the table adapter shows; table is the single table taken from it, used as the
   * cache check in loadTableData and copied to pendingTable for the teams tab.
   */
  public AppTables tables;
  public AppTable table;
  /**
   * Id from the arguments, used for the favourite state, the groups-and-rounds request and
   * tracking.
   */
  public String competitionId;
  public AppFixtureTeam[] fixtureTeams;
  /**
   * Pixel offset passed to setSelectionFromTop when lists are positioned; starts at baseOffset and
   * is recomputed by applyHeaderScale as ceil(headerHeight × scale) + extraOffset.
   */
  public int scrollOffset;
  /**
   * -1 until the stage title is first measured wider than zero; that width then stays the base the
   * header scaling shrinks from.
   */
  public int stageTitleWidth = -1;
  public int baseOffset = 0;
  public int headerHeight = 0;
  public int extraOffset = 0;
  public String competitionTypeCode;
  /**
   * Table view: 0 overview, 1 home, 2 away, as trackTabView maps them; copied back from the table
   * adapter on pause and save, and restored in onCreate.
   */
  public int tableType = 0;
  /**
   * Screen keys trackPage has already sent since the last onPause, so each key is sent at most
   * once per visit.
   */
  public List<TeamPageKey> trackedPages = new ArrayList<>();
  public MatchViewModel tabsModel = new MatchViewModel(this);
  public TabPage tablePage;
  public TabPage teamsPage;
  public TabPage scorerPage;
  public TabPage fairplayPage;
  /**
   * Pager pages in display order; an index here is the pager position that currentTab and getTabAt
   * use.
   */
  public Vector<TabPage> pages;
  /**
   * Per-tab list positions written by saveScrollState and restored by the show methods when their
   * saved flag is set.
   */
  public ScrollState matchDayScrollState;
  public ScrollState tableScrollState;
  public ScrollState teamsScrollState;
  public ScrollState scorerScrollState;
  public ScrollState fairplayScrollState;
  public ListView activeList;
  public ListView matchDayList;
  /**
   * Table shown on the teams tab; loadTable fills it from table when it is still null.
   */
  public AppTable pendingTable;
  /**
   * Carries header-scale runnables; scrollHeaderTo removes everything queued on it before posting,
   * so only the latest scale is applied.
   */
  public Handler handler = new Handler();
  /**
   * True while the user drags the pager; list scrolls and show methods then leave the header to
   * onPageScrolled.
   */
  public boolean isPageDragging = false;
  public boolean isRelegation = false;

  /**
   * Countdown per animated ad location used by showInterstitialAd; static, so every instance
   * shares it, and it is carried through saved state.
   */
  public static HashMap<AdLocation, Integer> adLocationCounts = new HashMap<>();
  public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    // The order is fixed: saveScrollState runs first because currentTab still names the page being
    // left, and currentTab changes only at the end. In between the new page is tracked, its ads
    // are set and its data is loaded from cache or network; the match-day page loads nothing here.
    @Override
    public void onPageSelected(int position) {
      saveScrollState();
      if (competition != null) {
        showTab(position);
      }
      showAdForTab(position);
      TabPage page = pages.get(position);
      if (page.tabValue == Tab.TABLE.value) {
        loadTableData(false);
      }
      if (page.tabValue == Tab.TEAMS.value) {
        loadTable(false);
      }
      if (page.tabValue == Tab.SCORE.value) {
        loadScorerTable(false);
      }
      if (page.tabValue == Tab.FAIR_PLAY.value) {
        loadFairplayTable(false);
      }
      // When competition is set, showAdForTab has just set tab to this page's value for table,
      // scorers and fair play, so only the match-day and teams pages reach release.
      if (page.tabValue != tab.value) {
        AdPresenter.getInstance().release();
      }
      trackPage(page.tabValue);
      currentTab = position;
      // Posted, so the tab bar scrolls to the new tab after this callback returns rather than
      // inside it.
      tabBar.post(new ScrollToTabRunnable(CompetitionFragment.this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Only user drags move the header here; at the last page there is no right-hand neighbour to
      // blend with.
      if (!isPageDragging) {
        return;
      }
      if (position + 1 >= pages.size()) {
        return;
      }

      // The header stays collapsed (0) unless both neighbouring lists show their first item; then
      // it follows the more scrolled of the two, e.g. scales 1.0 and 0.4 give 0.4.
      float scale = 0;
      if (pages.get(position).listView.getFirstVisiblePosition() <= 0 &&
          pages.get(position + 1).listView.getFirstVisiblePosition() <= 0) {
        scale = Math.min(computeScale(pages.get(position).listView),
            computeScale(pages.get(position + 1).listView));
      }
      applyHeaderScale(scale, rootView);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      switch (state) {
        case ViewPager.SCROLL_STATE_DRAGGING:
          isPageDragging = true;
          break;
        // When the drag settles, the header is snapped without animation to the list of the page
        // now shown.
        case ViewPager.SCROLL_STATE_IDLE:
          isPageDragging = false;
          scrollHeaderTo(rootView, pages.get(pageController.getCurrentPosition()).listView, false);
          break;
        default:
          break;
      }
    }
  };
  /**
   * Which optional pages initPages adds; the table page depends on isTableAvailable instead.
   */
  public boolean showScorerPage;
  public boolean showTeamsPage;
  public boolean showFairplayPage;
  public boolean updatePending;
  public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {}
    // Shared by every page list. Events from lists other than the current page, and any during a
    // pager drag, are ignored so the header follows one list; the guards cover the time before
    // initPages has built the pager.
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      if (pageController == null || pages == null) {
        return;
      }
      if (pageController.getCurrentPosition() < 0 || pageController.getCurrentPosition() >= pages.size()) {
        return;
      }
      if (pages.get(pageController.getCurrentPosition()) == null) {
        return;
      }
      if (pages.get(pageController.getCurrentPosition()).listView == view && !isPageDragging) {
        scrollHeaderTo(rootView, view, true);
      }
    }
  };
  /**
   * Adapters are created on the first show of their list and then refreshed in place.
   */
  public TeamsAdapter teamsAdapter;
  public ScorerTableAdapter scorerAdapter;
  public FairplayTableAdapter fairplayAdapter;
  public CompetitionTableAdapter tableAdapter;
  public ListView tableList;
  public ListView teamsList;
  public ListView scorerList;
  public ListView fairplayList;
  public SwipeRefreshLayout matchDayRefresh;
  public SwipeRefreshLayout tableRefresh;
  public SwipeRefreshLayout teamsRefresh;
  public SwipeRefreshLayout scorerRefresh;
  public SwipeRefreshLayout fairplayRefresh;
  /**
   * Replaced by a new adapter on each showMatchDayList.
   */
  public CompetitionMatchListAdapter matchDayAdapter;
  /**
   * Pager position of the selected page. Static: create sets it before the fragment exists, and
   * all instances share it.
   */
  public static int currentTab = 0;
  /**
   * Match day that loadData requests for competitions that are not round-based; selectRound sets
   * it in MATCHDAYS mode.
   */
  public Integer matchDayNumber;
  public AppScorerTable scorerTable;
  public AppFairPlayTable fairPlayTable;
  /**
   * Matches for showMatchDayList; onCreateView rebuilds the pages at once only when both
   * competition and matches are already set.
   */
  public AppMatch1[] matches;

  /**
   * Opens on the match-day tab, not as relegation.
   */
  public static CompetitionFragment newInstance(String competitionId, String cbt) {
    return create(competitionId, cbt, 0, false);
  }

  /**
   * Opens on the given tab, numbered as share links number it (match day 0, table 1, scorers 2,
   * fair play 3, teams 4: the pages' title positions), never as relegation.
   */
  public static CompetitionFragment newInstance(int tab, String competitionId, String cbt) {
    return create(competitionId, cbt, tab, false);
  }

  /**
   * Shows whether the competition is a favourite on the star.
   */
  public void setFavorite(boolean favorite) {
    favoriteButton.setImageResource(favorite ? R.drawable.ic_star_orange : R.drawable.ic_action_star);
  }

  /**
   * Reads the competition id, type code and tab name from named path segments of a share link; the
   * tab name becomes the share number that create expects.
   */
  public static CompetitionFragment fromUri(Uri uri) {
    String co = ShareNavigator.extractPathSegment(uri, "staffel");
    String cbt = ShareNavigator.extractPathSegment(uri, "cbt");
    int tab = ShareNavigator.getInstance()
            .getTabId(TabType.COMPETITION, ShareNavigator.extractPathSegment(uri, "tab"));
    return create(co, cbt, tab, false);
  }

  /**
   * Arguments carry the id, type code and relegation flag for onCreate; the two fields are also
   * set directly so they hold values before onCreate. selectedTab must be 0..4 or the lookup
   * throws; e.g. share number 2 (scorers) becomes Tab.SCORE.value 3, and 4 (teams) becomes 2.
   * trackPage runs at once, so the opening tab is tracked before any view exists.
   */
  public static CompetitionFragment create(String staffelId, String cbt, int selectedTab, boolean isRelegation) {
    CompetitionFragment fragment = new CompetitionFragment();
    Bundle args = new Bundle();
    args.putString("competition-id", staffelId);
    args.putString("cbt", cbt);
    args.putBoolean("ARG_IS_RELEGATION", isRelegation);
    fragment.setArguments(args);
    fragment.competitionId = staffelId;
    fragment.competitionTypeCode = cbt;
    // The full pager and trackPage follow Tab, in which the teams come after the table.
    currentTab = new int[]{Tab.MATCH_DAY.value, Tab.TABLE.value, Tab.SCORE.value, Tab.FAIR_PLAY.value, Tab.TEAMS.value}[selectedTab];
    fragment.trackPage(currentTab);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      competitionId = getArguments().getString("competition-id");
      competitionTypeCode = getArguments().getString("cbt");
      isRelegation = getArguments().getBoolean("ARG_IS_RELEGATION", false);
    }

    if (savedInstanceState != null) {
      Serializable temp = savedInstanceState.getSerializable("KeyShowSponsorCountDown");
      if (temp instanceof HashMap) {
        adLocationCounts = ((HashMap<AdLocation, Integer>) temp);
      }
      tableType = savedInstanceState.getInt("TableCurTab", 0);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_competition_main, container, false);
    ButterKnife.inject(this, rootView);

    headerHeight = (int)getResources().getDimension(R.dimen.header_height);
    baseOffset = (int)getResources().getDimension(R.dimen.competition_header_height);
    extraOffset = (int)getResources().getDimension(R.dimen.competition_header_extra_spacing);

    loadingIndicator.getIndeterminateDrawable()
        .setColorFilter(ContextCompat.getColor(getActivity(), R.color.palette_blue), PorterDuff.Mode.SRC_IN);
    // header image
    ImageView headerImage = (ImageView) rootView.findViewById(R.id.history);
    headerImage.setVisibility(View.GONE);
    headerText.setVisibility(View.VISIBLE);
    headerText.setText(getString(R.string.header_competitions).toUpperCase());
    headerText.setTypeface(FontLoader.load(getActivity(), "fonts/fortuna_bold_dfb-webfont.ttf"));
    // The offset starts at the full header height, before any list has scrolled.
    scrollOffset = baseOffset;
    ImageButton backButton = (ImageButton) rootView.findViewById(R.id.back_button);
    backButton.setOnClickListener(new BackClickListener(this));
    // The star is set from the stored favourite state on each view creation.
    if (FavoriteRepository.isCompetitionFavorite(getActivity(), competitionId, competitionTypeCode)) {
      favoriteButton.setImageResource(R.drawable.ic_star_orange);
    } else {
      favoriteButton.setImageResource(R.drawable.ic_action_star);
    }
    favoriteButton.setVisibility(View.VISIBLE);
    favoriteButton.setOnClickListener(new CompetitionClickListener(this, 2));
    shareButton.setImageResource(R.drawable.ic_action_share);
    shareButton.setOnClickListener(new ShareClickListener(this));
    if (competition != null) {
      if (matches != null) {
        updateStageTitle();
        postTabBarUpdate();
        initPages();
        showMatchDayList();
      } else {
        loadData(false);
      }
    } else {
      Activity activity = getActivity();
      GroupsLoadCallback callback = new GroupsLoadCallback(this);
      NetworkRequester.getInstance(activity).sendRequestOnce(
          activity,
          NetworkRequester.environment.actionUrl() + "/"
              + String.format("getGroupsAndRoundsOfTournament1/staffel/%s", competitionId),
          callback, false, false, 2, 0);
    }

    return rootView;
  }

  /**
   * Saves the list of the tab at currentTab, so callers run it before currentTab changes or the
   * screen goes away. UNKNOWN and HOMEAWAY match no case and save nothing.
   */
  public void saveScrollState() {
    switch (getTabAt(currentTab)) {
      case MATCH_DAY:
        matchDayScrollState = ListUtils.saveScrollState(matchDayList, matchDayScrollState);
        break;
      case TABLE:
        tableScrollState = ListUtils.saveScrollState(tableList, tableScrollState);
        break;
      case TEAMS:
        teamsScrollState = ListUtils.saveScrollState(teamsList, teamsScrollState);
        break;
      case SCORE:
        scorerScrollState = ListUtils.saveScrollState(scorerList, scorerScrollState);
        break;
      case FAIR_PLAY:
        fairplayScrollState = ListUtils.saveScrollState(fairplayList, fairplayScrollState);
        break;
    }
  }

  /**
   * With both responses present the match-day competition name wins because it is set last; with
   * neither, the title keeps its previous text.
   */
  public final void updateStageTitle() {
    if (roundOrGroupMatches != null) {
      stageTitle.setText(roundOrGroupMatches.getCompetitionRoundName().toUpperCase());
    }
    if (matchesAndMatchDays != null) {
      stageTitle.setText(matchesAndMatchDays.getCompetition().getName().toUpperCase());
    }

    if (roundOrGroupMatches != null && matchesAndMatchDays != null) {

    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onStop() {
    super.onStop();
    ShareNavigator.getInstance().stop();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (currentTab == 0 && competition != null) {
      showTab(0);
    }

    ShareNavigator screenTracker = ShareNavigator.getInstance();
    // Builds the URL only when the tracker asks for it, reading competition, staffelId and the
    // static currentTab at that moment. competition must be set by then.
    ShareNavigator.UrlProvider urlProvider = new ShareNavigator.UrlProvider() {
      @Override
      public String getUrl() {
        ShareNavigator.UrlTemplate templ = mapCompetitionType(competition.getCompetitionType(), competition.getName());
        ShareNavigator g = ShareNavigator.getInstance();
        // The template's ordinal plus one picks the share URL pattern, into which staffelId is
        // formatted; the cbt and tab segments are appended after it.
        String url = String.format(g.buildShareUrl(getActivity(), templ.ordinal() + 1), staffelId);
        if (competitionTypeCode != null) {
          url = ShareNavigator.joinPath(url, "cbt", competitionTypeCode);
        }
        // The tab segment uses the page's share number (position), not its pager index.
        return ShareNavigator.joinPath(url,
            "tab",
            g.getTabName(TabType.COMPETITION, pages.get(currentTab).position));
      }
    };
    // Screenshots are watched while this fragment is shown; one taken offers its link.
    screenTracker.cache.startWatching();
    screenTracker.advertisement = this;
    screenTracker.navigation = null;
    screenTracker.urlProvider = urlProvider;
  }

  /**
   * Maps the lowercased type text to a share-URL template; null and unknown types fall to the
   * championship template. For ligapokal the name decides: the league-cup template only if the
   * name also contains ligapokal, play afternoons otherwise.
   */
  public final ShareNavigator.UrlTemplate mapCompetitionType(String compType, String compName) {
    String type = compType != null ? compType.toLowerCase() : "";
    switch (type) {
      case "meisterschaften":
        return ShareNavigator.UrlTemplate.COMPETITION_CHAMPIONSHIP;
      case "pokale":
        return ShareNavigator.UrlTemplate.COMPETITION_CUP;
      case "freundschaftsspiele":
        return ShareNavigator.UrlTemplate.COMPETITION_FRIENDLIES;
      case "turniere":
        return ShareNavigator.UrlTemplate.COMPETITION_TOURNAMENTS;
      case "spielnachmittage":
        return ShareNavigator.UrlTemplate.COMPETITION_PLAY_AFTERNOONS;
      case "hallenturniere":
        return ShareNavigator.UrlTemplate.COMPETITION_INDOOR;
      case "futsal-ligabetrieb":
        return ShareNavigator.UrlTemplate.COMPETITION_FUTSAL_LEAGUES;
      case "beachsoccer-meisterschaften":
        return ShareNavigator.UrlTemplate.COMPETITION_BEACH_SOCCER;
      case "ligapokal":
        if (compName != null && compName.toLowerCase(Locale.ROOT).contains("ligapokal")) {
          return ShareNavigator.UrlTemplate.COMPETITION_LEAGUE_CUP;
        } else {
          return ShareNavigator.UrlTemplate.COMPETITION_PLAY_AFTERNOONS;
        }
    }

    return ShareNavigator.UrlTemplate.COMPETITION_CHAMPIONSHIP;
  }

  /**
   * No-op without competition, because tracking reads it.
   */
  public final void showTab(int tabPosition) {
    if (competition == null) {
      return;
    }

    // tabPosition is a pager position; getTabAt turns it into a Tab, treating out-of-range
    // positions as the match day.
    Tab tab = getTabAt(tabPosition);
    trackTabView(tab);
  }

  /**
   * HOMEAWAY shares the table mapping and uses tableType. A tableType outside 0..2 leaves pageName
   * null. UNKNOWN returns without tracking.
   */
  public void trackTabView(Tab tab) {
    // pageName stays 0 when the table switch matches no tableType.
    int pageName = 0;
    switch (tab) {

      case MATCH_DAY:
        pageName = TeamPageName.COMPETITION_MATCH_DAY;
        break;
      case TABLE:
      case HOMEAWAY:
        switch (tableType) {
          case 0: pageName = TeamPageName.COMPETITION_TABLE_OVERVIEW; break;
          case 1: pageName = TeamPageName.COMPETITION_TABLE_HOME; break;
          case 2: pageName = TeamPageName.COMPETITION_TABLE_AWAY; break;
        }
        break;
      case TEAMS:
        pageName = TeamPageName.COMPETITION_TEAMS;
        break;
      case SCORE:
        pageName = TeamPageName.COMPETITION_SCORER;
        break;
      case FAIR_PLAY:
        pageName = TeamPageName.COMPETITION_FAIR_PLAY;
        break;
      default:
        return;
    }
    // competition and its season must be non-null; slashes are removed from the season. Team type,
    // league level and playing area fill their fields only when present, otherwise empty strings
    // are sent.
    String season = competition.getSeason().replace("/", "");
    String associationName = competition.getAssociationName();
    String associationId = competition.getAssociationId();
    // The type name is always sent as null; only the type id is filled.
    String competitionTypeName = null;
    String competitionTypeId = competition.getCompetitionType();
    String teamTypeName = "";
    String teamTypeId = "";
    String basicTeamTypeName = "";
    String basicTeamTypeId = "";
    if (competition.getTeamType() != null) {
      teamTypeName = competition.getTeamType().getTrackingName();
      teamTypeId = competition.getTeamType().getTrackingId();
      basicTeamTypeName = competition.getTeamType().getBasicName();
      basicTeamTypeId = competition.getTeamType().getBasicId();
    }
    String levelName = "";
    String levelId = "";
    String basicLevelName = "";
    String basicLevelId = "";
    if (competition.getLeagueLevel() != null) {
      levelName = competition.getLeagueLevel().getTrackingName();
      levelId = competition.getLeagueLevel().getTrackingId();
      basicLevelName = competition.getLeagueLevel().getBasicName();
      basicLevelId = competition.getLeagueLevel().getBasicId();
    }
    String genderName = "";
    String genderId = "";
    if (competition.getPlayingArea() != null) {
      genderName = competition.getPlayingArea().getValue();
      genderId = competition.getPlayingArea().getId();
    }
    String competitionId = this.competitionId;
    // The round name is used first, and the match-day competition name overrides it when both
    // responses are loaded.
    String competitionName = "";
    if (roundOrGroupMatches != null) {
      competitionName = roundOrGroupMatches.getCompetitionRoundName();
    }
    if (matchesAndMatchDays != null) {
      competitionName = matchesAndMatchDays.getCompetition().getName();
    }
    CompetitionData trackingData = new CompetitionData(season, associationName, associationId, competitionTypeName, competitionTypeId,
        teamTypeName, teamTypeId,
        basicTeamTypeName, basicTeamTypeId,
        levelName, levelId,
        basicLevelName, basicLevelId,
        genderName, genderId,
        competitionId, competitionName);
    TrackingProvider.trackCompetitionPage(pageName, trackingData);
  }

  /**
   * Rebuilds the page list on every call. The match-day list and page are recreated each time. The
   * table, teams, scorer and fair-play pages are built once and reused. Requires competition
   * for the ad tags.
   */
  public final void initPages() {
    // A new Vector replaces the field on each call, so the pager built below never holds pages
    // from an earlier call; the local alias refers to the same vector.
    pages = new Vector<>();
    Vector<TabPage> pages = this.pages;

    // The match-day list is new on every call and gets its own ad footer, tagged for relegation
    // when isRelegation is set.
    matchDayList = LayoutUtils.createListView(getActivity());
    matchDayList.setOnScrollListener(scrollListener);

    advertisementLivecycleHelper.createAdCollectionFooter(matchDayList, new AdLocation[]{
        AdLocation.COMPETITION_LIST_MATCHES_FOOTER,
        AdLocation.COMPETITION_MATCH_DAY_FOOTER_CONTENT}, RelegationTagHelper
            .tagRelegation(isRelegation, competition.getAdTags()), true);

    matchDayRefresh = createRefreshLayout(matchDayList);
    matchDayRefresh.setOnRefreshListener(new MatchDayRefreshListener(this));

    TabPage matchDayPage = new TabPage();
    matchDayPage.refreshLayout = matchDayRefresh;
    matchDayPage.listView = matchDayList;
    matchDayPage.tabValue = Tab.MATCH_DAY.value;
    matchDayPage.position = 0;
    matchDayPage.title = getResources().getStringArray(R.array.competition_tabs)[matchDayPage.position];
    pages.add(matchDayPage);

    // Optional pages are built only once; later calls reuse the same list, refresh layout and page
    // objects, keeping the adapters set on those lists.
    if (tablePage == null) {
      tableList = LayoutUtils.createListView(getActivity());
      tableList.setOnScrollListener(scrollListener);

      tableRefresh = createRefreshLayout(tableList);
      tableRefresh.setOnRefreshListener(new TableRefreshListener(this));

      tablePage = new TabPage();
      tablePage.refreshLayout = tableRefresh;
      tablePage.listView = tableList;
      tablePage.tabValue = Tab.TABLE.value;
      tablePage.position = 1;
      tablePage.title = getResources().getStringArray(R.array.competition_tabs)[tablePage.position];
    }

    if (teamsPage == null) {
      teamsList = LayoutUtils.createListView(getActivity());
      teamsList.setOnScrollListener(scrollListener);

      advertisementLivecycleHelper.createAdCollectionFooter(teamsList, new AdLocation[]{
          AdLocation.COMPETITION_LIST_TEAMS_FOOTER,
          AdLocation.COMPETITION_LIST_TEAMS_FOOTER_CONTENT}, RelegationTagHelper
              .tagRelegation(isRelegation, competition.getAdTags()), true);

      teamsRefresh = createRefreshLayout(teamsList);
      teamsRefresh.setOnRefreshListener(new TeamsRefreshListener(this));

      teamsPage = new TabPage();
      teamsPage.refreshLayout = teamsRefresh;
      teamsPage.listView = teamsList;
      teamsPage.tabValue = Tab.TEAMS.value;
      // position is the index into the competition_tabs titles and the share number, not the pager
      // index: teams is 4 here yet follows the table in the pager.
      teamsPage.position = 4;
      teamsPage.title = getResources().getStringArray(R.array.competition_tabs)[teamsPage.position];
    }

    if (scorerPage == null) {
      scorerList = LayoutUtils.createListView(getActivity());
      scorerList.setOnScrollListener(scrollListener);

      advertisementLivecycleHelper.createAdFooter(scorerList, AdLocation.COMPETITION_LIST_SCORES_FOOTER, RelegationTagHelper
          .tagRelegation(isRelegation, competition.getAdTags()));

      scorerRefresh = createRefreshLayout(scorerList);
      scorerRefresh.setOnRefreshListener(new ScorerRefreshListener(this));

      scorerPage = new TabPage();
      scorerPage.refreshLayout = scorerRefresh;
      scorerPage.listView = scorerList;
      scorerPage.tabValue = Tab.SCORE.value;
      scorerPage.position = 2;
      scorerPage.title = getResources().getStringArray(R.array.competition_tabs)[scorerPage.position];
    }

    if (fairplayPage == null) {
      fairplayList = LayoutUtils.createListView(getActivity());
      fairplayList.setOnScrollListener(scrollListener);

      advertisementLivecycleHelper.createAdFooter(fairplayList, AdLocation.COMPETITION_LIST_FAIRPLAY_FOOTER, RelegationTagHelper
          .tagRelegation(isRelegation, competition.getAdTags()));

      fairplayRefresh = createRefreshLayout(fairplayList);
      fairplayRefresh.setOnRefreshListener(new FairplayRefreshListener(this));

      fairplayPage = new TabPage();
      fairplayPage.refreshLayout = fairplayRefresh;
      fairplayPage.listView = fairplayList;
      fairplayPage.tabValue = Tab.FAIR_PLAY.value;
      fairplayPage.position = 3;
      fairplayPage.title = getResources().getStringArray(R.array.competition_tabs)[fairplayPage.position];
    }
    // Pager order is match day, table, teams, scorers, fair play, each optional page only when its
    // check allows; a missing page shifts the later ones down one position.
    if (isTableAvailable(tabsModel.selectedIndex)) {
      pages.add(tablePage);
    }
    if (showTeamsPage) {
      pages.add(teamsPage);
    }
    if (showScorerPage) {
      pages.add(scorerPage);
    }
    if (showFairplayPage) {
      pages.add(fairplayPage);
    }
    // A new PageController wraps the pager with this page list and the tab bar, and receives the
    // shared page listener.
    ViewPager mViewPager = (ViewPager)rootView.findViewById(R.id.viewpager);
    TabPagerAdapter mAdapter = new TabPagerAdapter(pages);
    pageController = new PageController(mViewPager, mAdapter, menubar);
    pageController.pageChangeListener = pageChangeListener;
    // Opens on the tab the screen was asked for (newInstance, share link) as a selection, which
    // sets the tab's ads and loads its data; the pager reports no selection of the page it shows.
    if (mViewPager.getCurrentItem() == currentTab) {
      pageChangeListener.onPageSelected(currentTab);
    } else {
      mViewPager.setCurrentItem(currentTab);
    }
  }

  /**
   * Builds a fresh adapter from matches and fixtureTeams on every call, makes the match-day list
   * active, and restores or sets its position before syncing the header.
   */
  public final void showMatchDayList() {
    matchDayAdapter = new CompetitionMatchListAdapter(advertisementLivecycleHelper, getActivity(), matches, this, tabsModel, fixtureTeams);
    activeList = matchDayList;
    activeList.setAdapter(matchDayAdapter);
    activeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only MatchItem rows whose match has match info and is not pre-published open the match
        // screen; other rows ignore the tap.
        Object item = matchDayAdapter.getItem(position);
        AppMatch1 match = item instanceof MatchItem ? ((MatchItem) item).match : null;
        if (match == null || !match.isHasMatchInfo() || match.isPrePublished())  {
          return;
        }

        if (isRelegation) {
          MainActivity.instance.showFragment(MatchTabFragment.newInstance(match.getId(), 0, true, false));
        } else {
          MainActivity.instance.showFragment(MatchTabFragment.newInstance(match.getId(), 0, true, false));
        }
      }
    });

    // A saved position wins. Otherwise friendlies jump to the start of the round, and other lists
    // start at position 1. competitionTypeCode must then be numeric, because Integer.valueOf throws on null or
    // non-digits.
    if (matchDayScrollState != null && matchDayScrollState.saved) {
      ListUtils.restoreScrollState(matchDayList, matchDayScrollState);
    } else if (Integer.valueOf(competitionTypeCode) == CompetitionCode.FRIENDLIES.code) {
      int i = LayoutUtils.findCurrentMatchIndex(matches);
      matchDayList.setSelectionFromTop(i, scrollOffset);
    } else {
      matchDayList.setSelectionFromTop(1, scrollOffset + 1);
    }

    // During a pager drag onPageScrolled drives the header, so the list does not move it here.
    if (!isPageDragging) {
      scrollHeaderTo(rootView, matchDayList, true);
    }
    // Both the global spinner and the pull-to-refresh indicator stop once the list is shown.
    loadingIndicator.setVisibility(View.GONE);
    matchDayRefresh.setRefreshing(false);
  }

  /**
   * The first call creates the adapter, the table ad footer and the click handler; later calls
   * only hand the adapter the new tables and the current tableType.
   */
  public final void showTable() {
    if (tableAdapter != null) {
      tableAdapter.setTables(tables, tableType);
    } else {
      tableAdapter = new CompetitionTableAdapter(advertisementLivecycleHelper, getActivity(), tables, tableType, this, tabsModel);
      advertisementLivecycleHelper.createAdCollectionFooter(tableList, new AdLocation[]{
          AdLocation.COMPETITION_TABLE_SCROLLING,
          AdLocation.COMPETITION_TABLE_CONTENT,
          AdLocation.COMPETITION_LIST_TABLE_FOOTER}, RelegationTagHelper
              .tagRelegation(isRelegation, competition.getAdTags()), true);
      tableList.setAdapter(tableAdapter);
      tableList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Rows without a club id or permanent team id ignore the tap; others open the team page
          // for the competition's season with slashes removed.
          AppTableEntry entry = (AppTableEntry) tableAdapter.getItem(position);
          if (entry == null || entry.getClubId() == null || entry.getTeamPermanentId() == null) {
            return;
          }
          MainActivity.instance.showFragment(TeamPageFragment.newInstance(
                  entry.getClubId(),
                  entry.getTeamPermanentId(),
                  competition.getSeason().replace("/", "")
                  )
          );
        }
      });
    }
    // A saved position wins; otherwise item 1 is placed scrollOffset + 1 pixels from the top.
    if (tableScrollState != null && tableScrollState.saved) {
      ListUtils.restoreScrollState(tableList, tableScrollState);
    } else {
      tableList.setSelectionFromTop(1, scrollOffset + 1);
    }

    if (!isPageDragging) {
      scrollHeaderTo(rootView, tableList, true);
    }

    loadingIndicator.setVisibility(View.GONE);
    tableRefresh.setRefreshing(false);
  }

  public final void applyHeaderScale(float scale, View headerView) {
    // scale runs from 0 (collapsed) to 1 (expanded), and container height, title margins, title
    // size and header text alpha all follow it; e.g. headerHeight 200 at scale 0.5 gives a 100 px
    // container. The early return avoids resource lookups once the fragment is detached, where
    // getResources throws.
    if (!isAdded()) {
      return;
    }
    FrameLayout headerContainer = ((FrameLayout) headerView.findViewById(R.id.header_layout_container));
    LayoutUtils.toDp(40);
    headerContainer.getLayoutParams().height = (int)(headerHeight * scale);
    ((RelativeLayout.LayoutParams) stageTitle.getLayoutParams()).topMargin = Math.round(LayoutUtils.toDp(63) * scale);
    ((RelativeLayout.LayoutParams) stageTitle.getLayoutParams()).leftMargin =
        (int) getResources().getDimension(R.dimen.competition_header_padding) -
            Math.round(LayoutUtils.toDp(20) * scale);
    // Maps 0..1 onto 0.8..1.0: collapsed 0.8, half 0.9, expanded 1.0.
    float titleScale = 0.2f * scale + 0.8f;
    // The width is captured once, at the first positive measure, and reused for every later scale.
    if (stageTitleWidth == -1 && stageTitle.getMeasuredWidth() > 0) {
      stageTitleWidth = stageTitle.getMeasuredWidth();
    }
    if (stageTitleWidth != -1) {
      // The title loses up to twice the header padding as the header collapses: none at scale 1,
      // all of it at scale 0.
      int fullWidth = stageTitleWidth;
      float titlePadding = getResources().getDimension(R.dimen.competition_header_padding) * 2;
      titlePadding = titlePadding * (1 - scale);
      int padding = (int)titlePadding;
      fullWidth -= padding;
      ViewGroup.LayoutParams lp = stageTitle.getLayoutParams();
      lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      stageTitle.setLayoutParams(lp);
      stageTitle.setWidth(fullWidth);
      stageTitle.setMaxWidth(fullWidth);
    }
    stageTitle.setScaleX(titleScale);
    stageTitle.setScaleY(titleScale);
    stageTitle.requestLayout();
    headerView.requestLayout();
    TextView tt = (TextView) headerView.findViewById(R.id.header_text);
    tt.setAlpha(scale);
    // Lists are positioned against this offset, e.g. headerHeight 200 at scale 0.5 gives 100 plus
    // extraOffset.
    scrollOffset = (int) Math.ceil(headerHeight * scale) + extraOffset;
  }

  public void scrollHeaderTo(final View rootView, final AbsListView listView, boolean animate) {
    // The header only opens while the list's first item is visible; from item 1 onward it is
    // collapsed (0). Animated calls go through the handler, dropping any scale still queued;
    // exceptions are ignored and leave the header as it was.
    if (listView == null) {
      return;
    }
    try {
      if (listView.getChildAt(0) == null) {
        // list is empty
        return;
      }
      float scaleFactor = 0;
      if (listView.getFirstVisiblePosition() < 1) {
        scaleFactor = computeScale(listView);
      }
      if (animate) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ScrollHeaderRunnable(this, scaleFactor, rootView), 0);
      } else {
        applyHeaderScale(scaleFactor, rootView);
      }
    } catch (Exception e) {
    }
  }

  // 1 = header fully expanded, 0 = header collapsed
  public float computeScale(AbsListView listView) {
    // Uses how far the first visible child has scrolled above the list top: scale = 1 − offset /
    // headerHeight, floored at 0, snapped to 1 from 0.95 and to 0 up to 0.05. Example:
    // headerHeight 200, top −50 gives 0.75; top −195 gives 0.025, snapped to 0. An empty list
    // counts as expanded. Only the first child is read, so callers check the first visible
    // position themselves.
    if (listView == null || listView.getChildAt(0) == null) {
      return 1;
    }
    int position = -listView.getChildAt(0).getTop();
    float scale = Math.max(0.0f, 1.0f - 100.0f / headerHeight * position / 100.0f);
    if (scale >= 0.95f) {
      scale = 1;
    }
    if (scale <= 0.05f) {
      scale = 0;
    }
    return scale;
  }

  /**
   * Maps a Tab value to its screen key and sends a screen view only for keys not yet in
   * trackedPages; values without a key send nothing.
   */
  public final void trackPage(int tabValue) {
    TeamPageKey key = null;

    switch (Tab.fromValue(tabValue)) {
      case MATCH_DAY:
        key = TeamPageKey.android_wamspieltag;
        break;

      case TABLE:
        key = TeamPageKey.android_wamtabelle;
        break;

      case TEAMS:
        key = TeamPageKey.android_wammannschaften;
        break;

      case SCORE:
        key = TeamPageKey.android_wamtorjaeger;
        break;

      case FAIR_PLAY:
        key = TeamPageKey.android_wamfairness;
        break;

      default:
        key = null;
    }

    if (trackedPages == null) {
      trackedPages = new ArrayList<TeamPageKey>();
    }
    if (key != null && !trackedPages.contains(key)) {
      ApiClient.DEFAULT.trackScreen(new TrackingPage(key.name(), new HashMap<>()));
      trackedPages.add(key);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    saveScrollState();
    if (tableAdapter != null) {
      tableType = tableAdapter.tableType;
    }
    trackedPages.clear();
  }

  /**
   * Does nothing without staffelId. Unless forced, a cached table shows at once, and a pending
   * teams table is first copied into table; otherwise the spinner starts and TableCallback
   * receives the response, with force passed on to the requester.
   */
  public final void loadTableData(boolean force) {
    if (staffelId == null) {
      return;
    }
    if (table != null && !force) {
      showTable();
    } else if (pendingTable != null && !force) {
      table = pendingTable;
      showTable();
    } else {
      loadingIndicator.setVisibility(View.VISIBLE);
      NetworkRequester.getInstance(getActivity()).sendRequestOnce(getActivity(),
          NetworkRequester.environment.actionUrl() + "/" + String.format("getAmateurTables/staffel/%s", staffelId),
          createTableCallback(), false, force, 2, 0);
    }
  }


  public final ResponseHandler<AppTables> createTableCallback() {
    return new TableCallback(this);
  }

  /**
   * Teams-tab counterpart of loadTableData with the cache order reversed: pendingTable first, then
   * table copied into it, else a request handled by TableLoadCallback.
   */
  public void loadTable(boolean force) {
    if (staffelId == null) {
      return;
    }
    if (pendingTable != null && !force) {
      showTeamsList();
    } else if (table != null && !force) {
      pendingTable = table;
      showTeamsList();
    } else {
      loadingIndicator.setVisibility(View.VISIBLE);
      NetworkRequester.getInstance(getActivity()).sendRequestOnce(getActivity(),
          NetworkRequester.environment.actionUrl() + "/" + String.format("getAmateurTables/staffel/%s", staffelId),
          new TableLoadCallback(this), false, force, 2, 0);
    }
  }

  /**
   * Shows a cached scorer table unless forced; requests use MainActivity.instance rather than this
   * fragment's activity as context.
   */
  public void loadScorerTable(boolean force) {
    if (staffelId == null) {
      return;
    }
    if (scorerTable != null && !force) {
      showScorerList();
    } else {
      loadingIndicator.setVisibility(View.VISIBLE);
      NetworkRequester.getInstance(MainActivity.instance).sendRequestOnce(
          MainActivity.instance,
          NetworkRequester.environment.actionUrl() + "/"
              + String.format("getScorerTable/staffel/%s", staffelId),
          new ScorerLoadCallback(this), false, force, 2, 0);
    }
  }

  /**
   * Same cache-then-request pattern as loadScorerTable, for the fair-play table.
   */
  public void loadFairplayTable(boolean force) {
    if (staffelId == null) {
      return;
    }
    if (fairPlayTable != null && !force) {
      showFairplayList();
    } else {
      loadingIndicator.setVisibility(View.VISIBLE);
      NetworkRequester.getInstance(getActivity()).sendRequestOnce(
          getActivity(),
          NetworkRequester.environment.actionUrl() + "/"
              + String.format("getFairPlayTable/staffel/%s", staffelId),
          new FairplayLoadCallback(this), false, force, 2, 0);
    }
  }

  /**
   * Shows pendingTable; the adapter and its click handler are built once, and later calls only
   * swap the table.
   */
  public final void showTeamsList() {
    if (teamsAdapter != null) {
      teamsAdapter.setTable(pendingTable);
    } else {
      teamsAdapter = new TeamsAdapter(getActivity(), pendingTable, this, advertisementLivecycleHelper);
      teamsList.setAdapter(teamsAdapter);
      teamsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          AppTableEntry entry = (AppTableEntry) teamsAdapter.getItem(position);
          if (entry == null || entry.getClubId() == null || entry.getTeamPermanentId() == null) {
            return;
          }
          MainActivity.instance.showFragment(TeamPageFragment.newInstance(
                  entry.getClubId(),
                  entry.getTeamPermanentId(),
                  competition.getSeason().replace("/", "")
                  )
          );
        }
      });
    }
    if (teamsScrollState != null && teamsScrollState.saved) {
      ListUtils.restoreScrollState(teamsList, teamsScrollState);
    } else {
      teamsList.setSelectionFromTop(1, scrollOffset + 1);
    }
    if (!isPageDragging) {
      scrollHeaderTo(rootView, teamsList, true);
    }
    loadingIndicator.setVisibility(View.GONE);
    teamsRefresh.setRefreshing(false);
  }

  /**
   * Unlike the other show methods, it also skips restoring the scroll position while the pager is
   * dragged.
   */
  public final void showScorerList() {
    if (scorerAdapter != null) {
      scorerAdapter.table = scorerTable;
      scorerAdapter.notifyDataSetChanged();
    } else {
      scorerAdapter = new ScorerTableAdapter(advertisementLivecycleHelper, getActivity(), scorerTable);
      scorerList.setAdapter(scorerAdapter);
    }
    if (!isPageDragging) {
      if (scorerScrollState != null && scorerScrollState.saved) {
        ListUtils.restoreScrollState(scorerList, scorerScrollState);
      } else {
        scorerList.setSelectionFromTop(1, scrollOffset + 1);
      }
      scrollHeaderTo(rootView, scorerList, true);
    }
    loadingIndicator.setVisibility(View.GONE);
    scorerRefresh.setRefreshing(false);
  }

  /**
   * The fair-play ad collection footer is added only when the adapter is first created.
   */
  public final void showFairplayList() {
    if (fairplayAdapter != null) {
      fairplayAdapter.table = fairPlayTable;
      fairplayAdapter.notifyDataSetChanged();
    } else {
      fairplayAdapter = new FairplayTableAdapter(getActivity(), fairPlayTable, advertisementLivecycleHelper);
      advertisementLivecycleHelper.createAdCollectionFooter(fairplayList, new AdLocation[]{
          AdLocation.COMPETITION_FAIRNESS_SCROLLING,
          AdLocation.COMPETITION_FAIRNESS_CONTENT}, RelegationTagHelper
              .tagRelegation(isRelegation, competition.getAdTags()), true);
      fairplayList.setAdapter(fairplayAdapter);
    }
    if (fairplayScrollState != null && fairplayScrollState.saved) {
      ListUtils.restoreScrollState(fairplayList, fairplayScrollState);
    } else {
      fairplayList.setSelectionFromTop(1, scrollOffset + 1);
    }
    if (!isPageDragging) {
      scrollHeaderTo(rootView, fairplayList, true);
    }
    loadingIndicator.setVisibility(View.GONE);
    fairplayRefresh.setRefreshing(false);
  }

  /**
   * Posted, so the tab selection runs from the tab bar's queue after the current work.
   */
  public final void postTabBarUpdate() {
    tabBar.post(new TabBarUpdater(CompetitionFragment.this));
  }

  public void clearStageItems() {
    tabsModel.entries.clear();
  }

  public final SwipeRefreshLayout createRefreshLayout(View target) {
    return LayoutUtils.createSwipeRefresh(target, getActivity(), 80, 120);
  }

  /**
   * Error path: stops both loading indicators and swaps the list's adapter for a MixedModeAdapter
   * placeholder; each argument may be null.
   */
  public final void resetLoading(SwipeRefreshLayout refreshLayout, ListView listView) {
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    if (loadingIndicator != null) {
      loadingIndicator.setVisibility(View.GONE);
    }
    if (listView != null) {
      MixedModeAdapter placeholder = new MixedModeAdapter();
      placeholder.setData(getActivity());
      listView.setAdapter(placeholder);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the shared ad presenter together with the view.
    AdPresenter.getInstance().release();
  }

  /**
   * In MATCHDAYS mode, pos indexes the match days. Otherwise it indexes tabsModel.entries. In GROUPS
   * mode, a round with team info jumps to the table page instead of loading matches. Any other
   * item switches staffelId and reloads.
   */
  public void selectRound(int pos) {
    // In MATCHDAYS mode matchesAndMatchDays must be loaded and pos must be within its match days.
    if (tabsModel.stageMode == StageMode.MATCHDAYS) {
      matchDayNumber = matchesAndMatchDays.getMatchDays()[pos].getNumber();
      loadData(false);
    } else {
      boolean isRoundWithTeams;
      // Any exception while checking the entry, for example from hasTeamInfo, counts as no round
      // with teams.
      try {
        boolean isRound = !tabsModel.entries.isEmpty() && tabsModel.entries.size() > pos &&
            tabsModel.entries.get(pos).kind == GroupKind.ROUND;
        boolean hasTeamInfo = tabsModel.hasTeamInfo(pos);
        isRoundWithTeams = isRound && hasTeamInfo;
      } catch (Exception e) {
        isRoundWithTeams = false;
      }

      if (tabsModel.stageMode == StageMode.GROUPS && isRoundWithTeams) {
        pageController.selectPage(tablePage);
      } else {
        // pos must index tabsModel.entries here, or get throws.
        staffelId = tabsModel.entries.get(pos).id;
        loadData(false);
      }
    }

    // Afterwards the table tab is refreshed for the same pos: round-based competitions
    // force-reload the table, others request the table for the match day parsed from the entry
    // title.
    if (isTableAvailable(pos)) {
      pageController.highlightTab(tablePage);
      if (isRoundBased()) {
        loadTableData(true);
      } else {
        // The title must start with digits followed by a dot, e.g. 12. gives 12; a title without a
        // dot makes substring throw, and non-digits make parseInt throw.
        String label = tabsModel.entries.get(pos).title;
        int spieltag = Integer.parseInt(label.substring(0, label.indexOf('.')));
        if (staffelId != null) {
          loadingIndicator.setVisibility(View.VISIBLE);
          NetworkRequester.getInstance(getActivity())
              .sendRequestOnce(
                  getActivity(),
                  NetworkRequester.environment.actionUrl() + "/"
                      + String.format("getAmateurTables/staffel/%s/spieltag/%s", staffelId, spieltag),
                  createTableCallback(), false, true, 2, 0);
        }
      }

    } else {
      pageController.selectPage(tablePage);
    }
  }

  /**
   * Requires competition.
   */
  public final boolean isRoundBased() {
    return competition.isRoundBased();
  }

  public final Tab getTabAt(int position) {
    // With no pages yet, or a position at or past the end, the match day is assumed.
    if (pages == null || pages.size() <= position) {
      return Tab.MATCH_DAY;
    }
    return Tab.fromValue(pages.get(position).tabValue);
  }

  public final void loadData(boolean force) {
    // Without staffelId only a forced call proceeds. Round-based competitions load their round or
    // group and never pass force on; others load the match day in matchDayNumber, and
    // String.valueOf writes the text null into the path while it is unset.
    if (staffelId == null && !force) {
      return;
    }
    if (loadingIndicator != null) {
      loadingIndicator.setVisibility(View.VISIBLE);
    }
    if (isRoundBased()) {
      NetworkRequester.getInstance(getActivity())
              .sendRequestOnce(getActivity(),
                      NetworkRequester.environment.actionUrl() + "/"
                          + String.format("getMatchesForRoundOrGroup1/staffel/%s", staffelId),
                      new MatchesLoadCallback(this), false, false, 2, 0);
    } else {

      NetworkRequester.getInstance(getActivity()).sendRequestOnce(
              getActivity(),
        NetworkRequester.environment.actionUrl() + "/"
            + String.format("getMatchDaysAndMatchesByMatchday2/staffel/%s/spieltag/%s", staffelId,
                String.valueOf(matchDayNumber)),
        new MatchDaysLoadCallback(this), false, force, 2, 0);
    }
  }

  /**
   * Round-based: needs team info, an index in range and hasTable exactly TRUE (null counts as
   * false). Otherwise it is the competition-wide flag, so matchesAndMatchDays must be loaded.
   */
  public final boolean isTableAvailable(int position) {
    // hasTeamInfo is called before the size check, so it receives position even when that is out
    // of range.
    if (isRoundBased()) {
      if (tabsModel.hasTeamInfo(position)
          && tabsModel.entries.size() > position
          && Boolean.TRUE.equals(tabsModel.entries.get(position).hasTable)) {
        return true;
      }
      return false;
    }
    return matchesAndMatchDays.getCompetition().isTableAvailable();
  }

  /**
   * Selects currentTab in the tab bar, then queues scrolling it into view; any exception or error
   * thrown while doing so is swallowed.
   */
  public class TabBarUpdater implements Runnable {
    private final CompetitionFragment fragment;

    public TabBarUpdater(CompetitionFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      try {
        fragment.menubar.selectTab(currentTab);
        fragment.tabBar.post(new ScrollToTabRunnable(fragment));
      } catch (Exception e) {
      } catch (Error e) {
      }
    }
  }

  /**
   * Stores both the tables response and its single table, then shows the table; an error puts the
   * placeholder on the table list. Responses arriving after the fragment is detached are dropped.
   */
  public static class TableCallback extends ResponseHandler<AppTables> {
    private final CompetitionFragment fragment;

    public TableCallback(CompetitionFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void success(AppTables data) {
      if (!fragment.isAdded()) {
        return;
      }
      fragment.tables = data;
      fragment.table = data.getTable();
      fragment.showTable();
    }

    @Override
    public void error() {
      if (!fragment.isAdded()) {
        return;
      }
      fragment.resetLoading(fragment.tableRefresh, fragment.tableList);
    }
  }

  /**
   * Sets the sticky bottom ad and the interstitial for the tab at position, with the competition's
   * ad tags marked for relegation when needed. Table, scorers and fair play also count down toward
   * their animated overlay and record the tab; the other tabs leave tab unchanged.
   */
  public void showAdForTab(int position) {
    if (competition == null) {
      return;
    }
    Map<String, String> tags = RelegationTagHelper
            .tagRelegation(isRelegation, competition.getAdTags());
    switch (getTabAt(position)) {
      case MATCH_DAY:
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.COMPETITION_STICKY_BOTTOM_MATCH_DAY, tags, true);
        interstitialAdHelper.showInterstitial(AdLocation.WETTBEWERB_SPIELTAG_INTERSTITAL, tags);
        break;
      case TABLE:
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.COMPETITION_STICKY_BOTTOM_STANDINGS, tags, true);
        interstitialAdHelper.showInterstitial(AdLocation.WETTBEWERB_TABELLE_INTERSTITAL, tags);

        showInterstitialAd(tags, AdLocation.COMPETITION_TABLE_ANIMATED);
        tab = Tab.TABLE;
        break;
      case TEAMS:
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.COMPETITION_STICKY_BOTTOM_TEAMS, tags, true);
        interstitialAdHelper.showInterstitial(AdLocation.WETTBEWERB_MANNSCHAFTEN_INTERSTITAL, tags);
        break;
      case SCORE:
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.COMPETITION_STICKY_BOTTOM_GOAL_HUNTER, tags, true);
        interstitialAdHelper.showInterstitial(AdLocation.WETTBEWERB_TORJAGER_INTERSTITAL, tags);

        showInterstitialAd(tags, AdLocation.GOAL_HUNTERS_ANIMATED);
        tab = Tab.SCORE;
        break;
      case FAIR_PLAY:
        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.COMPETITION_STICKY_BOTTOM_FAIRNESS, tags, true);
        interstitialAdHelper.showInterstitial(AdLocation.WETTBEWERB_FAIRNESS_INTERSTITAL, tags);

        showInterstitialAd(tags, AdLocation.FAIR_PLAY_ANIMATED);
        tab = Tab.FAIR_PLAY;
        break;
    }
  }

  /**
   * Counts down per location: an unseen location starts at 0, drops to −1, shows at once and
   * resets to 3. Later calls give 2, 1, 0, so the overlay appears on the first call and then on
   * every third.
   */
  public final void showInterstitialAd(Map<String, String> tags, AdLocation animatedAd) {
    if (!adLocationCounts.containsKey(animatedAd)) {
      adLocationCounts.put(animatedAd, 0);
    }

    adLocationCounts.put(animatedAd, adLocationCounts.get(animatedAd) - 1);
    if (adLocationCounts.get(animatedAd) <= 0) {
      AdPresenter.getInstance().showAd(this, animatedAd, tags, R.layout.layout_interstitial_crossing_closable, new AdPresenter.Callback() {
        @Override
        public void onDismiss() {
          // The screen's sticky ad is shown again once the overlay is gone.
          MainActivity.instance.showAd(advertisementLivecycleHelper.getStickyAdLocation(), advertisementLivecycleHelper.getAdTags());
        }
      });
      adLocationCounts.put(animatedAd, 3);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (tableAdapter != null) {
      tableType = tableAdapter.tableType;
    }
    saveScrollState();
    outState.putSerializable("KeyShowSponsorCountDown", adLocationCounts);
    outState.putInt("TableCurTab", tableType);
  }

  /**
   * value is what TabPage.tabValue stores and trackPage receives; with all pages present it equals
   * the pager position.
   */
  public enum Tab {
    MATCH_DAY(0),
    TABLE(1),
    TEAMS(2),
    SCORE(3),
    FAIR_PLAY(4),
    UNKNOWN(5),

    /** Tabelle: Heim/Auswärts */
    HOMEAWAY(6);

    public int value;
    Tab(int value) {
      this.value = value;
    }

    /**
     * Linear search over all constants; a value with no matching constant returns UNKNOWN.
     */
    public static Tab fromValue(int value) {
      for (Tab tab : values()) {
        if (tab.value == value) {
          return tab;
        }
      }
      return UNKNOWN;
    }
  }

  /**
   * Kind of an entry in tabsModel.entries. selectRound checks for ROUND.
   */
  public enum GroupKind {
    ROUND,
    GROUP
  }

  /**
   * Decides how selectRound reads pos and tabsModel.entries; the shown code branches on MATCHDAYS
   * and GROUPS.
   */
  public enum StageMode {
    MATCHDAYS,
    ROUNDS,
    GROUPS
  }
}
