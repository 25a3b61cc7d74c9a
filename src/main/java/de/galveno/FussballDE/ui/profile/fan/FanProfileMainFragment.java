/*
 * Shows a user's profile as a ViewPager of up to three pages (about, player profile, account)
 * under a collapsible header; subclasses finish it by implementing applyVisibility. Loading runs
 * as a chain: loadData either loads the own profile or calls loadFanProfile, which goes on to
 * loadPlayerProfile after both success and error, and loadPlayerProfile ends in setupPages.
 * setupPages builds or reuses the pages, wires scroll listeners and a TabController, chooses the
 * starting tab and refreshes the action bar, header, stage badges and image. From then on, the
 * page change listener keeps currentTab and those same views in step as the user swipes. userId,
 * playerId, visibility and defaultTab are set by newInstance before the fragment is shown and are
 * read by every step.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.MemoryPolicy;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.advertising.AdFactory;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper.Button;
import de.galveno.FussballDE.global.views.moremenu.MoreMenu;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEmptyPage;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileViewPage;
import de.galveno.portal.service.vo.app.AppClub;
import de.galveno.portal.service.vo.app.AppFanProfile;
import de.galveno.portal.service.vo.app.AppPlayerProfile;
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo;
import de.galveno.portal.service.vo.app.AppPlayerProfileResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import unnamed.AnalyticsTracker;
import unnamed.ApiProduct;
import unnamed.AppHelper;
import unnamed.ArrowTrackingEvent;
import unnamed.DataCallback;
import unnamed.DeepLinkParser;
import unnamed.EmptyPageProfileCallback;
import unnamed.EnterSmsClickListener;
import unnamed.FanProfileMainFragmentImpl;
import unnamed.FavoriteTeamsStore;
import unnamed.ImageDialogFragment;
import unnamed.LayoutUtils;
import unnamed.LoginClickListener;
import unnamed.PageScrollListener;
import unnamed.ParentalConsentClickListener;
import unnamed.PlayerInfoCallback;
import unnamed.PlayerTrackingParams;
import unnamed.PrivateProfileCallback;
import unnamed.ProfilePage;
import unnamed.ProfilePagerAdapter;
import unnamed.ProfileService;
import unnamed.RequestOptions;
import unnamed.RequestRegistry;
import unnamed.ScreenTracker;
import unnamed.ScrollableProfilePage;
import unnamed.StringUtils;
import unnamed.TabBarScrollRunnable;
import unnamed.TabController;
import unnamed.TeamPageKey;
import unnamed.TeamPageName;

/**
 * Hauptfragment fuer alle Nutzerprofile.
 *
 */
public abstract class FanProfileMainFragment extends FragmentWithAdvertisement {

    /**
     * Each code is both the int accepted by newInstance as defaultTab and the tabTypeCode stored
     * on each page; fromCode maps a code back, for example 1 to PLAYER_PROFILE and 7 to UNKNOWN.
     */
    public static enum TabType {

        ABOUT(0),
        PLAYER_PROFILE(1),
        ACCOUNT(2),
        ACTIVITIES(3),
        UNKNOWN(4);

        public int code;

        private TabType(int code) {
            this.code = code;
        }

        /**
         * Linear scan over all constants; any code that matches no constant yields UNKNOWN instead
         * of null, so callers can compare the result without a null check.
         */
        public static TabType fromCode(int val) {
            for (TabType t : TabType.values()) {
                if (t.code == val) {
                    return t;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * PRIVATE makes loadData fetch the own profile and adds the about and account pages; PUBLIC
     * makes setupPages use the player tab as default; DUMMY gets no branch of its own here.
     */
    public static enum Visibility {

        PRIVATE,
        PUBLIC,
        DUMMY;
    }

    /**
     * Selects whether loadProfileImage shows the fan profile image or the player profile image.
     */
    public static enum ProfileKind {
        FANPROFILE,
        PLAYERPROFILE
    }

    /**
     * Created in onCreateView from rootView; updateActionBar and FavoriteClickListener set its
     * buttons and menu.
     */
    public ActionBarButtonWrapper actionBar;

    /**
     * Filled by the fan profile request; it stays null when that request fails or userId is null.
     */
    public AppFanProfile fanProfile;
    /**
     * Filled by either player profile request; read by the header, stage badges, image, favorite
     * and action bar logic, each of which checks it and its player profile for null.
     */
    public AppPlayerProfileResult playerProfileResult;
    /**
     * Read here only when the empty player page is built.
     */
    public AppPlayerProfileInfo playerProfileInfo;

    @InjectView(R.id.fan_image)
    public ImageView fanImage;

    @InjectView(R.id.fan_name)
    public TextView fanName;

    @InjectView(R.id.fan_location)
    public TextView fanLocation;

    @InjectView(R.id.greenframe)
    public FrameLayout greenFrame;

    @InjectView(R.id.tab_bar)
    public HorizontalScrollView tabBar;

    @InjectView(R.id.pager)
    public ViewPager pager;

    @InjectView(R.id.menubar)
    public TabBar menubar;

    @InjectView(R.id.loading_cover)
    public LoadingCover loadingCover;

    @InjectView(R.id.header_container)
    public View headerContainer;

    @InjectView(R.id.header_title)
    public TextView headerTitle;

    @InjectView(R.id.header_logo)
    public ImageView headerLogo;

    @InjectView(2131363751)
    public View stageCaptainContainer;
    @InjectView(2131363754)
    public View stagePositionNumberContainer;
    @InjectView(2131363753)
    public HeaderTextView stagePositionNumber;

    /**
     * Replaced with a new controller on every setupPages call.
     */
    public TabController tabController;

    public View rootView;

    /**
     * Cached across setupPages calls so a reload rebinds existing pages instead of rebuilding
     * them; all three are dropped when the login type changes.
     */
    public ProfilePage aboutPage;
    public ProfilePage playerPage;
    public ProfilePage accountPage;

    /**
     * Either passed to newInstance or overwritten from the loaded player profile; showTab tracks
     * the player page only when it is non-blank.
     */
    public String playerId;

    public String fallbackName;
    public String userId;

    /**
     * Set in onCreateView to 118dp in pixels; applyCollapseProgress scales the green frame's
     * height from it.
     */
    public int expandedHeight = 0;

    /**
     * True when the player profile was looked up by player id or not at all; setupPages then
     * builds the empty player page even if a result arrived.
     */
    public boolean isPlayerIdLookup = false;

    /**
     * Lets showTab send the content view event only the first time each tab is shown in this
     * fragment's lifetime.
     */
    public List<TabType> visitedTabs = new ArrayList<TabType>();
    /**
     * Null until the first setupPages picks a tab; later setupPages calls keep it, and
     * onPageSelected updates it.
     */
    public TabType currentTab;
    public TabType defaultTab;
    /**
     * Login type seen at the last setupPages; a different value on the next call discards the
     * cached pages.
     */
    public NetworkInterface.LoginType connection;

    /**
     * Rebuilt on every setupPages; its order is the adapter order, so pages.get(position) in
     * onPageSelected returns the page shown at that position.
     */
    public Vector<ProfilePage> pages;
    public Visibility visibility;

    /**
     * Keeps each listener with the page whose scroll view it observes, so it can later be removed
     * from that same view's observer.
     */
    private final Map<PageScrollListener, ScrollableProfilePage> scrollListeners = new HashMap<PageScrollListener, ScrollableProfilePage>();

    /**
     * Removes every registered scroll listener and empties the map; observers that are no longer
     * alive are skipped because ViewTreeObserver throws IllegalStateException on a dead observer.
     */
    private void removeScrollListeners() {
        for (Map.Entry<PageScrollListener, ScrollableProfilePage> e : scrollListeners.entrySet()) {
            ViewTreeObserver observer = e.getValue().scrollView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(e.getKey());
            }
        }
        scrollListeners.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment returns the view from this method;
        // ButterKnife.inject below needs this root to find the fields.
        rootView = inflater.inflate(2131558551, container, false);

        ButterKnife.inject(this, rootView);

        // Needs rootView, so it has to come after inflation.
        actionBar = new ActionBarButtonWrapper(rootView);

        // Logo and title start hidden; nothing in this class makes them visible again.
        headerLogo.setVisibility(View.GONE);

        headerTitle.setVisibility(View.GONE);

        // Loading starts before the retry action is set; a retry later runs the same loadData
        // chain again through retryLoad.
        loadData();

        loadingCover.setRetryAction(new LoadingCover.RetryAction() {
            @Override
            public void performRetry() {
                retryLoad(FanProfileMainFragment.this);
            }
        });

        // expandedHeight is the full green frame height that applyCollapseProgress reaches at
        // progress 1.
        expandedHeight = LayoutUtils.dpToPx(118);
        LayoutUtils.dpToPx(40);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled and scroll listeners removed before ButterKnife.reset nulls the
        // view fields they would otherwise touch.
        RequestRegistry.getInstance().cancelAll();
        removeScrollListeners();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // DeepLinkParser's singleton acts as the ScreenTracker; this fragment and a URL provider
        // are registered with it here and detached again in onStop.
        ScreenTracker tracker = DeepLinkParser.getInstance();
        ScreenTracker.UrlProvider urlProvider = new ScreenTracker.UrlProvider() {

            @Override
            public String getUrl() {
                // The URL is built when getUrl is called, so it uses the userId current at that
                // time, inserted into the player page URL format.
                return String.format(DeepLinkParser.getInstance().getUrlFormat(getActivity(),
                    ScreenTracker.PageType.PLAYER), userId);
            }
        };
        tracker.timer.cancel();
        tracker.fragment = this;
        tracker.urlProvider = urlProvider;
    }

    @Override
    public void onStop() {
        super.onStop();
        DeepLinkParser.getInstance().detach();
    }

    public final void loadData() {
        // PRIVATE loads the user's own profile through its callback; every other visibility starts
        // with the fan profile request.
        if (visibility == Visibility.PRIVATE) {
            ProfileService.loadOwnProfile(getActivity(), new PrivateProfileCallback(this));
        } else {
            loadFanProfile();
        }
    }

    public final void loadFanProfile() {

        // Without a userId no fan profile can be requested, so the chain continues directly with
        // the player profile lookup.
        if (userId == null) {
            loadPlayerProfile();
            return;
        }

        Activity activity = getActivity();

        // Success stores the profile first; both outcomes then continue the chain through
        // onFanLoadFailed, which calls loadPlayerProfile.
        DataCallback callback = new DataCallback() {
            @Override
            public void success(Object data) {
                fanProfile = (AppFanProfile) data;
                onFanLoadFailed(FanProfileMainFragment.this);
            }

            @Override
            public void error() {
                onFanLoadFailed(FanProfileMainFragment.this);
            }
        };

        // The request path is the environment base URL, a slash, and getFanProfile/userid/
        // followed by the userId.
        StringBuilder url = new StringBuilder()
            .append(NetworkInterface.getInstance(activity).getEnvironment().baseUrl).append("/");
        String requestUrl = StringUtils.appendFormatted("getFanProfile/userid/%s", new Object[]{userId}, url);

        NetworkInterface.getInstance(activity).sendTypedRequest(activity, requestUrl, callback,
            ApiProduct.FussballDE, true, RequestOptions.Parameter.LOCALE, NetworkInterface.DialogMode.POPUP);
    }

    public final void loadPlayerProfile() {

        // A userId lookup clears isPlayerIdLookup, so setupPages may show the full player view
        // page.
        if (userId != null) {
            isPlayerIdLookup = false;
            ProfileService.loadPlayerProfileByUserId(getActivity(), new DataCallback() {
                @Override
                public void success(Object data) {
                    playerProfileResult = (AppPlayerProfileResult) data;
                    // playerId is refreshed from the loaded profile; a null result or profile
                    // still reaches setupPages, which then builds the empty page.
                    if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
                        playerId = playerProfileResult.getPlayerProfile().getPlayerId();
                    }
                    setupPages();
                }

                @Override
                public void error() {
                    onPlayerLoadFailed(FanProfileMainFragment.this);
                }
            }, userId);
        } else {
            // With only a non-empty playerId, the profile is looked up by that id;
            // isPlayerIdLookup is set so setupPages shows the empty page regardless of the result.
            if (playerId != null && !playerId.isEmpty()) {
                isPlayerIdLookup = true;
                ProfileService.loadPlayerProfileByPlayerId(getActivity(), new DataCallback() {
                    @Override
                    public void success(Object data) {
                        playerProfileResult = (AppPlayerProfileResult) data;
                        if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
                            playerId = playerProfileResult.getPlayerProfile().getPlayerId();
                        }
                        setupPages();
                    }

                    @Override
                    public void error() {
                        onPlayerLoadFailed(FanProfileMainFragment.this);
                    }
                }, playerId);
            } else {
                // With neither id no request is made, and setupPages builds the pages from
                // whatever is already loaded.
                isPlayerIdLookup = true;
                setupPages();
            }
        }
    }

    public final void setupPages() {

        // Callbacks can arrive after the fragment is detached; returning here avoids getResources
        // and the views, which throw or are null at that point.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // On the first call connection is still null, so nothing is cleared; a later change of
        // login type forces all three pages to be rebuilt for the new login state.
        if (connection != null && connection != NetworkInterface.getInstance(getActivity()).getLastLoginType(getActivity())) {
            aboutPage = null;
            playerPage = null;
            accountPage = null;
        }

        connection = NetworkInterface.getInstance(getActivity()).getLastLoginType(getActivity());

        // pager is null once ButterKnife.reset has run, so page building is skipped then.
        if (pager != null) {

            pages = new Vector<ProfilePage>();
            // The about page is shown for the own profile, or when the loaded player profile
            // reports a fan profile as available.
            boolean isFanProfileActive = playerProfileResult != null && playerProfileResult.getPlayerProfile() != null && playerProfileResult.getPlayerProfile().isFanProfileAvailable();

            if (visibility == Visibility.PRIVATE || isFanProfileActive) {

                // A new about page gets tab index 0 and the first entry of the tab title array; an
                // existing one is only rebound to the current fanProfile.
                if (aboutPage == null) {
                    AboutViewPage tmp = new AboutViewPage(advertisementLivecycleHelper, getActivity(), userId);
                    tmp.bindProfile(fanProfile);
                    tmp.tabTypeCode = TabType.ABOUT.code;
                    tmp.tabIndex = 0;
                    tmp.tabTitle = getResources().getStringArray(2130903047)[0];
                    aboutPage = tmp;
                } else if (aboutPage instanceof AboutViewPage) {
                    ((AboutViewPage) aboutPage).bindProfile(fanProfile);
                }

                pages.add(aboutPage);
            }

            if (playerPage == null) {
                ScrollableProfilePage tmp;
                // The full player page needs a profile loaded by userId; a player id lookup or a
                // missing profile leads to the empty page instead.
                if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null && !isPlayerIdLookup) {
                    PlayerProfileViewPage tmpPlayer = new PlayerProfileViewPage(advertisementLivecycleHelper, getActivity(), userId);
                    tmp = tmpPlayer;
                    tmpPlayer.bindResult(playerProfileResult);
                    tmp.tabTypeCode = TabType.PLAYER_PROFILE.code;
                    tmp.tabIndex = 1;
                    tmp.tabTitle = getResources().getStringArray(2130903047)[1];
                } else {
                    PlayerProfileEmptyPage emptyPage = new PlayerProfileEmptyPage(advertisementLivecycleHelper, getActivity(), userId, playerProfileInfo, visibility);
                    tmp = emptyPage;
                    tmp.tabTypeCode = TabType.PLAYER_PROFILE.code;
                    tmp.tabIndex = 1;
                    tmp.tabTitle = getResources().getStringArray(2130903047)[1];

                    // The empty page's content is chosen in three cases: own profile shows a
                    // parental consent prompt or the default content, no userId shows a login
                    // prompt unless logged in, and otherwise the page loads the profile by userId
                    // itself.
                    if (emptyPage.visibility == Visibility.PRIVATE) {
                        emptyPage.setClub(null);
                        AppPlayerProfileInfo info = emptyPage.profileInfo;
                        // Einwilligung der Eltern noch ausstehend
                        if (info != null && (info.isParentalConsentNeeded() || emptyPage.profileInfo.isParentalConsentPending())) {
                            // Consent is treated as outstanding when it is either needed or still
                            // pending; the SMS entry is hidden for this prompt.
                            AppPlayerProfileInfo consentInfo = emptyPage.profileInfo;
                            emptyPage.title.setText(2131887513);
                            emptyPage.text.setText(2131887512);
                            emptyPage.action.setText(2131887510);
                            emptyPage.action.setOnClickListener(new ParentalConsentClickListener(emptyPage, consentInfo));
                            emptyPage.enterSms.setVisibility(View.GONE);
                        } else {
                            emptyPage.showDefaultContent();
                        }
                    } else if (emptyPage.userId == null) {
                        emptyPage.setClub(null);
                        // A logged-in user without a userId sees the default content; others get
                        // the login prompt with HTML-formatted text and a login action.
                        if (NetworkInterface.getInstance(emptyPage.context).isLoggedIn(emptyPage.context)) {
                            emptyPage.showDefaultContent();
                        } else {
                            emptyPage.title.setText(2131887503);
                            Context pageContext = emptyPage.context;
                            emptyPage.text.setText(LayoutUtils.formatHtml(pageContext, pageContext.getString(2131887502)));
                            emptyPage.action.setText(2131887501);
                            emptyPage.action.setOnClickListener(new LoginClickListener(emptyPage));
                            emptyPage.enterSms.setVisibility(View.GONE);
                        }
                    } else {
                        // The page's own callback handles the result of this request, separately
                        // from the fragment's playerProfileResult.
                        ProfileService.loadPlayerProfileByUserId(emptyPage.context, new EmptyPageProfileCallback(emptyPage), emptyPage.userId);
                    }
                    // Set in all three cases, including those where the SMS entry was hidden
                    // above.
                    emptyPage.enterSms.setOnClickListener(new EnterSmsClickListener(emptyPage));
                }
                // Cached so later setupPages calls reuse the page; an existing full player page is
                // only rebound to the new result.
                playerPage = tmp;
            } else if (playerPage instanceof PlayerProfileViewPage) {
                ((PlayerProfileViewPage) playerPage).bindResult(playerProfileResult);
            }

            pages.add(playerPage);

            // The account page exists only for the own profile and always comes last, at tab index
            // 2.
            if (visibility == Visibility.PRIVATE) {
                if (accountPage == null) {
                    ProfilePage tmp = new AccountViewPage(advertisementLivecycleHelper, getActivity(), userId);
                    tmp.tabTypeCode = TabType.ACCOUNT.code;
                    tmp.tabIndex = 2;
                    tmp.tabTitle = getResources().getStringArray(2130903047)[2];
                    accountPage = tmp;
                }
                pages.add(accountPage);
            }

            // Old listeners are removed before new ones are added, so reused pages do not gather a
            // second listener on the same scroll view each time setupPages runs.
            removeScrollListeners();
            for (ProfilePage p : pages) {
                if (p instanceof ScrollableProfilePage) {
                    ScrollableProfilePage t = (ScrollableProfilePage) p;
                    PageScrollListener listener = new PageScrollListener(this, t);
                    t.scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
                    scrollListeners.put(listener, t);
                }
            }

            // A new adapter and controller are created each time, since the page list may differ
            // from the previous call.
            ProfilePagerAdapter adapter = new ProfilePagerAdapter(pages);

            tabController = new TabController(pager, adapter, menubar);
            tabController.pageChangeListener = pageChangeListener;

            // For a public profile this replaces the defaultTab passed to newInstance with the
            // player tab.
            if (visibility == Visibility.PUBLIC && playerPage != null) {
                defaultTab = TabType.PLAYER_PROFILE;
            }

            // Only the first setupPages chooses a tab; later calls keep the one the user is on.
            if (currentTab == null) {
                boolean defaultTabSet = false;
                boolean playerTabSet = false;
                // Example: pages about, player, account with defaultTab ACCOUNT gives i = 2; the
                // pager is at 0, so playerTabSet becomes true and the pager moves. When the pager
                // already sits at the matching index, playerTabSet stays false and showTab is
                // called directly below instead.
                for (int i = 0; i < pages.size(); i++) {
                    if (TabType.fromCode(pages.get(i).tabTypeCode) == defaultTab) {
                        if (pager.getCurrentItem() != i) {
                            playerTabSet = true;
                        }
                        pager.setCurrentItem(i);
                        currentTab = defaultTab;
                        defaultTabSet = true;
                    }
                }
                // If no page carries defaultTab, the first page's tab becomes current, e.g. a
                // public profile with only the player page gives PLAYER_PROFILE.
                if (defaultTabSet == false) {
                    currentTab = TabType.fromCode(pages.get(0).tabTypeCode);
                }
                if (playerTabSet == false) {
                    showTab(defaultTab);
                }
            }
        }

        // These three read currentTab, so they must run after it has been chosen above.
        updateActionBar();
        updateStageInfo();
        updateHeader();

        // The player tab shows the player image and lets the subclass apply the visibility; every
        // other tab shows the fan image.
        if (currentTab.equals(TabType.PLAYER_PROFILE)) {
            loadProfileImage(ProfileKind.PLAYERPROFILE);
            applyVisibility(visibility);
        } else {
            loadProfileImage(ProfileKind.FANPROFILE);
        }

        // Reached after every completed setupPages, including those that skipped page building.
        loadingCover.setSuccess();
    }

    public final void updateActionBar() {

        // Activities, and with them editing, are offered only on the own profile.
        boolean showActivities = visibility == Visibility.PRIVATE;

        // && binds tighter than ||, so this reads: own profile and either the about tab, or the
        // player tab with a loaded player profile.
        boolean playerIsVisible = showActivities && (currentTab == TabType.ABOUT || currentTab == TabType.PLAYER_PROFILE && playerProfileResult != null && playerProfileResult.getPlayerProfile() != null);
        // True whenever a userId is present, regardless of visibility.
        boolean isOwnProfile = userId != null;
        // bearbeiten

        View.OnClickListener editAction = new View.OnClickListener() {
            // The click reads currentTab at click time, opening the about editor or the player
            // profile editor for that tab and doing nothing on other tabs.
            @Override
            public void onClick(View v) {
                actionBar.getMoreMenu().close();
                if (currentTab == TabType.ABOUT) {
                    AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ABOUT_ME_EDIT);
                    boolean isPlayerProfile = playerProfileResult != null && playerProfileResult.getPlayerProfile() != null;
                    Fragment aboutEdit = new AboutEditFragment();
                    Bundle args = new Bundle();
                    // Tells the about editor whether a player profile was loaded.
                    args.putBoolean("ARG_WITH_PLAYER_PROFILE", isPlayerProfile);
                    aboutEdit.setArguments(args);
                    MainActivity.instance.openFragment(aboutEdit);
                } else if (currentTab == TabType.PLAYER_PROFILE) {
                    AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.PLAYER_PROFILE_EDIT);
                    MainActivity.instance.openFragment(new PlayerProfileEditFragment());
                }
            }
        };

        // favorit

        final int leftButtonImage = !FavoriteTeamsStore.getInstance().isFavorite(getActivity(), userId) ? 2131231201 : 2131231010;

        // leftButtonImage above picks the favorite icon from the current stored state for userId;
        // FavoriteClickListener swaps between the same two icons when toggled.
        View.OnClickListener shareAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBar.getMoreMenu().close();
                ScreenTracker.sharePage(500);
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.PLAYER_PROFILE_SHARE);
            }
        };

        // On the player tab: both flags give favorite plus a menu with share and edit; only a
        // userId gives favorite and a share button; only playerIsVisible gives favorite and an
        // edit button; neither hides all buttons.
        if (currentTab == TabType.PLAYER_PROFILE) {
            // Wenn beides aktiv
            if (playerIsVisible && isOwnProfile) {
                actionBar.setButton(Button.LEFT, leftButtonImage, new FavoriteClickListener(Button.LEFT));
                actionBar.setMenuActive(true);
                actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY1, shareAction, 2131231216, 2131886832);
                actionBar.getMoreMenu().setEntry(MoreMenu.Entry.ENTRY2, editAction, 2131231203, 2131886824);
            }
            // Nur teilen
            else if (isOwnProfile) {
                actionBar.setButton(Button.LEFT, leftButtonImage, new FavoriteClickListener(Button.LEFT));
                actionBar.setMenuActive(false);
                actionBar.setButton(Button.RIGHT, 2131231216, shareAction);
            }
            // Nur bearbeiten
            else if (playerIsVisible) {
                actionBar.setButton(Button.LEFT, leftButtonImage, new FavoriteClickListener(Button.LEFT));
                actionBar.setMenuActive(false);
                actionBar.setButton(Button.RIGHT, 2131231203, editAction);
            }
            // Nichts anzeigen
            else {
                actionBar.setMenuActive(false);
                actionBar.showButton(Button.LEFT, false);
                actionBar.showButton(Button.RIGHT, false);
            }
        } else {
            // On other tabs an editable profile shows favorite left and edit right; otherwise the
            // left button is hidden and favorite moves to the right, which is why the listener is
            // told its button.
            if (playerIsVisible) {
                actionBar.setButton(Button.LEFT, leftButtonImage, new FavoriteClickListener(Button.LEFT));
                actionBar.setButton(Button.RIGHT, 2131231203, editAction);
            } else {
                actionBar.showButton(Button.LEFT, false);
                actionBar.setButton(Button.RIGHT, leftButtonImage, new FavoriteClickListener(Button.RIGHT));
            }
        }
    }

    public final void updateHeader() {

        // On the player tab the name is built from the non-null parts: first name only, last name
        // only, or both joined by one space.
        if (currentTab == TabType.PLAYER_PROFILE) {
            if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
                AppPlayerProfile player = playerProfileResult.getPlayerProfile();
                if (player != null) {
                    String fullName = "";
                    if (player.getFirstname() != null) {
                        fullName = StringUtils.newBuilder("").append(player.getFirstname()).toString();
                    }
                    if (player.getLastname() != null) {
                        if (!fullName.equals("")) {
                            fullName = StringUtils.concat(fullName, " ");
                        }
                        fullName = StringUtils.newBuilder(fullName).append(player.getLastname()).toString();
                    }
                    fanName.setText(fullName);
                }
            }

        } else if (fallbackName != null) {
            // Other tabs show fallbackName if set; otherwise the name text is left as it was.
            fanName.setText(fallbackName);
        }

        // fan location
        boolean showLocation = false;
        // The city is shown only on the about and account tabs; in every other case the location
        // view is hidden.
        if (fanProfile != null && fanProfile.getCity() != null) {
            // only show location on fan profile and account tabs
            if (currentTab == TabType.ACCOUNT || currentTab == TabType.ABOUT) {
                showLocation = true;
                fanLocation.setVisibility(View.VISIBLE);
                fanLocation.setText(fanProfile.getCity());
            }
        }

        if (!showLocation) {
            fanLocation.setVisibility(View.GONE);
        }
    }

    public final void updateStageInfo() {

        // The captain and jersey badges appear only on the player tab with a loaded profile;
        // INVISIBLE keeps their layout space so the header does not shift.
        if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
            if (currentTab == TabType.PLAYER_PROFILE) {

                if (playerProfileResult.getPlayerProfile().isCaptain()) {
                    stageCaptainContainer.setVisibility(View.VISIBLE);
                } else {
                    stageCaptainContainer.setVisibility(View.INVISIBLE);
                }

                // A null or zero jersey number hides the badge; otherwise it is shown as text, for
                // example 7 becomes "7".
                if (playerProfileResult.getPlayerProfile().getJerseyNumber() != null && playerProfileResult.getPlayerProfile().getJerseyNumber() != 0) {
                    stagePositionNumberContainer.setVisibility(View.VISIBLE);
                    stagePositionNumber.setText(Integer.toString(playerProfileResult.getPlayerProfile().getJerseyNumber()));
                } else {
                    stagePositionNumberContainer.setVisibility(View.INVISIBLE);
                }

            } else {
                stageCaptainContainer.setVisibility(View.INVISIBLE);
                stagePositionNumberContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            stageCaptainContainer.setVisibility(View.INVISIBLE);
            stagePositionNumberContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadProfileImage(final ProfileKind kind) {

        // Each case returns without changing the image when its data or the image view is missing.
        switch (kind) {
            case FANPROFILE:
                if (fanProfile == null || fanImage == null) {
                    return;
                }

                if (fanProfile.getImageUrl() != null) {
                    // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache, so a changed
                    // picture at the same URL is fetched again; tapping opens the same URL
                    // enlarged.
                    StringUtils.applyDefaults(AppHelper.picasso(MainActivity.instance).load(fanProfile.getImageUrl()).memoryPolicy(MemoryPolicy.NO_CACHE)).into(fanImage);
                    fanImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImage(FanProfileMainFragment.this, fanProfile.getImageUrl());
                        }
                    });
                } else {
                    StringUtils.applyDefaults(AppHelper.picasso(MainActivity.instance).load(2131231556)).into(fanImage);
                }
                break;

            case PLAYERPROFILE:
                if (playerProfileResult == null || playerProfileResult.getPlayerProfile() == null || fanImage == null) {
                    return;
                }

                if (playerProfileResult.getPlayerProfile().getPlayerImageUrl() != null) {
                    StringUtils.applyDefaults(AppHelper.picasso(MainActivity.instance).load(playerProfileResult.getPlayerProfile().getPlayerImageUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE))
                        .into(fanImage);
                    fanImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping prefers the large player image URL and uses the normal one
                            // when none is set.
                            if (playerProfileResult.getPlayerProfile().getPlayerImageLargeUrl() != null) {
                                openImage(FanProfileMainFragment.this, playerProfileResult.getPlayerProfile().getPlayerImageLargeUrl());
                            } else {
                                openImage(FanProfileMainFragment.this, playerProfileResult.getPlayerProfile().getPlayerImageUrl());
                            }
                        }
                    });
                } else {
                    StringUtils.applyDefaults(AppHelper.picasso(MainActivity.instance).load(2131231556)).into(fanImage);
                }
                break;
        }
    }

    public static void openImage(FanProfileMainFragment fragment, String imageUri) {
        switch (fragment.currentTab) {
            case ABOUT:
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ABOUT_ME_ENLARGE_IMAGE);
                break;
            case PLAYER_PROFILE:
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.PLAYER_PROFILE_ENLARGE_IMAGE);
                break;
            case ACCOUNT:
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ACCOUNT_ENLARGE_IMAGE);
                break;
            default:
                break;
        }

        DialogFragment f = new ImageDialogFragment();
        Bundle b = StringUtils.bundleOf("ARG_IMAGE_URI", imageUri);

        String copyrightInfo = null;
        try {
            copyrightInfo = fragment.playerProfileResult.getPlayerProfile().getPlayerImageCopyright();
        } catch (NullPointerException e) {}

        b.putString("ARG_COPYRIGHT_INFO", copyrightInfo);

        f.setArguments(b);
        MainActivity.instance.openFragment(f);
    }

    /**
     * A null tab returns without tracking; user-based tabs are tracked only with a non-blank
     * userId, and the player tab only with a non-blank playerId.
     */
    public final void showTab(TabType tab) {
        if (tab == null) {
            return;
        }

        switch (tab) {
            case ABOUT:
                trackEvent(TeamPageName.FAN_PROFILE_ABOUT, userId);
                break;
            case PLAYER_PROFILE:
                if (playerId != null && playerId.trim().length() > 0) {
                    AnalyticsTracker.getInstance().trackPage(TeamPageName.PLAYER_PROFILE, new PlayerTrackingParams(playerId));
                }
                break;
            case ACCOUNT:
                trackEvent(TeamPageName.FAN_PROFILE_ACCOUNT, userId);
                break;
            case ACTIVITIES:
                trackEvent(TeamPageName.FAN_PROFILE_ACTIVITIES, userId);
            case UNKNOWN:
                break;
            default:
                break;
        }

        // The content view is sent once per tab; every tab other than the player and account tabs
        // uses the fan profile key.
        if (!visitedTabs.contains(tab)) {
            visitedTabs.add(tab);
            TeamPageKey contentKey;
            if (tab == TabType.PLAYER_PROFILE) {
                contentKey = TeamPageKey.android_spielerprofil;
            } else if (tab == TabType.ACCOUNT) {
                contentKey = TeamPageKey.android_account;
            } else {
                contentKey = TeamPageKey.android_fanprofil;
            }
            AppHelper.trackContentView(contentKey);
        }
    }

    /**
     * param is only checked, not sent: null or blank (e.g. "  ") skips tracking, anything else
     * tracks the page event.
     */
    public final void trackEvent(TeamPageName event, String param) {
        if (param != null && param.trim().length() > 0) {
            AnalyticsTracker.getInstance().trackPage(event);
        }
    }

    /**
     * Assigned to the TabController in setupPages; on each selection it updates currentTab and
     * refreshes tracking, scrolling, badges, image, header and action bar for the new page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // position indexes the current pages vector, whose order matches the adapter built
            // from it.
            ProfilePage adapterPage = pages.get(position);
            currentTab = TabType.fromCode(adapterPage.tabTypeCode);

            if (currentTab.equals(TabType.PLAYER_PROFILE)) {
                // Selecting the player tab shows the interstitial and applies the visibility every
                // time, not only on the first visit.
                AdFactory.showInterstitial(AdLocation.PLAYER_PROFILE_INTERSTITIAL, null);
                applyVisibility(visibility);
            }

            showTab(currentTab);

            // Every scrollable page, not only the selected one, is reset to its top.
            for (ProfilePage page : pages) {
                if (page instanceof ScrollableProfilePage) {
                    ((ScrollableProfilePage) page).scrollView.scrollTo(0, 0);
                }
            }

            updateStageInfo();
            AppHelper.hideKeyboard(getActivity());
            // Posting defers scrolling the tab bar until after pending layout work.
            tabBar.post(new TabBarScrollRunnable(FanProfileMainFragment.this, position));

            boolean isFanProfileActive = playerProfileResult != null
                && playerProfileResult.getPlayerProfile() != null
                && playerProfileResult.getPlayerProfile().isFanProfileAvailable();

            // The image is chosen by position: with an about page, the player page sits at index
            // 1; without it, the player page is at 0. Example: a public profile without a fan
            // profile has pages [player], so position 0 shows the player image.
            if (visibility == Visibility.PRIVATE || isFanProfileActive) {
                if (position == 1) {
                    loadProfileImage(ProfileKind.PLAYERPROFILE);
                } else {
                    loadProfileImage(ProfileKind.FANPROFILE);
                }
            } else {
                if (position == 0) {
                    loadProfileImage(ProfileKind.PLAYERPROFILE);
                } else {
                    loadProfileImage(ProfileKind.FANPROFILE);
                }
            }

            updateHeader();
            updateActionBar();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * progress 1 is fully expanded and 0 fully collapsed. Example at 0.5: the frame is half of
     * expandedHeight, the header moves up by 42dp and scales to 0.9, the image scales to 0.8, the
     * location and title alpha is 0.5 and the badges' alpha is 0.25. Any exception is swallowed,
     * leaving the header as it was.
     */
    public final void applyCollapseProgress(float progress, View v) {

        try {

            int currentHeight = (int) (expandedHeight * progress);
            greenFrame.getLayoutParams().height = currentHeight;

            // At progress 0 the header moves up by the full 84dp; at 1 it does not move.
            int heightOffset = (int) ((1 - progress) * LayoutUtils.dpToPx(84));

            float keyframeGo = 0.8f + (progress * 0.2f);
            float imageScale = 0.6f + (progress * 0.4f);

            headerContainer.setTranslationY(-heightOffset);
            headerContainer.setScaleX(keyframeGo);
            headerContainer.setScaleY(keyframeGo);
            fanImage.setScaleX(imageScale);
            fanImage.setScaleY(imageScale);
            fanLocation.setAlpha(progress);

            // The new frame height set through its layout params only applies after a layout pass,
            // which this requests on the caller's view.
            v.requestLayout();

            headerTitle.setAlpha(progress);

            if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
                // Squaring makes the badges fade faster than the rest as the header collapses.
                stageCaptainContainer.setAlpha(progress * progress);
                stagePositionNumberContainer.setAlpha(progress * progress);
            }

        } catch (Exception ex) {}

    }

    /**
     * Called after both success and error of the fan profile request, so the chain always
     * continues to the player profile.
     */
    public static void onFanLoadFailed(FanProfileMainFragment f) {
        f.loadPlayerProfile();
    }

    /**
     * Builds the pages even without a player profile, so a failed request still ends the loading.
     */
    public static void onPlayerLoadFailed(FanProfileMainFragment f) {
        f.setupPages();
    }

    /**
     * Restarts the whole chain from loadData with the same ids and visibility.
     */
    public static void retryLoad(FanProfileMainFragment f) {
        f.loadData();
    }

    public static void loadPlayerInfo(FanProfileMainFragment f) {
        // Requests player profile info with a callback bound to f.
        ProfileService.loadPlayerProfileInfo(f.getActivity(), new PlayerInfoCallback(f));
    }

    /**
     * Toggles userId as a favorite, storing the player's first and last name, club name (empty
     * without a club) and image URL, then swaps the icon on the button it was created for. The
     * click does nothing until a player profile is loaded.
     */
    public class FavoriteClickListener implements View.OnClickListener {
        public Button button;

        public FavoriteClickListener(Button button) {
            super();
            this.button = button;
        }

        @Override
        public void onClick(View v) {

            if (playerProfileResult != null && playerProfileResult.getPlayerProfile() != null) {
                AppPlayerProfile profile = playerProfileResult.getPlayerProfile();
                AppClub club = playerProfileResult.getClub();
                String clubName = "";
                if (club != null) {
                    clubName = club.getName();
                }
                if (!FavoriteTeamsStore.getInstance().isFavorite(getActivity(), userId)) {
                    FavoriteTeamsStore.getInstance().addFavorite(getActivity(), userId, profile.getFirstname(), profile.getLastname(), clubName, profile.getPlayerImageUrl(), FanProfileMainFragment.this);
                    actionBar.setButton(button, 2131231010);
                } else {
                    FavoriteTeamsStore.getInstance().removeFavorite(getActivity(), userId, FanProfileMainFragment.this);
                    actionBar.setButton(button, 2131231201);
                }

                // The favorite event is tracked per tab; any other tab adds no event.
                switch (currentTab) {
                    case ABOUT:
                        AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ABOUT_ME_FAVORITE);
                        break;
                    case PLAYER_PROFILE:
                        AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.PLAYER_PROFILE_FAVORITE);
                        break;
                    case ACCOUNT:
                        AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ACCOUNT_FAVORITE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Called whenever the player tab is shown, both from setupPages and on page selection.
     */
    public abstract void applyVisibility(Visibility visibility);

    /**
     * Starts on the about tab by default.
     */
    public static FanProfileMainFragment newInstance(String userId, String playerId, Visibility v) {

        return newInstance(userId, playerId, v, TabType.ABOUT.code);
    }

    public static FanProfileMainFragment newInstance(String userId, String playerId, Visibility v, int defaultTab) {

        // FanProfileMainFragmentImpl supplies applyVisibility; the fields are set directly on the
        // instance, and a defaultTab code matching no TabType becomes UNKNOWN.
        FanProfileMainFragment mainFragment = new FanProfileMainFragmentImpl();

        mainFragment.userId = userId;
        mainFragment.playerId = playerId;
        mainFragment.visibility = v;
        mainFragment.defaultTab = TabType.fromCode(defaultTab);

        return mainFragment;
    }

    public static FanProfileMainFragment fromUri(Uri uri) {

        // Builds a public profile from the userid and player-id query parameters, with default tab
        // code 1, the player tab.
        return newInstance(
            DeepLinkParser.getInstance().getQueryParameter(uri, "userid"),
            DeepLinkParser.getInstance().getQueryParameter(uri, "player-id"),
            Visibility.PUBLIC,
            1
        );
    }
}
