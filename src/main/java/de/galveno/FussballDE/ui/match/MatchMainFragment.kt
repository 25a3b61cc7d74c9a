/*
 * Runs the screen for one match: a header with team logos, names and score sits above a pager of
 * match tabs, with an action bar for sharing, push subscription and ticker links. onCreate seeds
 * the match from the shared MatchHolder and reads the arguments. onCreateView binds the views and
 * starts loadMatchData, and the update*List methods then fill each tab's list from match,
 * matchReport, tables and articles. The current page's scroll position goes through
 * getScrollFraction and a single handler to collapse the header. The current tab's ordinal picks
 * the tracking events, page views and ad placements. Subclasses supply onContentReady and
 * stopLiveUpdates.
 */
package de.galveno.FussballDE.ui.match

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.LiveMinuteHeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.global.views.advertising.RelegationTagHelper
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper
import de.galveno.FussballDE.global.views.moremenu.MoreMenu
import de.galveno.FussballDE.model.dataholder.WAMDataUtil
import de.galveno.FussballDE.model.dataholder.WamDataHolder
import de.galveno.FussballDE.push.FCMNotificationManager
import de.galveno.FussballDE.ui.TabBar
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.AppArticle1
import de.galveno.portal.service.vo.app.AppCompetitionInfo
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMatchReport1
import de.galveno.portal.service.vo.app.AppTables
import de.galveno.portal.service.vo.app.AppVideoUrl
import de.galveno.portal.service.vo.app.AppWamBase2

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.Vector

import kotlin.math.ceil
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AdPresenter
import unnamed.ApiClient
import unnamed.LiveTickerViewHolder
import unnamed.HeaderCollapseRunnable
import unnamed.ViewBindingHolder2
import unnamed.ListScrollListener
import unnamed.ListUtils
import unnamed.LivetickerEventTypes
import unnamed.MatchScreenClickListener
import unnamed.MatchHistoryAdapter
import unnamed.MatchLineupAdapter
import unnamed.MatchTabFragment
import unnamed.MatchHolder
import unnamed.MatchInfoAdapter
import unnamed.MatchTab
import unnamed.MatchTableAdapter
import unnamed.MatchTrackingInformation
import unnamed.ScreenNavigator
import unnamed.ScreenTracking
import unnamed.TrackingPage
import unnamed.PlayerComparator
import unnamed.TypedPayload
import unnamed.LocationUtils
import unnamed.LoginFragmentLauncher
import unnamed.FavoriteListType
import unnamed.ScreenshotObserver
import unnamed.ScreenshotShareListener
import unnamed.ScreenshotTakenListener
import unnamed.ScrollState
import unnamed.MultiTaskRunnable
import unnamed.NetworkRequester
import unnamed.TableItemClickListener
import unnamed.ToastUtils
import unnamed.TrackingEvent
import unnamed.TrackingParams
import unnamed.TrackingProvider
import unnamed.ViewFinder
import unnamed.WebViewFragment

/**
 * Keeps all per-screen state in public fields so the listeners and adapters built with this
 * fragment can read and write it. A subclass must also be a MatchTabFragment, because
 * updateInfoList casts this to one.
 */
abstract class MatchMainFragment : FragmentWithAdvertisement() {
    /**
     * Built in onCreateView. It is null before that and again after onDestroy, so code running
     * outside the view's lifetime reaches it through ?. or a null check.
     */
    @JvmField
    var binding: LiveTickerViewHolder? = null
    /**
     * The tab now shown. Its ordinal selects the tracking location, the share and push events and
     * the ad placement, and each method handles its own range of ordinals.
     */
    @JvmField
    var currentTab: MatchTab? = null
    @JvmField
    var match: AppMatch1? = null
    /**
     * Tabs in pager order: the pager's current item is an index into this list. It is cleared in
     * onCreate.
     */
    @JvmField
    val tabs = ArrayList<MatchTab?>()
    /**
     * Comes from the "match-id" argument. loadMatchData puts it into the request path, and
     * showLoginPrompt hands it to the login screen.
     */
    @JvmField
    var matchId: String? = null
    /**
     * The loaded report. The lineup, info and report lists read it, and trackCurrentTab sends a
     * page view only once it is set.
     */
    @JvmField
    var matchReport: AppMatchReport1? = null

    @JvmField
    var swipeRefresh: SwipeRefreshLayout? = null
    @JvmField
    var trackingLocation: Int = 0

    /**
     * Comes from the "tab" argument, or DEFAULT_TAB (0) when that argument is absent.
     */
    @JvmField
    var initialTab: Int = DEFAULT_TAB

    @JvmField
    var appData: AppWamBase2? = null

    @JvmField
    var tablesAdapter: MatchTableAdapter? = null

    @JvmField
    var infoItems: ArrayList<Any>? = null
    @JvmField
    var tableItems: ArrayList<Any>? = null
    /**
     * updateTableList shows these only after tablesReady is also true.
     */
    @JvmField
    var tables: AppTables? = null
    /**
     * The table type picked in the table tab. It is refreshed from tablesAdapter before being
     * saved and before new tables are set, and onCreate restores it from "TableCurTab".
     */
    @JvmField
    var selectedTableTab: Int = 0
    @JvmField
    var isLoading = false
    /**
     * updateInfoList copies these into the info adapter as a list.
     */
    @JvmField
    var articles: Array<AppArticle1>? = null

    @JvmField
    var infoList: ListView? = null
    @JvmField
    var tableList: ListView? = null
    @JvmField
    var liveticker: LivetickerView? = null
    /**
     * Used for header updates. scheduleHeaderUpdate clears every pending callback on it before
     * posting, so only the newest header update can run.
     */
    @JvmField
    val handler = Handler()

    @JvmField
    var infoScrollState: ScrollState? = null
    @JvmField
    var tableScrollState: ScrollState? = null
    @JvmField
    var liveScrollState: ScrollState? = null
    @JvmField
    var infoSwipeRefresh: SwipeRefreshLayout? = null
    @JvmField
    var tableSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * Starts at 145 dp in onCreateView. applyHeaderCollapse resets it to the frame's 105 dp times
     * f, rounded up, plus 40 dp. updateTableList uses it to place the first table row below the
     * header.
     */
    @JvmField
    var headerHeight: Int = 0
    /**
     * When true, the update*List methods leave the header as it is instead of recalculating it
     * from the current page.
     */
    @JvmField
    var skipAutoScroll: Boolean = false
    @JvmField
    var infoAdapter: MatchInfoAdapter? = null
    @JvmField
    var fromMatchDay: Boolean = false
    @JvmField
    var lineupList: ListView? = null
    @JvmField
    var lineupScrollState: ScrollState? = null
    @JvmField
    var lineupSwipeRefresh: SwipeRefreshLayout? = null
    @JvmField
    var lineupAdapter: MatchHistoryAdapter? = null
    @JvmField
    var reportList: ListView? = null
    @JvmField
    var reportScrollState: ScrollState? = null
    @JvmField
    var reportSwipeRefresh: SwipeRefreshLayout? = null
    @JvmField
    var reportAdapter: MatchLineupAdapter? = null
    /**
     * Comes from the "switchToLiveticker" argument, which onCreate resets to false after reading
     * it.
     */
    @JvmField
    var switchToLiveticker: Boolean = false
    @JvmField
    var matchLoaded: Boolean = false
    @JvmField
    var isRefreshing = false
    @JvmField
    var tablesReady = false
    @JvmField
    var pendingTrack = false
    @JvmField
    var hasPendingLoad = false
    /**
     * updateReportList hands this to the report adapter's isHome on every call.
     */
    @JvmField
    var reportHomeFirst = true
    /**
     * Wraps the left and right header buttons and the more menu. It is created in onCreateView, so
     * updateActionBarButtons may only run after that.
     */
    @JvmField
    var actionBarButtons: ActionBarButtonWrapper? = null

    /** The match's live streams (the info tab's live stream button offers them). */
    val videos: List<AppVideoUrl>
        get() = match?.videoList ?: emptyList()
    @JvmField
    var isRelegation = false
    /**
     * Every setMatch call empties this list.
     */
    @JvmField
    var reportList2: List<Any> = ArrayList()
    @JvmField
    var tabFragments: Vector<Any>? = null
    /**
     * Pages in pager order. updateHeaderFromCurrentView casts the entry at the current item to a
     * View.
     */
    @JvmField
    var tabViews: Vector<Any>? = null
    // TypedPayload of kind 2 reloads this screen; any other kind takes its match-tab branch.
    @JvmField
    val refreshListener = TypedPayload(this, 2)
    @JvmField
    val scrollListener = ListScrollListener(this, 2)


    abstract fun onContentReady()

    abstract fun stopLiveUpdates()

    /**
     * The right button gets the share icon and the kind-5 listener on every path. The left button
     * is shown only when the match allows push subscription, with the active icon when
     * FCMNotificationManager reports the match as subscribed. On the liveticker tab, ENTRY2 of the
     * more menu is set. ENTRY3 is shown only once the ticker view holds data. onCreateView calls
     * this before loading, so a null match at that point hides the left button.
     */
    fun updateActionBarButtons() {
        val shareListener = MatchScreenClickListener(this, 5)
        // Left and Right Button
        actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.RIGHT, R.drawable.header_share, shareListener)

        if (match != null && match!!.isSubscribePushAllowed()) {
            actionBarButtons!!.showButton(ActionBarButtonWrapper.Button.LEFT, true)

            // getInstance is called and its result dropped; the check below uses the static
            // isSubscribed.
            FCMNotificationManager.getInstance(getActivity())
            if (FCMNotificationManager.isSubscribed(match!!)) {
                actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.header_push_active)
            } else {
                actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.header_push)
            }
        } else {
            actionBarButtons!!.showButton(ActionBarButtonWrapper.Button.LEFT, false)
        }

        if (currentTab == MatchTab.LIVETICKER) {
            // Share button for Ticker
            actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.RIGHT, R.drawable.header_share, shareListener)

            // More menu
             actionBarButtons!!.moreMenu
                 .setEntry(MoreMenu.Entry.ENTRY2, MatchScreenClickListener(this, 6), R.drawable.header_ticker_edit, R.string.menu_ticker_match)

            val editReportMenuEntry = MoreMenu.Entry.ENTRY3
            // The report-ticker entry needs ticker data, so it stays hidden until the ticker view
            // has loaded some.
            if (liveticker != null && liveticker!!.data != null) {
                // Enable link to report ticker
                actionBarButtons!!.moreMenu.showEntry(editReportMenuEntry, true)
                actionBarButtons!!.moreMenu.setEntry(
                    editReportMenuEntry,
                    MatchScreenClickListener(this, 0),
                    R.drawable.header_ticker_edit,
                    R.string.menu_report_ticker_match
                )
            } else {
                // hide link to report ticker
                actionBarButtons!!.moreMenu.showEntry(editReportMenuEntry, false)
            }
        } else {
            // Restore default
            actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.RIGHT, R.drawable.header_share, shareListener)
        }
    }

    /**
     * The title is the gamedetails string, upper-cased in the device's default locale.
     * onCreateView calls this and onResume calls it again; it needs binding to be set.
     */
    fun updateHeaderTitle() {
        val container = (binding!!.header as ViewBindingHolder2).child
        val header = container as ActionBar
        header.updateHeaderText(getString(R.string.gamedetails).uppercase(Locale.getDefault()))
    }

    /**
     * Takes the page the pager shows and schedules a header update from its scroll position.
     * tabViews must hold an entry at that index.
     */
    fun updateHeaderFromCurrentView() {
        val currentIndex = (binding!!.pagerView as ViewPager).getCurrentItem()
        val currentNode = tabViews!!.get(currentIndex) as View?
        scheduleHeaderUpdate(currentNode)
    }

    /**
     * Lays out the header for a collapse fraction f, where 1 is fully open and 0 fully collapsed.
     * The frame gets 105 dp times f in height, the toggle view slides up by the container height
     * times (1 - f) and scales between 0.8 and 1, and the title, divider and text views fade to
     * alpha f. For f = 0.5 the scale is 0.2 × 0.5 + 0.8 = 0.9, and the slide is half the container
     * height. Any exception, such as a cast that does not match, ends the update where it happened
     * and is swallowed.
     */
    fun applyHeaderCollapse(f: Float) {
        try {
            binding?.root?.let {
                val headerHeightToGo = UiUtil.dpToPx(105, MainActivity.instance).times(f).toInt()

                // The frame height follows f: 105 dp at f = 1 and 0 at f = 0.
                binding!!.rootFrame.layoutParams.height = headerHeightToGo

                // The container height is an integer resource in dp, converted to px.
                val containerHeight = UiUtil.dpToPx(resources.getInteger(R.integer.matchHeaderContainerHeight), MainActivity.instance).toFloat()
                val invF = 1f - f
                val scale = .2f * f + .8f
                // Negative, so the toggle view moves up; at f = 0 it moves by the full container
                // height.
                val ypos = -(containerHeight * invF).toInt()

                (binding!!.toggleView as RelativeLayout).setTranslationY(ypos.toFloat())
                (binding!!.toggleView as RelativeLayout).scaleX = scale
                (binding!!.toggleView as RelativeLayout).scaleY = scale

                // statusFrame moves right by up to 20 dp and contentFrame moves left by up to 20
                // dp, both scaled by 1 - f, so neither moves at f = 1.
                val logoXPos = (UiUtil.dpToPx(20, MainActivity.instance) * invF).toInt()
                binding!!.statusFrame.translationX = logoXPos.toFloat()
                val homeLogoContainer = binding!!.statusFrame
                val textXpos = (UiUtil.dpToPx(-20, MainActivity.instance) * invF).toInt()
                binding!!.contentFrame.translationX = textXpos.toFloat()
                val guestLogoContainer = binding!!.contentFrame
                // topContainer moves up by up to 5 dp, scaled by 1 - f.
                val minuteXpos = (UiUtil.dpToPx(-5, MainActivity.instance) * invF).toInt()
                (binding!!.topContainer as StandardTextView).translationY = minuteXpos.toFloat()

                (binding!!.root as RelativeLayout).requestLayout()
                (binding!!.root as RelativeLayout).findViewById<View>(R.id.actionBarHeaderText).alpha = f
                (binding!!.dividerView as HeaderTextView).alpha = f

                (binding!!.label as StandardTextView).alpha = f
                (binding!!.secondaryButton as StandardTextView).alpha = f
                (binding!!.indicatorView as LiveMinuteHeaderTextView).alpha = f

                // Example: with 105 dp equal to 300 px and f = 0.5, this stores ceil(150) = 150 px
                // plus the px value of 40 dp.
                headerHeight = ceil(UiUtil.dpToPx(105, MainActivity.instance).times(f).toDouble()).toInt() + UiUtil.dpToPx(40, MainActivity.instance)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null view does nothing. Every pending callback and message on handler is dropped (a null
     * token matches all of them) before a HeaderCollapseRunnable for the new fraction is posted,
     * so quick successive calls leave only the latest fraction queued. Exceptions from measuring
     * the view are swallowed.
     */
    fun scheduleHeaderUpdate(currentNodeValue: View?) {
        currentNodeValue?.let {
            try {
                val f = getScrollFraction(currentNodeValue)
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(HeaderCollapseRunnable(this, f), 0)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Fills spiel_id and spiel_name only where they are known. With no match, both keys are left
     * out and the map is empty.
     */
    fun getTrackingParams(): HashMap<String, String> {
        var trackingData = HashMap<String, String>()

        if (match != null && match!!.id != null) {
            trackingData["spiel_id"] = match!!.id
        }

        getMatchName()?.let {
            trackingData["spiel_name"] = it
        }

        return trackingData
    }

    /**
     * Turns a page's scroll position into a header fraction through calcHeaderAlpha. A null page
     * gives 1, an open header. A list with row 0 visible uses the negated top of its first child,
     * and a grid RecyclerView uses its first child's decorated top in the same way. A
     * LivetickerView uses its inner list's total scroll offset. Every other case, such as a first
     * row already scrolled away or a non-grid layout manager, gives 0, a collapsed header.
     */
    fun getScrollFraction(currentNodeValue: View?): Float {

        if (currentNodeValue != null) {
            if (currentNodeValue is AbsListView) {
                val absListView = currentNodeValue as AbsListView
                // A list with no children yet counts as fully open.
                val firstItm: View = absListView.getChildAt(0) ?: return 1f
                // Once row 0 has scrolled out of view, the method falls through to 0.
                if (absListView.getFirstVisiblePosition() < 1) {
                    return calcHeaderAlpha(-firstItm.top)
                }
            } else if (currentNodeValue is RecyclerView) {
                val recycleView = currentNodeValue as RecyclerView
                val lm: RecyclerView.LayoutManager? = recycleView.getLayoutManager()
                if (lm != null && lm is GridLayoutManager) {
                    val firstPosition = (lm as GridLayoutManager).findFirstVisibleItemPosition()
                    if (lm.getChildAt(0) != null && firstPosition == 0) {
                        return calcHeaderAlpha(-lm.getDecoratedTop(recycleView.getChildAt(0)))
                    }
                }
            } else if (currentNodeValue is LivetickerView) {
                val recycleView = currentNodeValue.findViewById<RecyclerView>(R.id.liveticker_list)
                // The offset is already positive as the ticker scrolls down, so it is passed
                // without negation, unlike the two list cases.
                return calcHeaderAlpha(recycleView.computeVerticalScrollOffset())
            }
        } else {
            return 1f
        }

        return 0f
    }

    /**
     * Joins the team names as "home - guest". Returns null when the match, either team or either
     * name is absent.
     */
    fun getMatchName(): String? {
        if (match != null && match!!.homeTeam != null && match!!.guestTeam != null) {
            val homeTeam = match!!.homeTeam.name
            val guestTeam = match!!.guestTeam.name
            if (homeTeam != null && guestTeam != null) {
                return homeTeam + " - " + guestTeam
            }
        }
        return null
    }

    /**
     * Acts only when the pager's current item is a valid index into tabs and that entry is
     * non-null. Each ordinal from 0 to 6 has its own share event, and other ordinals send none.
     */
    fun trackShareForCurrentTab() {
        if (tabs != null && binding != null && tabs.size > (binding!!.pagerView as ViewPager).getCurrentItem()) {
            val currentTab = tabs[(binding!!.pagerView as ViewPager).getCurrentItem()]
            if (currentTab != null) {
                when (currentTab.ordinal) {
                    0 -> trackingProvider().trackEvent(TrackingEvent.MATCH_INFO_SHARE)
                    1 -> trackingProvider().trackEvent(TrackingEvent.GAME_TABLE_SHARE)
                    2 -> trackingProvider().trackEvent(TrackingEvent.GAME_COURSE_OF_GAME_SHARE)
                    3 -> trackingProvider().trackEvent(TrackingEvent.GAME_LINEUP_SHARE)
                    4 -> trackingProvider().trackEvent(TrackingEvent.GAME_LIVETICKER_SHARE)
                    5 -> trackingProvider().trackEvent(TrackingEvent.GAME_VIDEOS_SHARE)
                    6 -> trackingProvider().trackEvent(TrackingEvent.GAME_TEAM_COMPARISON_SHARE)
                }
            }
        }
    }

    /**
     * -1 means no tab. The pager jumps without animation, and the tab bar then scrolls to the same
     * index.
     */
    fun selectTab(tab: Int) {
            if (tab != -1) {
                binding?.let { binding ->
                    (binding.pagerView as ViewPager).setCurrentItem(tab, false)
                }

                scrollTabBarTo(tab)
            }
    }

    /**
     * Posted to the tab bar, so the scroll runs after the messages already queued on the UI
     * thread, such as a pending layout pass.
     */
    fun scrollTabBarTo(tabIndex: Int) {
        binding?.let { binding ->
            (binding.container as HorizontalScrollView).post(MultiTaskRunnable(this, tabIndex, 5))
        }
    }

    /**
     * Counts a match as live unless it is finished and has no ticker entries; a match or status
     * that is absent also counts as live. Example: a played match with liveTickerCount 3 gives
     * true, and the same match with 0 entries gives false.
     */
    fun isMatchLive(): Boolean {
        if (match == null || match!!.appMatchStatus == null) {
            return true
        }

        val hasTickerEntries = match!!.liveTickerCount > 0
        val isFinished =
            (match!!.appMatchStatus.isPlayed
                    || match!!.appMatchStatus.isAcknowledged
                    || match!!.appMatchStatus.isHistorical
                    || match!!.appMatchStatus.isCancelledByManager
                    || match!!.appMatchStatus.isCancelled)


        return !isFinished || hasTickerEntries
    }

    /**
     * Shows the message as a toast, then opens the login screen with the match id and a flag to
     * jump to the match liveticker.
     */
    fun showLoginPrompt(message: String) {
        ToastUtils.show(activity, 0, message)

        // Navigate to ticker
        val extras = Bundle()
        extras.putBoolean("ARG_JUMP_TO_MATCH_LIVETICKER", true)
        extras.putString("ARG_MATCH_ID", matchId)
        LoginFragmentLauncher.open(extras)
    }

    /**
     * Requests the match with its report and tables from the environment's action URL. The
     * response goes to a MatchLoadCallback that carries the context and the cache flag. Base app
     * data comes from WamDataHolder. Only when the holder has none is it loaded through
     * WAMDataUtil with a WamLoadCallback, and appData is left null here in that case.
     */
    fun loadMatchData(context: Context, useCacheIfAvailable: Boolean) {
        val callback = MatchLoadCallback(this, context, useCacheIfAvailable)
        val id = matchId
        // getInstance is called and its result dropped before the static environment is read.
        NetworkRequester.getInstance(context)
        val baseUrl = NetworkRequester.environment.actionUrl()
        val path = "getMatchWithReportAndTables/spiel/" + id
        val url = baseUrl + "/" + path
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, callback, false, false, 2, 0)

        appData = WamDataHolder.getInstance().wamBase
        if (appData == null) {
            WAMDataUtil.loadBaseData(
                activity, WamLoadCallback(this)
            )
        }
    }

    /**
     * The relegation flag is read first, then the match is seeded from the shared MatchHolder
     * before the other arguments are read. The holder is created on first use.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment starts from an empty tab list.
        tabs.clear()

        if (MatchHolder.instance == null) {
            MatchHolder.instance = MatchHolder(1)
        }
        // Read before setMatch, because the first non-null match passes isRelegation into its ad
        // tags.
        isRelegation = arguments?.getBoolean("ARG_IS_RELEGATION", false) ?: false
        // The holder's match is cast to AppMatch1?, so the holder must hold that type or null.
        setMatch(MatchHolder.instance.match as AppMatch1?)

        if (arguments != null) {
            matchId = arguments!!.getString("match-id")
            fromMatchDay = arguments!!.getBoolean("fromMatchDay", false)
            switchToLiveticker = arguments!!.getBoolean("switchToLiveticker", false)
            initialTab = arguments!!.getInt("tab", DEFAULT_TAB)
            // Consumed here, so a fragment rebuilt from the same arguments does not switch to the
            // ticker again.
            arguments!!.putBoolean("switchToLiveticker", false)
        }
        // The table tab is the only value read back from saved state.
        if (savedInstanceState != null) {
            selectedTableTab = savedInstanceState.getInt("TableCurTab", 0)
        }
    }

    /**
     * Looks up each required view in turn and records its id in missingId. The first lookup that
     * returns null leaves the run block, and the code after it throws with that id's resource
     * name. When every view is found, it builds the holder, styles the header, wires the click
     * listeners, resets the load flags and starts loadMatchData.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_match_main, container, false)

        // Bind UI
        var missingId = R.id.actionbar
        run {
            val actionBar = ViewFinder.findChildViewById(missingId, view) as ActionBar? ?: return@run
            val actionBarBinding = ViewBindingHolder2(actionBar, 3, actionBar)
            missingId = R.id.green
            val green = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = R.id.guestTeamLogoContainer
            val guestTeamLogoContainer = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = R.id.guestTeamLogoImage
            val guestTeamLogoImage = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run
            missingId = R.id.guestTeamName
            val guestTeamName = ViewFinder.findChildViewById(missingId, view) as StandardTextView? ?: return@run
            missingId = R.id.halftimescore
            val halftimeScore = ViewFinder.findChildViewById(missingId, view) as HeaderTextView? ?: return@run
            missingId = R.id.headerTextView
            val headerTextView = ViewFinder.findChildViewById(missingId, view) as HeaderTextView? ?: return@run
            missingId = R.id.homeTeamLogoContainer
            val homeTeamLogoContainer = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = R.id.homeTeamLogoImage
            val homeTeamLogoImage = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run
            missingId = R.id.homeTeamName
            val homeTeamName = ViewFinder.findChildViewById(missingId, view) as StandardTextView? ?: return@run
            missingId = R.id.leaguesFootballView
            val leaguesFootballView = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run
            missingId = R.id.live_minute_match_stage
            val liveMinuteMatchStage = ViewFinder.findChildViewById(missingId, view) as LiveMinuteHeaderTextView? ?: return@run
            missingId = R.id.loading_indicator
            val loadingIndicator = ViewFinder.findChildViewById(missingId, view) as ProgressBar? ?: return@run
            missingId = R.id.logos
            // Checked for presence only; this view is not kept in the holder.
            ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
            missingId = R.id.menubar
            val menuBar = ViewFinder.findChildViewById(missingId, view) as TabBar? ?: return@run
            missingId = R.id.pager
            val pager = ViewFinder.findChildViewById(missingId, view) as ViewPager? ?: return@run
            missingId = R.id.scoreadditional
            val scoreAdditional = ViewFinder.findChildViewById(missingId, view) as StandardTextView? ?: return@run
            missingId = R.id.tab_bar
            val tabBar = ViewFinder.findChildViewById(missingId, view) as HorizontalScrollView? ?: return@run
            missingId = R.id.teamHeaderContainer
            val teamHeaderContainer = ViewFinder.findChildViewById(missingId, view) as RelativeLayout? ?: return@run
            missingId = R.id.teamNameContainer
            ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run

            // The holder keeps the root and the views found above, apart from logos and
            // teamNameContainer.
            binding = LiveTickerViewHolder(
                view as RelativeLayout, actionBarBinding, green,
                guestTeamLogoContainer, guestTeamLogoImage, guestTeamName, halftimeScore, headerTextView,
                homeTeamLogoContainer, homeTeamLogoImage, homeTeamName, leaguesFootballView, liveMinuteMatchStage,
                loadingIndicator, menuBar, pager, scoreAdditional, tabBar,
                teamHeaderContainer
            )

            // Tints the loading spinner with the accent color.
            loadingIndicator.indeterminateDrawable.setColorFilter(activity.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN)

            // Starts at the open header's height until applyHeaderCollapse sets it from a scroll
            // fraction.
            headerHeight = UiUtil.dpToPx(145, MainActivity.instance)

            val titleHeight = UiUtil.dpToPx(145, MainActivity.instance)

            ((binding!!.header as ViewBindingHolder2).child as ActionBar).hideLogo()

            // Needs binding, which is assigned just above.
            updateHeaderTitle()

            // Clicks on the two header frames use listener kinds 4 and 3.
            binding!!.statusFrame.setOnClickListener(MatchScreenClickListener(this, 4))
            binding!!.contentFrame.setOnClickListener(MatchScreenClickListener(this, 3))

            // Setup Actionbar Buttons
            actionBarButtons = ActionBarButtonWrapper(binding!!.root as RelativeLayout)
            // The left button starts with the ticker-edit icon and listener kind 2.
            // updateActionBarButtons below then shows or hides it and sets its icon from the push
            // state.
            actionBarButtons!!.setButton(ActionBarButtonWrapper.Button.LEFT, R.drawable.header_ticker_edit, MatchScreenClickListener(this, 2))

            // Content not yet loaded
            isLoading = false
            hasPendingLoad = false
            // a new view (back from another screen) builds its tabs and pages again
            matchLoaded = false

            // Setup header before loading
            updateActionBarButtons()

            // Each new view starts a load with the application context and useCacheIfAvailable set
            // to false.
            loadMatchData(activity.getApplicationContext(), false)

            return binding!!.root as RelativeLayout
        }
        // Reached only when a lookup came back null; missingId then holds the id that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroy() {
        // Once this is cleared, later callbacks that check binding see that the view is gone.
        binding = null
        super.onDestroy()
    }

    /**
     * Removes the ticker controller's pending load and minute tasks from the controller's own
     * handler, so they do not run against a destroyed view. The fragment's handler is not touched.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        // Stop Liveticker updater
        val view = liveticker
        if (view != null) {
            val updater = view.controller
            val updateHandler = updater.handler
            updateHandler.removeCallbacks(updater.loadTickerTask)
            updateHandler.removeCallbacks(updater.minuteTask)
        }
    }

    final override fun onPause() {
        super.onPause()

        // Live updates stop whenever the screen is paused; the subclass decides what that covers.
        stopLiveUpdates()
    }

    /**
     * Restores the title and re-enables the ticker header's share button. It then registers this
     * fragment as host of the shared ScreenshotObserver, with fresh taken and share listeners.
     */
    final override fun onResume() {
        super.onResume()
        updateHeaderTitle()

        if (liveticker != null) {
            val delegate = liveticker!!.headerUpdateDelegate
            if (delegate != null) {
                val headerView = delegate.headerShareButton
                headerView?.isEnabled = true
                headerView?.isClickable = true
            }
        }

        val observer = ScreenshotObserver.getInstance()
        val takenListener = ScreenshotTakenListener(this)
        val shareListener = ScreenshotShareListener(this)
        // The observer is a single shared instance, so host is overwritten by whichever fragment
        // resumed last.
        observer.fileObserver.startWatching()
        observer.host = this
        observer.takenListener = takenListener
        observer.shareListener = shareListener
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The adapter's table type is the user's latest pick, so it is copied into
        // selectedTableTab before being stored.
        val adapter: MatchTableAdapter? = tablesAdapter
        if (adapter != null) {
            selectedTableTab = adapter.tableType
        }

        outState.putInt("TableCurTab", selectedTableTab)
    }

    final override fun onStop() {
        super.onStop()

        val observer = ScreenshotObserver.getInstance()
        // Stops watching and drops this fragment as host. The listeners stay set until the next
        // onResume replaces them.
        observer.fileObserver.stopWatching()
        observer.host = null
    }

    /**
     * Ad tags are set and ads shown only when the first non-null match arrives; later matches
     * replace the field without touching the ads. Every call empties reportList2 and passes the
     * match to the ticker view if there is one.
     */
    fun setMatch(match: AppMatch1?) {

        // This test must run before this.match is assigned, because it looks at the old value.
        if (this.match == null && match != null) {
            advertisementLivecycleHelper.setAdTags(
                RelegationTagHelper.tagRelegation(
                    isRelegation,
                    match.adTags
                )
            )
            // showAds also needs currentTab, so before a tab is chosen only the tags are set.
            showAds()
        }

        this.match = match

        reportList2 = Collections.emptyList()

        if (liveticker != null) {
            // Keeps the ticker's match info in step with this fragment.
            liveticker!!.matchInfo = match
        }
    }

    /**
     * Builds the pull-to-refresh wrapper through UiUtil, with fixed numeric arguments.
     */
    fun createSwipeRefresh(parent: View): SwipeRefreshLayout {
        return UiUtil.createSwipeRefresh(parent, activity, 115, 155)
    }

    /**
     * Maps the current tab's ordinal to a tracking location and, when a match report is loaded,
     * sends a page view. An ordinal outside 0 to 6 leaves trackingLocation at its previous value.
     * The page-view info combines the report and the match. A team type, league level, playing
     * area or team that is absent becomes empty strings.
     */
    fun trackCurrentTab() {
        if (currentTab != null) {
            when (currentTab!!.ordinal) {
                0 -> trackingLocation = MATCH_INFO
                1 -> trackingLocation = GAME_GAME_TABLE
                2 -> trackingLocation = GAME_COURSE_OF_GAME
                3 -> trackingLocation = GAME_LINEUP
                4 -> trackingLocation = GAME_LIVETICKER
                5 -> trackingLocation = GAME_VIDEOS
                6 -> trackingLocation = GAME_TEAM_COMPARISON
                else -> {
                }
            }

            // 0 is the initial value, meaning no tab has been mapped yet.
            if (trackingLocation != 0) {
                val competition: AppCompetitionInfo? = matchReport
                if (competition != null) {
                    val matchTrackingInformation: MatchTrackingInformation?

                    if (competition == null) {
                        matchTrackingInformation = null
                    } else {
                        // Every "/" is removed from the season before tracking, so "A/B" becomes
                        // "AB".
                        val season = competition.getSeason().replace("/", "")
                        val trackedMatchId = matchId
                        val associationCompetitionName = matchReport!!.getAssociation().getValue()
                        val associationCompetitionId = matchReport!!.getAssociation().getId()
                        val compType = matchReport!!.getCompetitionType()

                        val teamTypeDescription: String?
                        val teamTypeId: String?
                        val teamTypeBasicDescription: String?
                        val teamTypeBasicId: String?

                        if (matchReport!!.getTeamType() != null) {
                            teamTypeDescription = matchReport!!.getTeamType().getTrackingName()
                            teamTypeId = matchReport!!.getTeamType().getTrackingId()
                            teamTypeBasicDescription = matchReport!!.getTeamType().getBasicName()
                            teamTypeBasicId = matchReport!!.getTeamType().getBasicId()
                        } else {
                            teamTypeDescription = ""
                            teamTypeId = ""
                            teamTypeBasicDescription = ""
                            teamTypeBasicId = ""
                        }

                        // Presence is checked on the match's league level, but the basic name and
                        // id come from matchReport and become empty when it has none.
                        val leagueLevelDescription: String?
                        val leagueLevelId: String?
                        val leagueLevelBasicDescription: String?
                        val leagueLevelBasicId: String?

                        if (match!!.getLeagueLevel() != null) {
                            leagueLevelDescription = match!!.getLeagueLevel().getTrackingName()
                            leagueLevelId = match!!.getLeagueLevel().getTrackingId()
                            leagueLevelBasicDescription = matchReport!!.getLeagueLevel()?.getBasicName() ?: ""
                            leagueLevelBasicId = matchReport!!.getLeagueLevel()?.getBasicId() ?: ""
                        } else {
                            leagueLevelDescription = ""
                            leagueLevelId = ""
                            leagueLevelBasicDescription = ""
                            leagueLevelBasicId = ""
                        }

                        var playAreaDescription: String?
                        var playAreaId: String?

                        if (matchReport!!.getPlayingArea() != null) {
                            playAreaDescription = matchReport!!.getPlayingArea().getValue()
                            playAreaId = matchReport!!.getPlayingArea().getId()
                        } else {
                            playAreaDescription = ""
                            playAreaId = ""
                        }

                        // The compound id and competition name come from the match, not from the
                        // report.
                        val competitionNameWithAreaApplied = match!!.getCompoundId()
                        val matchAssociationCompetitionName = match!!.getCompetitionName()

                        val homeTeamName: String?
                        val homeTeamId: String?
                        val guestTeamName: String?
                        val guestTeamId: String?

                        if (match!!.getHomeTeam() != null) {
                            homeTeamName = match!!.getHomeTeam().getName()
                            homeTeamId = match!!.getHomeTeam().getTeamPermanentId()
                        } else {
                            homeTeamName = ""
                            homeTeamId = ""
                        }

                        if (match!!.getGuestTeam() != null) {
                            guestTeamName = match!!.getGuestTeam().getName()
                            guestTeamId = match!!.getGuestTeam().getTeamPermanentId()
                        } else {
                            guestTeamName = ""
                            guestTeamId = ""
                        }

                        matchTrackingInformation = MatchTrackingInformation()
                        matchTrackingInformation.season = season
                        matchTrackingInformation.associationName = associationCompetitionName
                        matchTrackingInformation.associationId = associationCompetitionId
                        matchTrackingInformation.matchId = trackedMatchId
                        matchTrackingInformation.competitionType = compType
                        matchTrackingInformation.teamTypeTrackingName = teamTypeDescription
                        matchTrackingInformation.teamTypeTrackingId = teamTypeId
                        matchTrackingInformation.teamTypeBasicName = teamTypeBasicDescription
                        matchTrackingInformation.teamTypeBasicId = teamTypeBasicId
                        matchTrackingInformation.leagueLevelTrackingName = leagueLevelDescription
                        matchTrackingInformation.leagueLevelTrackingId = leagueLevelId
                        matchTrackingInformation.leagueLevelBasicName = leagueLevelBasicDescription
                        matchTrackingInformation.leagueLevelBasicId = leagueLevelBasicId
                        matchTrackingInformation.playingAreaName = playAreaDescription
                        matchTrackingInformation.playingAreaId = playAreaId
                        matchTrackingInformation.compoundId = competitionNameWithAreaApplied
                        matchTrackingInformation.competitionName = matchAssociationCompetitionName
                        matchTrackingInformation.homeTeamName = homeTeamName
                        matchTrackingInformation.homeTeamId = homeTeamId
                        matchTrackingInformation.guestTeamName = guestTeamName
                        matchTrackingInformation.guestTeamId = guestTeamId
                    }

                    // Tracking Screen View
                    trackingProvider()
                    val location = trackingLocation
                    val tracker = ApiClient.DEFAULT
                    // Non-null here, because this branch runs only when the report exists and the
                    // else branch above built the info.
                    val info = matchTrackingInformation!!
                    val trackedId = info.matchId
                    // The location is not switched on directly; it goes through
                    // LocationUtils.locationKind. Only the listed results send a page view, and any
                    // other result sends nothing.
                    when (LocationUtils.locationKind(location)) {
                        // Each page path is a fixed prefix plus "/-/spiel/" and the match id, and
                        // the same prefix is passed as the page name to TrackingParams.
                        24 -> ScreenTracking.track("spiel_info/-/spiel/" + trackedId, TrackingParams.create(info, "spiel_info"), tracker)
                        25 -> ScreenTracking.track("spiel_tabelle/-/spiel/" + trackedId, TrackingParams.create(info, "spiel_tabelle"), tracker)
                        26 -> ScreenTracking.track("spiel_spielverlauf/-/spiel/" + trackedId, TrackingParams.create(info, "spiel_spielverlauf"), tracker)
                        27 -> ScreenTracking.track("spiel_aufstellung/-/spiel/" + trackedId, TrackingParams.create(info, "spiel_aufstellung"), tracker)
                        28 -> {
                            val path = "spiel_liveticker/-/spiel/" + trackedId
                            val params = TrackingParams.create(info, "spiel_liveticker")
                            // The ticker page view carries an extra empty edTickerId and goes
                            // straight to the tracker instead of through ScreenTracking.
                            params["edTickerId"] = ""
                            tracker.trackScreen(TrackingPage(path, params))
                        }
                        30 -> ScreenTracking.track("spiel_bildervideos/-/spiel/" + trackedId, TrackingParams.create(info, "spiel_bildervideos"), tracker)
                        else -> {
                        }
                    }
                } else {
                    Objects.toString(matchReport)
                }
            } else {
                Objects.toString(matchReport)
            }

            if (currentTab == MatchTab.LIVETICKER) {
                val view = liveticker
                if (view != null && view.data != null) {
                    liveticker!!.data!!.events
                    val eventTypeCount = LivetickerEventTypes.count
                }
            }
        }
    }

    /**
     * Needs both a current tab and a match. Ordinals 0 to 5 each set a sticky bottom ad and
     * request an interstitial for their tab, using the match's ad tags passed through
     * RelegationTagHelper with isRelegation. Other ordinals set neither. Every tab except LINE_UP
     * then releases the shared AdPresenter.
     */
    fun showAds() {
        if (currentTab != null && match != null) {
            val adTags = RelegationTagHelper.tagRelegation(isRelegation, match!!.adTags)

            when (currentTab!!.ordinal) {
                0 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_INFO, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_SPIELINFO_INTERSTITAL, adTags
                    )
                }
                1 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_STANDINGS, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_TABELLE_INTERSTITAL, adTags
                    )
                }
                2 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_HISTORY, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_SPIELVERLAUF_INTERSTITAL, adTags
                    )
                }
                3 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_LINE_UP, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_AUFSTELLUNG_INTERSTITAL, adTags
                    )
                }
                4 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_LIVE, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_LIVETICKER_INTERSTITAL, adTags
                    )
                }
                5 -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.MATCH_STICKY_BOTTOM_VIDEOS, adTags, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.SPIEL_VIDEOS_INTERSTITAL, adTags
                    )
                }
            }
            if (currentTab != MatchTab.LINE_UP) {
                AdPresenter.getInstance().release()
            }
        }
    }
    /**
     * Creates the lineup adapter once, bound to the match at that time, and afterwards only hands
     * it the newest report. A saved scroll position is restored, and the header follows the page
     * unless skipAutoScroll is set.
     */
    fun updateLineupList() {
        if (lineupList != null) {
            if (lineupAdapter != null) {
                lineupAdapter!!.setReport(matchReport)
            } else {
                // The match is fixed at creation; later calls pass only the report.
                lineupAdapter = MatchHistoryAdapter(advertisementLivecycleHelper, activity, match)
                lineupAdapter!!.setReport(matchReport)

                lineupList!!.adapter = lineupAdapter
            }
        }

        if (lineupScrollState != null && lineupScrollState!!.saved) {
            ListUtils.restoreScrollState(lineupList, lineupScrollState)
        }
        if (!skipAutoScroll) {
            updateHeaderFromCurrentView()
        }
    }

    /**
     * Feeds the info adapter the base data, the match, the articles and the report, refreshing its
     * items after each, then notifies the list. articles must be non-null once infoList exists,
     * because it is unwrapped with !!. The first call also creates the adapter with !fromMatchDay
     * and makes it the list's item click listener.
     */
    fun updateInfoList() {
        if (infoList != null) {
            if (infoAdapter != null) {
                infoAdapter!!.matchBase = appData
                infoAdapter!!.refreshItems()
                infoAdapter!!.setMatch(match)
                infoAdapter!!.articles = Arrays.asList(*articles!!)
                infoAdapter!!.refreshItems()
                infoAdapter!!.matchReport = matchReport
                infoAdapter!!.refreshItems()
                infoAdapter!!.notifyDataSetChanged()
            } else {
                // The cast requires the subclass to implement MatchTabFragment.
                infoAdapter = MatchInfoAdapter(this as MatchTabFragment, !fromMatchDay)
                infoAdapter!!.matchBase = appData
                infoAdapter!!.refreshItems()
                infoAdapter!!.setMatch(match)
                infoAdapter!!.articles =  Arrays.asList(*articles!!)
                infoAdapter!!.refreshItems()
                infoAdapter!!.matchReport = matchReport
                infoAdapter!!.refreshItems()
                infoList!!.adapter = infoAdapter
                infoList!!.onItemClickListener = infoAdapter
                infoAdapter!!.notifyDataSetChanged()
            }

            if (infoScrollState != null && infoScrollState!!.saved) {
                ListUtils.restoreScrollState(infoList, infoScrollState)
            }
            if (!skipAutoScroll) {
                updateHeaderFromCurrentView()
            }
        }
    }

    /**
     * Rebuilds the lineup data from scratch: the adapter's four player lists and its per-player
     * event map are cleared, then refilled from the report. Each player goes to the home or guest
     * side and to the starters or substitutes. Starters end up sorted with PlayerComparator(true)
     * and substitutes with PlayerComparator(false). With no report, the lists stay empty and the
     * adapter is still notified and attached.
     */
    fun updateReportList() {
        if (reportList == null) {
            return
        }

        if (reportAdapter == null) {
            reportAdapter = MatchLineupAdapter(advertisementLivecycleHelper, activity)
        }

        val adapter = reportAdapter!!
        val report = matchReport
        val homeFirst = reportHomeFirst
        adapter.matchReport = report
        val playerEvents = adapter.eventsByPlayer
        val homePlayers = adapter.homeStarters
        homePlayers.clear()
        val homeSubstitutes = adapter.homeBench
        homeSubstitutes.clear()
        val guestPlayers = adapter.guestStarters
        guestPlayers.clear()
        val guestSubstitutes = adapter.guestBench
        guestSubstitutes.clear()
        playerEvents.clear()
        // isHome is set before the lists are filled.
        adapter.isHome = homeFirst
        if (report != null) {
            // Split players into home/guest starters and substitutes
            for (player in report.players) {
                // The side is decided by teamId alone: any player whose id differs from the home
                // team's counts as guest.
                if (player.teamId.equals(report.matchReportHomeTeamInfo.teamId)) {
                    if (player.isSubstitute) {
                        homeSubstitutes.add(player)
                    } else {
                        homePlayers.add(player)
                    }
                } else if (player.isSubstitute) {
                    guestSubstitutes.add(player)
                } else {
                    guestPlayers.add(player)
                }
                Collections.sort(homePlayers, PlayerComparator(true))
                Collections.sort(homeSubstitutes, PlayerComparator(false))
                Collections.sort(guestPlayers, PlayerComparator(true))
                Collections.sort(guestSubstitutes, PlayerComparator(false))
            }
            // Group match events by the players involved
            for (event in report.events) {
                // Each event is listed under player1Id and under player2Id, so an event with ids A
                // and B appears in both A's and B's lists.
                if (event.player1Id != null) {
                    val player1Id = event.player1Id
                    // The list for each id is created the first time that id appears.
                    var events = playerEvents[player1Id] as MutableList<Any?>?
                    if (events == null) {
                        events = ArrayList()
                        playerEvents[player1Id] = events
                    }
                    events.add(event)
                }
                if (event.player2Id != null) {
                    val player2Id = event.player2Id
                    var events = playerEvents[player2Id] as MutableList<Any?>?
                    if (events == null) {
                        events = ArrayList()
                        playerEvents[player2Id] = events
                    }
                    events.add(event)
                }
            }
        }
        adapter.notifyDataSetChanged()
        // The adapter is attached on every call, even when it is already set.
        reportList!!.adapter = reportAdapter

        // Restore last position
        if (reportScrollState != null && reportScrollState!!.saved) {
            ListUtils.restoreScrollState(reportList, reportScrollState)
        }

        if (!skipAutoScroll) {
            updateHeaderFromCurrentView()
        }
    }

    /**
     * Does nothing until tablesReady is set and tables are loaded. An existing adapter keeps its
     * current table type and receives the new tables. Otherwise a new adapter is built with
     * selectedTableTab, which may come from saved state. Without a saved scroll position, the list
     * places row 1 at headerHeight + 1 px from the top.
     */
    fun updateTableList() {
        if (tablesReady) {
            val currentTables = tables
            if (currentTables != null) {
                val adapter: MatchTableAdapter? = tablesAdapter
                if (adapter != null) {
                    selectedTableTab = adapter.tableType
                }
                if (adapter != null) {
                    selectedTableTab = adapter.tableType
                }
                if (tableList != null) {
                    if (adapter != null) {
                        adapter.setTables(currentTables, selectedTableTab)
                    } else {
                        val helper: AdvertisementLivecycleHelper? = advertisementLivecycleHelper
                        val activity: Activity? = getActivity()
                        val tablesToShow = tables
                        val currentMatch = match
                        val tab = selectedTableTab
                        // Built with the two trailing arguments null; the match is set on the
                        // adapter afterwards.
                        val tableAdapter = MatchTableAdapter(helper, activity, tablesToShow, tab, null, null)
                        tableAdapter.match = currentMatch
                        tablesAdapter = tableAdapter
                    }
                    tableList!!.adapter = tablesAdapter
                    if (tableScrollState != null && tableScrollState!!.saved) {
                        ListUtils.restoreScrollState(tableList, tableScrollState)
                    } else {
                        // Row 1 sits just below the header's current height: with headerHeight 435
                        // px it starts 436 px down.
                        tableList!!.setSelectionFromTop(1, headerHeight + 1)
                    }
                    // Listener kind 1 handles taps on table rows.
                    tableList!!.onItemClickListener = TableItemClickListener(this, 1)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Locations set by trackCurrentTab for ordinals 0 to 6 and then passed through
         * LocationUtils.locationKind.
         */
        private const val MATCH_INFO = 25
        private const val GAME_GAME_TABLE = 26
        private const val GAME_COURSE_OF_GAME = 27
        private const val GAME_LINEUP = 28
        private const val GAME_LIVETICKER = 29
        private const val GAME_VIDEOS = 31
        private const val GAME_TEAM_COMPARISON = 32

        init {
            UiUtil.dpToPx(140, MainActivity.instance)
        }

        /**
         * Creates the shared TrackingProvider on first use and returns it.
         */
        private fun trackingProvider(): TrackingProvider {
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = TrackingProvider(22)
            }
            return TrackingProvider.instance as TrackingProvider
        }

        /**
         * Tracks the ticker content event, then shows the progress bar. When the user is
         * authenticated, it runs a LivetickerOpenTask on the main dispatcher; otherwise it prompts
         * for login. With no view, the event is still tracked but nothing else happens.
         */
        @JvmStatic
        fun trackLivetickerAndLoad(fragment: MatchMainFragment) {
            // Tracking Screen View
            trackingProvider().trackEventWithParams(
                TrackingEvent.GAME_LIVETICKER_CONTENT, fragment.getTrackingParams())
            val binding = fragment.binding ?: return
            (binding.progressView as ProgressBar).visibility = View.VISIBLE

            NetworkRequester.getInstance(fragment.getActivity())
            // getInstance is called before the static authentication check, and its result is
            // dropped.
            val loggedIn = NetworkRequester.isAuthenticated()
            if (loggedIn) {
                val openTask = LivetickerOpenTask(fragment, loggedIn)
                CoroutineScope(Dispatchers.Main).launch { openTask.invoke() }
                return
            }
            fragment.showLoginPrompt(fragment.getString(R.string.not_loggedIn_to_ticker))
        }

        /**
         * Hides the progress bar and opens the ticker details for the match id with the fanticker
         * flag; without an id, only the bar is hidden. binding and match must both be set.
         */
        @JvmStatic
        fun openLivetickerDetails(fragment: MatchMainFragment, fanticker: Boolean) {
            (fragment.binding!!.progressView as ProgressBar).visibility = View.GONE
            val component = ApiClient.getInstance()
            val id = fragment.match!!.id
            val navigator = component.primary as ScreenNavigator
            if (id != null) {
                val bundle = Bundle()
                bundle.putString("matchId", id)
                bundle.putBoolean("fanticker", fanticker)
                navigator.navigateTo(FavoriteListType.LIVETICKER_DETAILS, bundle, false)
            }
        }

        /**
         * Sends the push add or remove event for the current tab, with content_name set when the
         * match name is known. The pager's current item must index a non-null entry of tabs, or
         * this throws. Ordinals outside 0 to 6 send nothing.
         */
        @JvmStatic
        fun togglePushTracking(fragment: MatchMainFragment, subscribe: Boolean) {
            val trackingData = HashMap<String, String>()
            val matchName = fragment.getMatchName()
            if (matchName != null) {
                trackingData["content_name"] = matchName
            }

            when (fragment.tabs[(fragment.binding!!.pagerView as ViewPager).currentItem]!!.ordinal) {
                0 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_GAME_INFO_PUSH_ADD
                    else
                        TrackingEvent.GAME_GAME_INFO_PUSH_REMOVE, trackingData
                )
                1 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_TABLE_PUSH_ADD
                    else
                        TrackingEvent.GAME_TABLE_PUSH_REMOVE, trackingData
                )
                2 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_COURSE_OF_GAME_PUSH_ADD
                    else
                        TrackingEvent.GAME_COURSE_OF_GAME_PUSH_REMOVE, trackingData
                )
                3 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_LINEUP_PUSH_ADD
                    else
                        TrackingEvent.GAME_LINEUP_PUSH_REMOVE, trackingData
                )
                4 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_LIVETICKER_PUSH_ADD
                    else
                        TrackingEvent.GAME_LIVETICKER_PUSH_REMOVE, trackingData
                )
                5 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_VIDEOS_PUSH_ADD
                    else
                        TrackingEvent.GAME_VIDEOS_PUSH_REMOVE, trackingData
                )
                6 -> trackingProvider().trackEventWithParams(
                    if (subscribe)
                        TrackingEvent.GAME_TEAM_COMPARISON_PUSH_ADD
                    else
                        TrackingEvent.GAME_TEAM_COMPARISON_PUSH_REMOVE, trackingData
                )
            }
        }

        /**
         * Maps a scroll distance in px to a header fraction. The result is 1 minus top divided by
         * 105 dp, not below 0, set to 1 at 0.95 or above and to 0 at 0.05 or below. Example with
         * 105 dp = 300 px: top 150 gives 0.5. Top 10 gives 0.967, which becomes 1. Top 290 gives
         * 0.033, which becomes 0. A negative top gives more than 1, which also becomes 1.
         */
        @JvmStatic
        fun calcHeaderAlpha(top: Int): Float {
            var f = 1.0f
            // 100 / px × top / 100 equals top / px; for example, 100 / 300 × 150 / 100 = 0.5.
            val scrollXPercentage = 100f / UiUtil.dpToPx(105, MainActivity.instance) * top / 100f
            val factor = max(0f, 1.0f - scrollXPercentage)
            if (!(factor >= .95f)) {
                f = factor
            }
            if (f <= .05f) {
                return 0f
            }
            return f

        }

        /**
         * Opens the embed URL when present, otherwise the plain URL, in a WebViewFragment that
         * MainActivity.instance shows with no header title. A null or blank URL opens nothing.
         */
        @JvmStatic
        fun openVideo(video: AppVideoUrl) {
            val url =
                if (video.embedUrl != null)
                    video.embedUrl
                else
                    video.url

            // Trimming every character up to ' ' also strips tabs and line breaks, so a URL made
            // only of such characters counts as empty.
            if (url == null || url.trim { it <= ' ' }.length == 0) {
                return
            }

            val host: MainActivity = MainActivity.instance

            val extras = Bundle()
            extras.putString("ARG_URL", url)
            extras.putString("ARG_HEADER_TITLE", null)
            // The URL reaches the web view through the ARG_URL argument.
            val instance: Fragment = WebViewFragment(0)
            instance.arguments = extras

            host.showFragment(instance)
        }
    }
}
