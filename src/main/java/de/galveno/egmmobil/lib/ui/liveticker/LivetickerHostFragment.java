/*
 * Hosts a live match ticker screen: a tabbed pager of ticker pages, a running match clock with a
 * time button and a state button, and a header that shows the score. On creation it finds the
 * match in the cached match list, or fetches its details, and asks a background service for ticker
 * data. Results land in persistence, and its observer callbacks in update mark events and players
 * as received. Once both have arrived, refreshMatchState rebuilds the sorted event list, works out
 * the current phase from the latest phase start and end events, sets the clock, and calls
 * applyState. applyState picks the state button label, pauses, starts or stops the clock, and
 * tells the events page which section to show. The shared MatchTimer and TickerStateManager
 * instances are filled in loadLiveticker, and updateClock, applyState and refreshMatchState then
 * read them without null checks.
 */
package de.galveno.egmmobil.lib.ui.liveticker;

import android.animation.Animator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.galveno.egmmobil.lib.FragmentHolderActivity;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.NetworkChangeReceiverLivetickerInfo;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerEventQueueService;
import de.galveno.egmmobil.lib.network.services.LivetickerMatchService;
import de.galveno.egmmobil.lib.network.services.LivetickerPlayerUpdateService;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;
import de.galveno.egmmobil.lib.vo.MatchVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AnimRes;
import unnamed.ApiClient;
import unnamed.ArrayRes;
import unnamed.BaseHeaderFragment;
import unnamed.TabPageFragment;
import unnamed.ChatFragment;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DialogClickListener2;
import unnamed.EventCategory;
import unnamed.EventCategoryMap;
import unnamed.FavoriteListType;
import unnamed.LayoutSpec;
import unnamed.HostClickListener;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LivetickerEventData;
import unnamed.LivetickerEventWrapper;
import unnamed.LivetickerListener;
import unnamed.LivetickerPagerAdapter;
import unnamed.MatchClock;
import unnamed.MatchResultData;
import unnamed.MatchHeaderData;
import unnamed.MatchTimer;
import unnamed.MenuRes;
import unnamed.PageChangeListener;
import unnamed.PersistenceStore;
import unnamed.Refreshable;
import unnamed.StateButtonAnimationListener;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.TickerStateManager;
import unnamed.TypedWrapper;

/**
 * Serves as page-change listener for the pager and as listener for the match clock (set in
 * onCreate). It observes persistence between onStart and onStop, and as animator listener its end
 * callback hides the overlay container.
 */
public class LivetickerHostFragment extends BaseHeaderFragment implements PageChangeListener, LivetickerListener, Observer, Animator.AnimatorListener {

    /**
     * Shared "nothing" value: it marks no state code yet, no label and no icon, and it is what
     * tickerCounter is reset to.
     */
    public static final int NONE = 0;

    /**
     * Host activity captured in onCreate; the persistence facade, services and dialogs are built
     * from it.
     */
    public Activity activity;
    public PersistenceStore persistence;
    /**
     * Registered for connectivity broadcasts in onResume and unregistered in onPause; its
     * offlineView is bound in onCreateView.
     */
    public final NetworkChangeReceiverLivetickerInfo networkReceiver = new NetworkChangeReceiverLivetickerInfo();

    public TabLayout tabLayout;
    public View tabsOverlay;
    public View overlayContainer;
    public ViewPager pager;
    public LivetickerPagerAdapter pagerAdapter;

    /**
     * Taken from the "matchId" argument; it keys the cached match lookup, the match update request
     * and the pager adapter.
     */
    public String matchId;
    /**
     * Created in onCreate only when the cached list holds the match, otherwise left to the match
     * details receiver; updateMatchResult writes into it without a null check.
     */
    public MatchHeaderData matchSummary;
    /**
     * Set by loadLiveticker from persistence; it stays null when nothing is stored, and then
     * reloadPlayers starts nothing.
     */
    public LivetickerVo liveticker;
    /**
     * Read from the "fanticker" argument and pushed into persistence in onCreate; onDestroy sets
     * that mode back to false.
     */
    public boolean fanticker;

    /**
     * Both this and stateManager point at static instances that loadLiveticker configures for the
     * ticker loaded last.
     */
    public MatchTimer matchTimer;
    public TickerStateManager stateManager;
    public Button tickerTimeButton;
    public MatchClock clock;
    public Button tickerStateButton;
    public Button kickOffNotTodayButton;
    public MenuItem reloadMenuItem;
    /**
     * Last minute handed to the events page; updateClock touches that page only when the newly
     * computed minute differs.
     */
    public int displayedMinute;

    @Override
    public final MatchHeaderData getHeaderData() {
        return matchSummary;
    }

    /**
     * Server events plus locally queued events, merged and sorted by loadEvents and rebuilt on
     * each successful call.
     */
    public ArrayList<LivetickerEventData> events;
    /**
     * Guard for loadEvents: it is true from a rebuild until the refresh that used it ends, because
     * refreshMatchState and updateMatchResult clear it when done.
     */
    public boolean eventsLoaded = false;

    /**
     * Page restored when the overlay closes: 1 by default, 0 when "matchTickerInfo" is set, and
     * updated whenever a swipe settles.
     */
    public int selectedPage = 1;
    public int tickerCounter = 0;

    public boolean loading;
    /**
     * Label code last passed to showTickerState; a repeat of the same code does not animate the
     * button again.
     */
    public int lastStateCode = NONE;

    /**
     * Replaced only by applyState, and only when the phase it publishes is not null.
     */
    public EventCategory matchState = EventCategory.PREVIEW;

    /**
     * While true, persistence notifications for events and players are ignored.
     */
    public boolean updatesPaused;
    /**
     * Set by the first notification of each kind; loadEvents builds nothing until both this and
     * playersReceived are true.
     */
    public boolean eventsReceived = false;
    public boolean playersReceived = false;

    /**
     * Passed to the player update service as "refreshInDB" and "removeOwnPlayer"; the reload menu
     * entry clears both before reloading.
     */
    public boolean refreshInDb;
    public boolean removeOwnPlayer;
    /**
     * True after applyState switches to PREVIEW; showTickerState hands it to the button animation
     * listener and then clears it.
     */
    public boolean isPreview = false;
    /**
     * Three-way flag read by hideOverlay: null means nothing pending, false restores the toolbar
     * before the back stack is popped, and true is only cleared.
     */
    public Boolean pendingBackStackAction = null;


    /**
     * Uses the liveticker host layout with the floating action button from IdRes.fab turned on.
     */
    @Override
    public final LayoutSpec getLayoutSpec() {
        LayoutSpec headerConfig = new LayoutSpec(LayoutRes.liveticker_host);
        headerConfig.fabId = IdRes.fab;
        headerConfig.hasFab = true;
        return headerConfig;
    }

    /**
     * Reads the arguments, builds the match clock, switches persistence into ticker mode and
     * resolves the match header from the cached match list or by fetching the match details.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        activity = getActivity();

        setTitle(StringRes.livetickerScreenTitle);

        Bundle args = getArguments();
        // Without arguments matchId stays null and the default page 1 is kept.
        if (args != null) {
            matchId = args.getString("matchId", matchId);
            fanticker = args.getBoolean("fanticker", false);

            if (args.getBoolean("matchTickerInfo")) {
                selectedPage = 0;
            }
        }

        // The clock starts stopped and unpaused at zero, reports ticks back to this fragment
        // through listener, and uses an interval value of 100.
        MatchClock matchClock = new MatchClock();
        matchClock.handler = new Handler();
        matchClock.tickRunnable = matchClock;
        matchClock.baseTime = 0L;
        matchClock.pausedAt = 0L;
        matchClock.minutes = 0;
        matchClock.seconds = 0;
        matchClock.running = false;
        matchClock.paused = false;
        matchClock.listener = this;
        matchClock.interval = 100L;
        clock = matchClock;

        // The mode is set before the match list is loaded, so the lookup below already runs under
        // it.
        persistence = PersistenceFacadeFactory.getInstance(activity);
        persistence.setFantickerMode(fanticker);
        MatchListParser matchListParser = persistence.loadMatchListParser();
        final MatchVo matchVo;
        if (matchListParser != null) {
            matchVo = matchListParser.getMatch(matchId);
        } else {
            matchVo = null;
        }

        // A cached list that lacks this match is dropped, and the details are fetched with a
        // MatchDetailsReceiver aimed at this fragment; only the cached path requests a match
        // update here.
        if (matchVo == null) {
            persistence.saveMatchListParser(null);
            ServiceManager.getInstance(activity).fetchMatchDetails(new MatchDetailsReceiver(this, activity, this), matchId);
        } else {
            // Both teams come from the same parser, looked up by matchId.
            matchSummary = MatchHeaderData.fromMatch(matchVo, matchListParser.getHomeTeamForMatch(matchId), matchListParser.getAwayTeamForMatch(matchId));
            requestMatchUpdate();
        }
    }

    /**
     * Keeps the reload entry so setLoading can swap a progress view in and out.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes.liveticker_menu, menu);
        reloadMenuItem = menu.findItem(IdRes.menu_reload_player);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Pairs with the registration in onResume, so the receiver is registered only while the
     * fragment is resumed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(networkReceiver);
    }

    /**
     * Builds the pager and its adapter, finds the overlay views and the three buttons, wires the
     * click listeners and then loads the stored ticker; rootView comes from the super call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        networkReceiver.offlineView = rootView.findViewById(IdRes.no_connection_text);

        final FragmentManager fm = getFragmentManager();

        String[] tabTitles = getResources().getStringArray(ArrayRes.livetickerTabs);
        // The adapter shares the fragment's FAB and match id with its pages.
        LivetickerPagerAdapter adapter = new LivetickerPagerAdapter(fm);
        adapter.fab = fab;
        adapter.matchId = matchId;
        adapter.tabTitles = tabTitles;
        pagerAdapter = adapter;
        tabLayout = rootView.findViewById(IdRes.tabs);
        tabsOverlay = rootView.findViewById(IdRes.tabs_overlay);
        overlayContainer = rootView.findViewById(IdRes.overlay_container);

        pager = rootView.findViewById(IdRes.pager);
        // With a limit of 3, a pager of up to four pages keeps all of them attached, so
        // getFragment calls for pages 1 to 3 can find them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(pager);

        tickerTimeButton = rootView.findViewById(IdRes.ticker_time);
        // Stays disabled until loadLiveticker finds a ticker that allows kickoff, or
        // refreshMatchState enters a phase.
        tickerTimeButton.setEnabled(false);

        tickerStateButton = rootView.findViewById(IdRes.ticker_state);
        // Stays hidden until showTickerState reveals it.
        tickerStateButton.setVisibility(View.INVISIBLE);

        kickOffNotTodayButton = rootView.findViewById(IdRes.kick_off_not_today_button);

        tickerTimeButton.setOnClickListener(new HostClickListener(this, 0));
        tickerStateButton.setOnClickListener(new HostClickListener(this, 1));
        kickOffNotTodayButton.setOnClickListener(new HostClickListener(this, 2));

        addOnPageChangeListener(pager, new TypedWrapper(this, 8));
        // Jumps straight to the page chosen from the arguments, without a smooth scroll.
        pager.setCurrentItem(selectedPage, false);

        // Runs after the buttons are bound because loadLiveticker enables or hides them.
        loadLiveticker();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Detaches this fragment from the pager before its views are torn down.
        pager.removeOnPageChangeListener(this);
        super.onDestroyView();
    }


    /**
     * Removes the clock's pending tick so the handler no longer calls into this fragment, and
     * leaves the fanticker mode that onCreate turned on.
     */
    @Override
    public final void onDestroy() {
        MatchClock clock = this.clock;
        clock.handler.removeCallbacks(clock.tickRunnable);
        clock.running = false;
        persistence.setFantickerMode(false);
        super.onDestroy();
    }

    /**
     * Registers for connectivity changes, points the API client at the ticker details, and asks
     * the chat page at index 2 to reload, passing false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        activity.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ApiClient.getInstance().setListener(FavoriteListType.LIVETICKER_DETAILS);

        // The adapter and the chat page may not exist yet, so both are checked.
        if (pagerAdapter != null) {
            ChatFragment chatFragment = (ChatFragment) pagerAdapter.getFragment(2);
            if (chatFragment != null) {
                chatFragment.reload(false);
            }
        }
    }

    /**
     * Listens for token, event and player changes while started; onStop removes the same three
     * registrations, and the notifications arrive in update.
     */
    @Override
    public final void onStart() {
        super.onStart();
        persistence.registerPersistenceObserver(this, ObservableType.TOKEN);
        persistence.registerPersistenceObserver(this, ObservableType.LIVETICKER_EVENTS);
        persistence.registerPersistenceObserver(this, ObservableType.LIVETICKER_PLAYERS);
    }

    @Override
    public final void onStop() {
        persistence.unregisterPersistenceObserver(this, ObservableType.TOKEN);
        persistence.unregisterPersistenceObserver(this, ObservableType.LIVETICKER_EVENTS);
        persistence.unregisterPersistenceObserver(this, ObservableType.LIVETICKER_PLAYERS);
        super.onStop();
    }

    @Override
    public final boolean showsFab() {
        return true;
    }

    @Override
    public final void onPageSelected(int position) {
    }

    /**
     * Reads the current item once a scroll starts settling, so selectedPage follows swipes and tab
     * taps for hideOverlay to restore.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        final int page = pager.getCurrentItem();
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            selectedPage = page;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Copies the stored ticker's durations and kickoff times into the shared MatchTimer, derives
     * the start minute of each phase, and binds the shared TickerStateManager to this fragment.
     * With no stored ticker it only disables the time button and hides the state button, and
     * leaves the timer and the manager unset.
     */
    public final void loadLiveticker() {
        final LivetickerVo ticker = persistence.loadLiveticker();
        if (ticker == null) {
            tickerTimeButton.setEnabled(false);
            tickerStateButton.setVisibility(View.INVISIBLE);
            return;
        } else {
            liveticker = ticker;
        }

        MatchTimer mt = MatchTimer.getInstance();
        LivetickerVo lt = liveticker;
        // All timer fields are reset first, so a null kickoff time in this ticker leaves 0 rather
        // than a value from an earlier one.
        mt.matchDuration = 0;
        mt.extraTimeDuration = 0;
        mt.extraTime = false;
        mt.penaltyShootout = false;
        mt.kickoffFirstHalf = 0L;
        mt.kickoffSecondHalf = 0L;
        mt.kickoffFirstExtra = 0L;
        mt.kickoffSecondExtra = 0L;
        mt.regularHalftimes = 2;
        mt.halftimeDuration = 0;
        mt.extraTimeHalfDuration = 0;
        lt.getId();
        mt.matchDuration = lt.getMatchDuration();
        mt.extraTimeDuration = lt.getExtraTimeDuration();
        mt.extraTime = lt.isExtraTime();
        mt.penaltyShootout = lt.isPenaltyShootout();
        if (lt.getKickoffFirstHalf() != null) {
                mt.kickoffFirstHalf = lt.getKickoffFirstHalf();
        }
        if (lt.getKickoffSecondHalf() != null) {
                mt.kickoffSecondHalf = lt.getKickoffSecondHalf();
        }
        if (lt.getKickoffFirstExtra() != null) {
                mt.kickoffFirstExtra = lt.getKickoffFirstExtra();
        }
        if (lt.getKickoffSecondExtra() != null) {
                mt.kickoffSecondExtra = lt.getKickoffSecondExtra();
        }
        lt.getKickoffPenaltyShootout();
        final int numberOfRegularHalftimes = lt.getNumberOfRegularHalftimes();
        mt.regularHalftimes = numberOfRegularHalftimes;
        // Example: duration 90 over 2 halves with 30 extra gives halves of 45 and a second half
        // from minute 46, extra halves of 15 starting at 91 and 106, and penalties at 120. A
        // halftime count of zero makes this division throw ArithmeticException.
        final int perHalf = mt.matchDuration / numberOfRegularHalftimes;
        mt.halftimeDuration = perHalf;
        int halfExtra = mt.extraTimeHalfDuration = mt.extraTimeDuration / 2;
        // These write into enum constants, so every user of EventCategory sees the start minutes
        // of the ticker loaded last.
        EventCategory.HALFTIME_1_STARTED.startMinute = 1;
        EventCategory.HALFTIME_2_STARTED.startMinute = perHalf + 1;
        // Extra-time and penalty minutes are written only when enabled; otherwise the constants
        // keep their earlier values.
        if (mt.extraTime) {
            EventCategory.EXTRA_TIME_1_STARTED.startMinute = mt.matchDuration + 1;
            EventCategory.EXTRA_TIME_2_STARTED.startMinute = halfExtra + mt.matchDuration + 1;
        }
        if (mt.penaltyShootout) {
            final int penaltyMinute = mt.matchDuration + mt.extraTimeDuration;
            EventCategory.PENALTY_STARTED.startMinute = penaltyMinute;
            EventCategory.PENALTY_ENDED.startMinute = penaltyMinute;
        }
        matchTimer = mt;

        // Created once and reused; host and timer are overwritten on each load.
        if (TickerStateManager.instance == null) {
            TickerStateManager.instance = new TickerStateManager();
        }
        stateManager = TickerStateManager.instance;
        stateManager.timer = matchTimer;
        stateManager.host = this;


        // Only enables; an existing ticker without kickoff permission leaves the button as it was.
        if (liveticker.isKickoffAllowed()) {
            tickerTimeButton.setEnabled(true);
        }
    }

    /**
     * Each request gets a new receiver bound to this fragment and its activity.
     */
    public final ResultReceiver createReceiver() {
        return new LivetickerHostReceiver(this, activity, this);
    }

    /**
     * Without a ticker token the activity is closed. Offline, result code 9012 goes straight to
     * the receiver with no data and no service starts; online, LivetickerMatchService gets the
     * receiver and the match id.
     */
    public final void requestMatchUpdate() {
        if (persistence.isTokenForTicker()) {
            ServiceManager serviceManager = ServiceManager.getInstance(activity);
            ResultReceiver receiver = createReceiver();
            String matchId = this.matchId;
            if (!StringUtils.isOnline(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("matchId", matchId);
            serviceManager.startService(LivetickerMatchService.class, bundle);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Marks loading first so the menu shows progress, then starts LivetickerPlayerUpdateService
     * with the ticker id and both flags. Offline it sends 9012 to the receiver instead; with no
     * ticker nothing starts and loading stays true.
     */
    public final void reloadPlayers() {
        setLoading(true);
        if (liveticker != null) {
            ServiceManager serviceManager = ServiceManager.getInstance(activity);
            ResultReceiver receiver = createReceiver();
            String livetickerId = liveticker.getId();
            boolean refresh = refreshInDb;
            boolean removePlayer = removeOwnPlayer;
            if (!StringUtils.isOnline(serviceManager.context)) {
                receiver.send(9012, null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("callback", receiver);
            bundle.putString("livetickerId", livetickerId);
            bundle.putBoolean("refreshInDB", refresh);
            bundle.putBoolean("removeOwnPlayer", removePlayer);
            serviceManager.startService(LivetickerPlayerUpdateService.class, bundle);
        }
    }

    /**
     * Frees (true) or locks (false) the tabs and the clock and state buttons while an overlay is
     * open.
     */
    public final void updateControls(boolean enabled) {
        tabLayout.setEnabled(enabled);
        tickerTimeButton.setClickable(enabled);
        tickerStateButton.setClickable(enabled);
    }

    /**
     * Acts only while the fragment is resumed, not being removed, and the overlay container is
     * visible. Popping the back stack removes the overlay entry, and then the tabs, the state
     * button selection, the counter and the page are put back.
     */
    public final void hideOverlay() {
        if (isResumed() && !isRemoving() && overlayContainer.getVisibility() == View.VISIBLE) {
            if (pendingBackStackAction != null) {
                if (!pendingBackStackAction) {
                    restoreToolbar();
                }
                pendingBackStackAction = null;
            }
            tabsOverlay.setVisibility(View.INVISIBLE);
            getFragmentManager().popBackStack();

            tabLayout.setEnabled(true);
            tickerCounter = NONE;
            tickerStateButton.setSelected(false);
            pager.setCurrentItem(selectedPage);

            // The same visibility check as in onAnimationEnd, so either path leaves the container
            // invisible.
            if (overlayContainer.getVisibility() == View.VISIBLE) {
                overlayContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides the overlay container when any animation this fragment listens to ends.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        if (overlayContainer.getVisibility() == View.VISIBLE) {
            overlayContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    /**
     * Delete asks for confirmation in a dialog whose positive button uses DialogClickListener2
     * with code 2, the same dialog applyState shows. A reload while loading is consumed without
     * starting another update.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == IdRes.menu_delete_liveticker) {
            final DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(activity);
            builder.setNegativeCancel();
            builder.setPositiveButtonRes(StringRes.buttonDelete, new DialogClickListener2(this, 2));
            builder.showMessage(StringRes.livetickerDeleteQuestion);
            return true;
        } else if  (itemId == IdRes.menu_reload_player) {
            if (!loading) {
                refreshInDb = false;
                removeOwnPlayer = false;
                reloadPlayers();
                return true;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the clock base updateTimestamp milliseconds before now, e.g. 600,000 ms earlier, then
     * recomputes the clock and redraws the buttons and the events minute.
     */
    public final void syncClock(long updateTimestamp) {
        final long currentTimeMillis = System.currentTimeMillis();
        clock.baseTime = currentTimeMillis - updateTimestamp;
        clock.refresh();
        updateClock();
    }

    /**
     * Shows the clock as minutes and seconds, tells the events page when the shown minute changes,
     * and compares elapsed time with the end of the current phase. That comparison switches the
     * state button between the end-of-phase prompt and the running label.
     */
    public final void updateClock() {
        int minute = clock.minutes;
        int seconds = clock.seconds;
        // For whole minutes Math.round(minute + 0.5f) gives minute + 1, so 0 becomes 1 and 44
        // becomes 45: the minute in progress.
        int min = Math.round(minute + 0.5f);
        if (displayedMinute != min) {
            displayedMinute = min;
            LivetickerEventsFragmentNew eventsFragment = (LivetickerEventsFragmentNew) pagerAdapter.getFragment(1);
            if (eventsFragment != null) {
                // The old minute moves into halfTimeMinute before currentMinute advances.
                eventsFragment.halfTimeMinute = eventsFragment.currentMinute;
                eventsFragment.currentMinute = displayedMinute;
            }
        }

        TickerStateManager manager = stateManager;
        EventCategory eventy = matchState;
        long now = clock.getElapsedMillis();

        // The prompt starts 120,000 ms, two minutes, before the phase end.
        int startDelay = 2 * 60 * 1000;
        int stateIcon = TickerStateManager.ICON_PAUSE;
        int endIcon = TickerStateManager.ICON_STOP;
        int ordinal = eventy.ordinal();
        long targetMilli;
        int stateLabel;
        // For ordinal 1 or 3 the target is the end of the first half when the state is
        // HALFTIME_1_STARTED, and the full match duration otherwise, minus the lead. With
        // 45-minute halves that is 2,700,000 − 120,000 = 2,580,000 ms. A single-half match gets
        // the end-of-regular-time label and the stop icon.
        if (ordinal == 1 || ordinal == 3) {
            EventCategory firstHalf = EventCategory.HALFTIME_1_STARTED;
            targetMilli = (eventy == firstHalf ? manager.timer.halftimeDuration * 60000 : manager.timer.getMatchDurationMillis().longValue()) - startDelay;
            if (eventy == firstHalf && manager.timer.regularHalftimes > 1) {
                stateLabel = TickerStateManager.LABEL_END_FIRST_HALF;
            } else {
                stateLabel = TickerStateManager.LABEL_END_REGULAR_TIME;
                stateIcon = endIcon;
            }
        } else if (ordinal == 5) {
            MatchTimer timer = manager.timer;
            long matchMillis = timer.getMatchDurationMillis();
            targetMilli = timer.extraTimeHalfDuration * 60000 + matchMillis - startDelay;
            stateLabel = TickerStateManager.LABEL_END_EXTRA_TIME_1;
        } else if (ordinal == 7) {
            MatchTimer timer = manager.timer;
            long matchMillis = timer.getMatchDurationMillis();
            targetMilli = timer.getExtraTimeMillis() + matchMillis - startDelay;
            stateLabel = TickerStateManager.LABEL_END_EXTRA_TIME_2;
            stateIcon = endIcon;
        } else if (ordinal == 9) {
            MatchTimer timer = manager.timer;
            long matchMillis = timer.getMatchDurationMillis();
            targetMilli = timer.getExtraTimeMillis() + matchMillis - startDelay;
            stateLabel = TickerStateManager.LABEL_END_PENALTIES;
            stateIcon = endIcon;
        } else {
            targetMilli = 0L;
            stateLabel = NONE;
            stateIcon = NONE;
        }

        LivetickerHostFragment host = manager.host;
        // prompting makes each crossing count once: the first call past the target shows the end
        // prompt, and later calls do nothing until elapsed time drops below the target again,
        // which restores the running label.
        if (host != null && stateLabel != NONE && stateIcon != NONE) {
            if (now >= targetMilli && !manager.prompting) {
                manager.prompting = true;
                host.showTickerState(stateLabel, stateIcon);
            } else if (now < targetMilli && manager.prompting) {
                manager.prompting = false;
                host.showTickerState(TickerStateManager.LABEL_RUNNING, TickerStateManager.ICON_DEFAULT);
            }
        }
        // Shows raw clock minutes, not displayedMinute, padded to two digits: 5 minutes 3 seconds
        // gives "05:03".
        tickerTimeButton.setText(String.format("%02d:%02d", minute, seconds));
    }

    /**
     * Counts goals, cards and time penalties per team into the header and a saved MatchResultData.
     * With hasData false it first tries loadEvents and returns unchanged when that builds nothing;
     * refreshMatchState passes true right after building the list.
     */
    public final void updateMatchResult(boolean hasData) {
        int goalsHome = 0;
        int goalsAway = 0;
        int goalsAtHalfTimeHome = 0;
        int goalsAtHalfTimeAway = 0;
        int yellowCardsHome = 0;
        int yellowCardsAway = 0;
        int yellowRedCardsHome = 0;
        int yellowRedCardsAway = 0;
        int redCardsHome = 0;
        int redCardsAway = 0;
        int timePenaltyHome = 0;
        int timePenaltyAway = 0;
        if (hasData || loadEvents()) {
            String home = liveticker.getHome().getId();
            String away = liveticker.getAway().getId();

            for (LivetickerEventData event : events) {
                // eventId receives getPhase() and phase receives getType(); the switch runs on the
                // type. Events lacking either code, or whose phase code is not a key of
                // EventCategoryMap.PHASES, are skipped, and teams matching neither side count for
                // nobody.
                Integer eventId = event.getPhase();
                Integer phase = event.getType();
                if (phase == null || eventId == null || !EventCategoryMap.PHASES.containsKey(eventId)) {
                    continue;
                }
                boolean iHome = home.equals(event.getTeamId());
                boolean iAway = away.equals(event.getTeamId());

                switch(phase) {
                    // Types 100 and 1 both count as goals, and a goal with phase code 2 also
                    // counts at half time. Example: a home goal in phase 2 plus a home own goal in
                    // phase 3 gives 1:1 overall and 1:0 at half time.
                    case 100:
                    case 1: //goal
                        if (iHome) {
                            goalsHome++;
                            if (eventId == 2) {
                                goalsAtHalfTimeHome++;
                            }
                        } else if (iAway) {
                            goalsAway++;
                            if (eventId == 2) {
                                goalsAtHalfTimeAway++;
                            }
                        }
                        break;
                    case 2: //gelbe karte
                        if (iHome) {
                            yellowCardsHome++;
                        } else if (iAway) {
                            yellowCardsAway++;
                        }
                        break;
                    case 3: //rote karte
                        if (iHome) {
                            redCardsHome++;
                        } else if (iAway) {
                            redCardsAway++;
                        }
                        break;
                    case 9: //gelb rot karte
                        if (iHome) {
                            yellowRedCardsHome++;
                        } else if (iAway)  {
                            yellowRedCardsAway++;
                        }
                        break;
                    case 12: //own goal, counted for the other team
                        if(iHome) {
                            goalsAway++;
                            if (eventId == 2) {
                                goalsAtHalfTimeAway++;
                            }
                        } else if (iAway) {
                            goalsHome++;
                            if (eventId == 2) {
                                goalsAtHalfTimeHome++;
                            }
                        }
                        break;
                    case 32: //time penalty
                        if (iHome) {
                            timePenaltyHome++;
                        } else if (iAway) {
                            timePenaltyAway++;
                        }
                        break;
                }
            }
        } else {
            return;
        }

        // The header is marked clean with status 0 before the new figures go in.
        matchSummary.dirty = false;
        matchSummary.status = 0;
        // In preview the header score is set to null rather than 0, and no result data is saved.
        if (matchState == EventCategory.PREVIEW) {
            matchSummary.goalsHome = null;
            matchSummary.goalsAway = null;
            matchSummary.halfTimeGoalsHome = null;
            matchSummary.halfTimeGoalsAway = null;
        } else {
            matchSummary.goalsHome = goalsHome;
            matchSummary.goalsAway = goalsAway;
            matchSummary.halfTimeGoalsHome = goalsAtHalfTimeHome;
            matchSummary.halfTimeGoalsAway = goalsAtHalfTimeAway;

            final MatchResultVo resultHome = new MatchResultVo();
            final MatchResultVo resultAway = new MatchResultVo();

            //update goals
            resultHome.setGoals(goalsHome);
            resultAway.setGoals(goalsAway);

            //update halftime goals
            resultHome.setGoalsAtHalfTime(goalsAtHalfTimeHome);
            resultAway.setGoalsAtHalfTime(goalsAtHalfTimeAway);

            //update yellowcards
            resultHome.setYellowCards(yellowCardsHome);
            resultAway.setYellowCards(yellowCardsAway);

            //update yellowredcards
            resultHome.setYellowRedCards(yellowRedCardsHome);
            resultAway.setYellowRedCards(yellowRedCardsAway);

            //update redcards
            resultHome.setRedCards(redCardsHome);
            resultAway.setRedCards(redCardsAway);

            //update time penalties
            resultHome.setTimePenalty(timePenaltyHome);
            resultAway.setTimePenalty(timePenaltyAway);

            //update unsportsmanlike conduct
            resultHome.setUnsportsmanlikeConduct(0);
            resultAway.setUnsportsmanlikeConduct(0);

            final MatchResultData matchResultSummary = new MatchResultData();
            //update the match summary
            matchResultSummary.home = resultHome;
            matchResultSummary.away = resultAway;
            persistence.saveMatchResultData(matchResultSummary);
        }
        // The header is redrawn in both branches, and eventsLoaded is cleared so the next
        // loadEvents can rebuild.
        refreshHeader();
        eventsLoaded = false;
    }

    /**
     * A page that exists at the index must be a TabPageFragment; a page not yet created is
     * skipped.
     */
    public final void refreshTab(int pageIndex) {
        Refreshable fragment = (TabPageFragment) pagerAdapter.getFragment(pageIndex);
        if (fragment != null) {
            fragment.refresh();
        }
    }

    /**
     * Builds the list only after both events and players have been notified and no built list is
     * pending, and returns true when it built one. Server events are wrapped, queued events for
     * this ticker are added, and everything is sorted together. liveticker must be set.
     */
    public final boolean loadEvents() {
        if (eventsReceived && playersReceived && !eventsLoaded) {
            eventsLoaded = true;
            events = new ArrayList<LivetickerEventData>();
            List<LivetickerEventVo> serverEvents = persistence.loadLivetickerEvents();
            if (serverEvents != null) {
                for (LivetickerEventVo lEvent : serverEvents) {
                    final LivetickerEventWrapper wrapper = new LivetickerEventWrapper(lEvent);
                    events.add(wrapper);
                }
            }
            events.addAll(persistence.loadLivetickerEventsFromQueue(liveticker.getId()));
            Collections.sort(events, LivetickerEventData.SORT_ORDER);
            return true;
        }
        return false;
    }


    /**
     * Observer callback from persistence; arg carries the ObservableType. Player and event changes
     * refresh their tab and retry refreshMatchState, which goes ahead only once both kinds have
     * arrived. A token change either forces a new login or sends queued events.
     */
    @Override
    public final void update(Observable observable, Object arg) {
        ObservableType observableType = (ObservableType) arg;
        switch (observableType) {
            case LIVETICKER_PLAYERS:
                if (!updatesPaused) {
                    playersReceived = true;
                    refreshTab(3);
                    refreshMatchState();
                }
                break;
            case LIVETICKER_EVENTS:
                if (!updatesPaused) {
                    eventsReceived = true;
                    refreshTab(2);
                    refreshMatchState();
                }
                break;
            case TOKEN:
                // Offline, neither branch runs.
                if (!persistence.isTokenForTicker() && StringUtils.isOnline(activity)) {
                    final DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(activity);
                    builder.setCancelable(false);
                    // Without a valid token the ticker cannot go on, so the screen closes.
                    builder.setPositiveButtonRes(StringRes.buttonOK, (dialog, which) -> activity.finish());
                    builder.showMessage(StringRes.errorTokenInvalidMustLogin);
                } else if (persistence.countLivetickerEventsInQueue() > 0 && persistence.isTokenForTicker() && StringUtils.isOnline(activity)) {
                    ServiceManager serviceManager = ServiceManager.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("callback", new ResultReceiver(new Handler(serviceManager.context.getMainLooper())));
                    serviceManager.startService(LivetickerEventQueueService.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the events, works out the phase from the latest phase start and end events, sets
     * the clock to that phase's offset, and applies the new state when it differs or the ticker is
     * still in preview. Does nothing once ABORTED or when loadEvents builds no list, and
     * eventsLoaded is cleared on every path.
     */
    public final void refreshMatchState() {
        if (loadEvents() && matchState != EventCategory.ABORTED) {
            setLoading(false);

            MatchTimer hydrated = matchTimer;
            ArrayList<LivetickerEventData> eventList = events;
            EventCategory state = matchState;
            long start = hydrated.kickoffFirstHalf;
            // Set when the first-half kickoff value exceeds match plus extra time plus 10,800,000
            // ms (three hours); a zero kickoff never sets it. The clock then goes to the end of
            // all playing time and the buttons stay untouched.
            boolean unstartedBrowserGame = false;
            if (start != 0L) {
                long matchMillis = hydrated.getMatchDurationMillis();
                if (start > hydrated.getExtraTimeMillis() + matchMillis + 10800000L) {
                    unstartedBrowserGame = true;
                }
            }
            EventCategory newState = EventCategory.ENDED;
            long kickOffMillis;
            long stoppageTime;
            int latestPhaseCode = 0;
            if (unstartedBrowserGame) {
                long matchMillis = hydrated.getMatchDurationMillis();
                kickOffMillis = hydrated.getExtraTimeMillis() + matchMillis;
                stoppageTime = kickOffMillis;
            } else {
                EventCategory latestPhase = EventCategory.PREVIEW;
                boolean phaseEnded = false;
                int stoppageTimeDuration = 0;
                //get latest phase from server events
                for (LivetickerEventData event : eventList) {
                    Integer eventCategoryCode = event.getPhase();
                    EventCategory currentEventy = (EventCategory) EventCategoryMap.PHASES.get(eventCategoryCode);
                    if (currentEventy == null) {
                        continue;
                    }
                    if (event.getType() == 28 || event.getType() == 29) {
                        if (event.getStoppageTime() != null && event.getStoppageTime() != 0) {
                            stoppageTimeDuration = event.getStoppageTime();
                        }

                        int eyOrdinal = currentEventy.phaseOrder;
                        int lpOrdinal = latestPhase.phaseOrder;
                        if (eyOrdinal > lpOrdinal || (eyOrdinal == lpOrdinal && event.getType() > latestPhaseCode)) {
                            latestPhaseCode = event.getType();
                            phaseEnded = event.getType() == 29;
                            latestPhase = currentEventy;
                        }
                    }
                }
                // Only a STOPPED ticker whose latest phase has ended keeps that state; otherwise
                // the local state becomes PREVIEW, which the default branch then returns.
                boolean resume;
                if (phaseEnded && state == EventCategory.STOPPED) {
                    resume = true;
                } else {
                    state = EventCategory.PREVIEW;
                    resume = false;
                }
                stoppageTime = stoppageTimeDuration;
                // ordinal of the latest phase
                switch (latestPhase.ordinal()) {
                    case 1:
                        kickOffMillis = hydrated.getPhaseMillis(phaseEnded ? EventCategory.HALFTIME_1_ENDED : EventCategory.HALFTIME_1_STARTED);
                        if (resume) {
                            newState = state;
                        } else if (!phaseEnded) {
                            newState = EventCategory.HALFTIME_1_STARTED;
                        } else if (hydrated.regularHalftimes != 1) {
                            newState = EventCategory.HALFTIME_1_ENDED;
                        } else if (hydrated.extraTime) {
                            newState = EventCategory.EXTRATIME;
                        } else if (hydrated.penaltyShootout) {
                            newState = EventCategory.PENALTY;
                        }
                        break;
                    case 3:
                        kickOffMillis = hydrated.getPhaseMillis(phaseEnded ? EventCategory.HALFTIME_2_ENDED : EventCategory.HALFTIME_2_STARTED);
                        if (resume) {
                            newState = state;
                        } else if (!phaseEnded) {
                            newState = EventCategory.HALFTIME_2_STARTED;
                        } else if (hydrated.extraTime) {
                            newState = EventCategory.EXTRATIME;
                        } else if (hydrated.penaltyShootout) {
                            newState = EventCategory.PENALTY;
                        }
                        break;
                    case 5:
                        newState = EventCategory.EXTRA_TIME_1_ENDED;
                        kickOffMillis = hydrated.getPhaseMillis(phaseEnded ? EventCategory.EXTRA_TIME_1_ENDED : EventCategory.EXTRA_TIME_1_STARTED);
                        if (resume) {
                            newState = state;
                        } else if (!phaseEnded) {
                            newState = EventCategory.EXTRA_TIME_1_STARTED;
                        }
                        break;
                    case 7:
                        kickOffMillis = hydrated.getPhaseMillis(phaseEnded ? EventCategory.EXTRA_TIME_2_ENDED : EventCategory.EXTRA_TIME_2_STARTED);
                        if (resume) {
                            newState = state;
                        } else if (!phaseEnded) {
                            newState = EventCategory.EXTRA_TIME_2_STARTED;
                        } else if (hydrated.penaltyShootout) {
                            newState = EventCategory.PENALTY;
                        }
                        break;
                    case 9:
                        kickOffMillis = hydrated.getPhaseMillis(phaseEnded ? EventCategory.PENALTY_ENDED : EventCategory.PENALTY_STARTED);
                        if (resume) {
                            newState = state;
                        } else if (!phaseEnded) {
                            newState = EventCategory.PENALTY_STARTED;
                        }
                        break;
                    default:
                        newState = state;
                        kickOffMillis = 0L;
                        break;
                }
            }

            // Runs only on a change or while still in preview, so repeated notifications without a
            // new phase leave the clock alone.
            if (matchState == EventCategory.PREVIEW || matchState != newState) {
                if (newState != EventCategory.PREVIEW) {
                    // The base goes kickOffMillis before now, so the clock continues from the
                    // phase offset.
                    MatchClock wheel = clock;
                    final long currentTimeMillis = System.currentTimeMillis();
                    wheel.baseTime = currentTimeMillis - kickOffMillis;

                    wheel.refresh();

                    if (!unstartedBrowserGame) {
                        tickerStateButton.setEnabled(true);
                        tickerTimeButton.setEnabled(true);
                        // resume updates
                        MatchClock clock = this.clock;
                        clock.paused = false;
                        clock.pausedAt = 0L;
                    }
                } else {
                    MatchClock wheel = clock;
                    if (wheel.running) {
                        wheel.handler.removeCallbacks(wheel.tickRunnable);
                        wheel.running = false;
                        wheel.paused = false;
                        wheel.pausedAt = 0L;
                        wheel.baseTime = 0L;
                        wheel.refresh();

                        tickerStateButton.setVisibility(View.GONE);
                    }
                }

                refreshTab(1);

                // silent is true, so the events page gets no section event for this transition.
                applyState(newState, true, 0L, null);
                updateClock();

                // The new state's startsClock flag decides whether the clock runs.
                if (newState.startsClock) {
                    this.clock.start();
                }

                LivetickerEventsFragmentNew eventsFrag = (LivetickerEventsFragmentNew) pagerAdapter.getFragment(1);
                if (eventsFrag != null) {
                    // Stoppage time goes to the events page through halfTimeMinute, replacing what
                    // updateClock stored there.
                    eventsFrag.halfTimeMinute = (int) stoppageTime;
                }
            }
            // Passes true because loadEvents has just built the list.
            updateMatchResult(true);
        }
        eventsLoaded = false;
    }

    /**
     * Animates the state button to a new label when it differs from the last one and kickoff is
     * allowed. A visible button bounces in place; a hidden one is shown and bounces after a 300
     * offset, with a listener that gets the preview flag. lastStateCode, the icon and the preview
     * flag are updated either way.
     */
    public final void showTickerState(int state, int idRes) {
        if (state != lastStateCode && liveticker.isKickoffAllowed()) {
            Button btn = tickerStateButton;
            boolean delay = isPreview;

            // Skipped when detached, since loading the animation needs the activity.
            if (isAdded()) {
                if (btn.getVisibility() == View.VISIBLE) {
                    btn.setText(state);
                    final Animation anim = AnimationUtils.loadAnimation(getActivity(), AnimRes.bounce);
                    btn.startAnimation(anim);
                } else {
                    btn.setText(state);
                    btn.setVisibility(View.VISIBLE);
                    btn.clearAnimation();
                    final Animation anim = AnimationUtils.loadAnimation(getActivity(), AnimRes.bounce);
                    anim.setStartOffset(300);
                    anim.setAnimationListener(new StateButtonAnimationListener(this, delay, btn));
                    btn.startAnimation(anim);
                }
            }
        }

        lastStateCode = state;
        // idRes is drawn on the left side of the button; NONE keeps the current icon.
        if (idRes != NONE) {
            tickerStateButton.setCompoundDrawablesWithIntrinsicBounds(idRes, 0, 0, 0);
        }
        isPreview = false;
    }

    /**
     * Also sets the flag that makes reload taps be ignored; the menu item may not exist yet.
     */
    public final void setLoading(boolean isLoading) {
        loading = isLoading;
        if (reloadMenuItem != null) {
            if (isLoading) {
                reloadMenuItem.setActionView(LayoutRes.progress_actionbar_indeterminate);
            } else {
                reloadMenuItem.setActionView(null);
            }
        }
    }

    /**
     * Non-silent change with no kickoff offset and no arguments, so the events page receives
     * section events.
     */
    public final void setMatchState(EventCategory state) {
        applyState(state, false, 0L, null);
    }

    /**
     * Handles a new phase in two passes over its ordinal: first the button label and icon, then
     * the clock and button effects that decide the published phase. A non-null published phase
     * becomes matchState and moves the events page to that section. silent suppresses section
     * events, kickOffMillis goes with running-section events, and args can ask for a report.
     */
    public final void applyState(EventCategory state, boolean silent, long kickOffMillis, Bundle args) {
        EventCategory publishedPhase = state;
        LivetickerEventsFragmentNew eventsFragment = (LivetickerEventsFragmentNew) pagerAdapter.getFragment(1);
        isPreview = state == EventCategory.PREVIEW;

        TickerStateManager stateManager = this.stateManager;
        int stateLabel = TickerStateManager.LABEL_START_EXTRA_TIME;
        int penaltyLabel = TickerStateManager.LABEL_START_PENALTIES;
        int stateIcon = TickerStateManager.ICON_STOP;
        int playIcon = TickerStateManager.ICON_PLAY;
        // Cleared so updateClock can prompt again in the new phase; ordinal 9 sets it so that
        // prompt is not shown again.
        stateManager.prompting = false;
        // ordinal of the new phase
        switch (state.ordinal()) {
            case 0:
                stateLabel = TickerStateManager.LABEL_KICKOFF;
                stateIcon = playIcon;
                break;
            // Running ordinals show the running label, and their NONE icon becomes ICON_DEFAULT
            // below.
            case 1:
            case 3:
            case 5:
            case 7:
            case 15:
                stateLabel = TickerStateManager.LABEL_RUNNING;
                stateIcon = NONE;
                break;
            // Offers the next step: the second half when there are several halves, else extra time
            // (keeping LABEL_START_EXTRA_TIME), else penalties, else no label.
            case 2: {
                MatchTimer timer = stateManager.timer;
                if (timer.regularHalftimes > 1) {
                    stateLabel = TickerStateManager.LABEL_START_SECOND_HALF;
                    stateIcon = playIcon;
                    break;
                }
                if (timer.extraTime) {
                    stateIcon = playIcon;
                    break;
                }
                if (timer.penaltyShootout) {
                    stateLabel = penaltyLabel;
                    stateIcon = playIcon;
                    break;
                }
                stateLabel = NONE;
                stateIcon = NONE;
                break;
            }
            // These keep the start-extra-time label with the play icon.
            case 4:
            case 17:
                stateIcon = playIcon;
                break;
            case 6:
                stateLabel = TickerStateManager.LABEL_START_EXTRA_TIME_2;
                stateIcon = playIcon;
                break;
            case 8:
            case 18:
                stateLabel = penaltyLabel;
                stateIcon = playIcon;
                break;
            case 9:
                stateManager.prompting = true;
                stateLabel = TickerStateManager.LABEL_END_PENALTIES;
                break;
            case 10:
            case 13:
                stateLabel = TickerStateManager.LABEL_FINISHED;
                break;
            case 12:
                stateLabel = TickerStateManager.LABEL_STOPPED;
                break;
            case 14:
                stateLabel = TickerStateManager.LABEL_ABORTED;
                stateIcon = NONE;
                break;
            default:
                stateLabel = NONE;
                stateIcon = NONE;
                break;
        }
        // Without a label the button text stays as it was.
        LivetickerHostFragment host = stateManager.host;
        if (host != null && stateLabel != NONE) {
            host.showTickerState(stateLabel, stateIcon == NONE ? TickerStateManager.ICON_DEFAULT : stateIcon);
        }

        long elapsedMillis = 0L;
        boolean showResult = false;
        boolean showMatchReport = false;
        switch (state.ordinal()) {
            // Preview without kickoff permission shows the state button disabled and the "not
            // today" button; with permission that button is removed.
            case 0:
                if (!liveticker.isKickoffAllowed()) {
                    tickerStateButton.setVisibility(View.VISIBLE);
                    tickerStateButton.setEnabled(false);
                    tickerStateButton.setClickable(true);
                    tickerTimeButton.setEnabled(false);
                    kickOffNotTodayButton.setVisibility(View.VISIBLE);
                } else {
                    kickOffNotTodayButton.setVisibility(View.GONE);
                }
                break;
            // These ordinals only pause the clock.
            case 2:
            case 4:
            case 6:
                clock.pause();
                break;
            // The clock is held at the phase offset. The published phase is the last one played
            // before penalties: HALFTIME_1_ENDED or HALFTIME_2_ENDED without extra time, depending
            // on the half count, and EXTRA_TIME_2_ENDED otherwise.
            case 8:
            case 18: {
                elapsedMillis = matchTimer.getPhaseMillis(state);
                MatchTimer timer = matchTimer;
                publishedPhase = timer.penaltyShootout && !timer.extraTime
                        ? (timer.regularHalftimes == 1 ? EventCategory.HALFTIME_1_ENDED : EventCategory.HALFTIME_2_ENDED)
                        : EventCategory.EXTRA_TIME_2_ENDED;
                clock.pause();
                clock.baseTime = System.currentTimeMillis() - elapsedMillis;
                clock.refresh();
                break;
            }
            // Both buttons are disabled and the clock is frozen at the phase offset. The args pick
            // the report, with the result report taking precedence, and matchState becomes
            // STOPPED.
            case 10:
            case 13: {
                tickerStateButton.setEnabled(false);
                tickerTimeButton.setEnabled(false);
                clock.pause();
                MatchClock wheel = clock;
                long kickoffTime = matchTimer.getPhaseMillis(state);
                wheel.baseTime = System.currentTimeMillis() - kickoffTime;
                wheel.refresh();
                elapsedMillis = matchTimer.getPhaseMillis(state);

                if (args != null && args.getBoolean("sendResultReport")) {
                    showResult = true;
                } else if (args != null && args.getBoolean("sendMatchReport")) {
                    showMatchReport = true;
                }
                publishedPhase = EventCategory.STOPPED;
                break;
            }
            // Stops the clock, disables both buttons and removes the state button's click
            // listener.
            case 12:
                clock.stop();
                tickerTimeButton.setEnabled(false);
                tickerStateButton.setEnabled(false);
                tickerStateButton.setOnClickListener(null);
                break;
            // A null published phase leaves matchState and the events page unchanged; ordinal 15
            // also restarts the clock.
            case 14:
                clock.stop();
                publishedPhase = null;
                break;
            case 15:
                clock.start();
                publishedPhase = null;
                break;
            // Shows the same delete confirmation as the menu entry.
            case 16: {
                final DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(activity);
                builder.setNegativeCancel();
                builder.setPositiveButtonRes(StringRes.buttonDelete, new DialogClickListener2(this, 2));
                builder.showMessage(StringRes.livetickerDeleteQuestion);
                break;
            }
            // Freezes the clock at the end of the second half and publishes HALFTIME_2_ENDED.
            case 17: {
                clock.pause();
                elapsedMillis = matchTimer.getPhaseMillis(EventCategory.HALFTIME_2_ENDED);
                MatchClock wheel = clock;
                wheel.baseTime = System.currentTimeMillis() - elapsedMillis;
                wheel.refresh();
                publishedPhase = EventCategory.HALFTIME_2_ENDED;
                break;
            }
            default:
                break;
        }

        if (publishedPhase != null) {
            matchState = publishedPhase;
            if (eventsFragment != null) {
                int sortStep = eventsFragment.sortStep;
                EventCategory extraTime1Ended = EventCategory.EXTRA_TIME_1_ENDED;
                int eventMode;
                EventCategory backwardsEvent;
                // For STOPPED, the section that was running picks the end event to send and the
                // events mode: 2 after the first half or first extra half, 0 otherwise, and no
                // event for other sections.
                if (publishedPhase == EventCategory.STOPPED) {
                    // phase that was running when the ticker was stopped
                    int lastOrdinal = eventsFragment.currentSection.ordinal();
                    if (lastOrdinal == 1) {
                        backwardsEvent = EventCategory.HALFTIME_1_ENDED;
                        eventMode = 2;
                    } else if (lastOrdinal == 3) {
                        backwardsEvent = EventCategory.HALFTIME_2_ENDED;
                        eventMode = 0;
                    } else if (lastOrdinal == 5) {
                        backwardsEvent = extraTime1Ended;
                        eventMode = 2;
                    } else if (lastOrdinal == 7) {
                        backwardsEvent = EventCategory.EXTRA_TIME_2_ENDED;
                        eventMode = 0;
                    } else if (lastOrdinal == 9) {
                        backwardsEvent = EventCategory.PENALTY_ENDED;
                        eventMode = 0;
                    } else {
                        backwardsEvent = null;
                        eventMode = 0;
                    }
                    eventsFragment.setEventMode(eventMode);
                } else {
                    eventMode = 0;
                    backwardsEvent = null;
                }
                // Running sections send a section event with kickOffMillis, or the chosen end
                // event, unless silent; then sortPos advances by sortStep, the preview hint hides
                // and mode 1 is set.
                switch (publishedPhase.ordinal()) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 9:
                        if (!silent) {
                            eventsFragment.sendSectionEvent(backwardsEvent == null ? publishedPhase : backwardsEvent, kickOffMillis);
                        }
                        eventsFragment.sortPos += sortStep;
                        eventsFragment.previewHint.setVisibility(View.GONE);
                        eventsFragment.setEventMode(1);
                        break;
                    // Ended sections send their end event only when its eventTypeId is non-zero.
                    // Mode is 2 after HALFTIME_1_ENDED or EXTRA_TIME_1_ENDED; otherwise it is the
                    // mode set by the STOPPED handling, or 0.
                    case 2:
                    case 4:
                    case 6:
                    case 8:
                    case 10:
                    case 11:
                        if (!silent) {
                            if (backwardsEvent == null) {
                                backwardsEvent = publishedPhase;
                            }
                            if (backwardsEvent.eventTypeId != 0) {
                                eventsFragment.sendSectionEvent(backwardsEvent, 0L);
                            }
                        }
                        eventsFragment.sortPos += sortStep;
                        eventsFragment.previewHint.setVisibility(View.GONE);
                        eventsFragment.setEventMode(publishedPhase != EventCategory.HALFTIME_1_ENDED && publishedPhase != extraTime1Ended ? eventMode : 2);
                        break;
                    // These just hide the hint and set mode 0; any other ordinal hides the ticker
                    // content.
                    case 12:
                    case 13:
                        eventsFragment.previewHint.setVisibility(View.GONE);
                        eventsFragment.setEventMode(0);
                        break;
                    default:
                        eventsFragment.tickerContent.setVisibility(View.GONE);
                        break;
                }
                eventsFragment.currentSection = publishedPhase;
            }
        }
        // A clock held at a non-zero offset is redrawn at once instead of waiting for a tick.
        if (elapsedMillis != 0L) {
            updateClock();
        }
        // updateMatchResult(false) saves fresh result data before the report opens; it changes
        // nothing if loadEvents builds no list at that moment.
        if (showResult) {
            Intent intent = new Intent(activity, FragmentHolderActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("matchId", matchId);
            bundle.putSerializable("selectedFragmentCode", FavoriteListType.RESULT_REPORT_DETAILS);
            bundle.putBoolean("liveticker", true);
            updateMatchResult(false);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (showMatchReport) {
            Intent intent = new Intent(activity, FragmentHolderActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("webUrl", FavoriteListType.WEBVIEW);
            bundle.putString("menuItemAction", liveticker.getMatchreportUrl());
            bundle.putSerializable("selectedFragmentCode", FavoriteListType.WEBVIEW);

            bundle.putString("menuItemName", getString(StringRes.matchReportTitle));
            bundle.putBoolean("menuItemActionAuth", true);

            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

}
