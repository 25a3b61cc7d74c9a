/*
 * Shows a team page: a collapsing header above a ViewPager whose pages are refreshable lists for
 * overview, an optional articles page, fixtures, competitions and squad. onCreate reads the team,
 * season and club ids and the starting tab from the arguments, and onCreateView binds the layout,
 * styles the header and starts the team request. The static setupViews then builds the list pages,
 * the pager, the tab buttons and the season selectors. The header's expansion is a 0–1 progress
 * taken from the first row of the visible list; updateHeaderAnimation applies it and updates
 * headerScrollOffset, which the lists use to place their first row below the header. onResume and
 * onPause/onStop register and remove the share navigator hooks and the login listener in pairs,
 * and each tab's scroll position is saved before the tab changes.
 */
package de.galveno.FussballDE.ui.team

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper
import de.galveno.FussballDE.global.views.moremenu.MoreMenu
import de.galveno.FussballDE.model.dataholder.WAMDataUtil
import de.galveno.FussballDE.model.dataholder.WamDataHolder
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.ui.TabBar
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.FussballDE.util.UserLoginManager
import de.galveno.portal.service.vo.app.AppFixtureList1
import de.galveno.portal.service.vo.app.AppSeason
import de.galveno.portal.service.vo.app.AppTeamProfile
import de.galveno.portal.service.vo.app.AppTeamSquad
import de.galveno.portal.service.vo.app.AppTeamWithCompetitions
import de.galveno.portal.service.vo.app.AppWamBase2

import java.util.ArrayList
import java.util.Locale
import java.util.Vector

import unnamed.ColorIds
import unnamed.CompetitionListItem
import unnamed.CompetitionItemClickListener
import unnamed.DimenRes
import unnamed.Dispatcher2
import unnamed.DividerSizeProvider
import unnamed.DrawableIds
import unnamed.FavoriteTeamClickListener
import unnamed.FontLoader
import unnamed.HeaderScrollRunnable
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.ListUtils
import unnamed.LoginListener
import unnamed.MatchNavigator
import unnamed.MatchesListAdapter
import unnamed.MultiTaskRunnable
import unnamed.NetworkRequester
import unnamed.ObjectWrapper
import unnamed.PageChangeListener
import unnamed.ResponseListener
import unnamed.ScrollState
import unnamed.SeasonSelectionListener
import unnamed.ShareNavigator
import unnamed.SquadEmptyState
import unnamed.StringIds
import unnamed.TeamActionListener
import unnamed.TeamButtonEvent
import unnamed.TeamCompetitionsAdapter
import unnamed.TeamItemClickListener
import unnamed.TeamPageBinding
import unnamed.TeamPagerAdapter
import unnamed.TeamPagerScrollListener
import unnamed.TeamRefreshListener
import unnamed.TeamScrollListener
import unnamed.TeamSquadAdapter
import unnamed.TeamTab
import unnamed.TeamTrackingInfo
import unnamed.TrackingEvent
import unnamed.TrackingProvider
import unnamed.TrackingTarget
import unnamed.ViewBindingHolder2
import unnamed.ViewClickListener
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Abstract base of the team page: subclasses supply getPageIndex and updateCurrentPage, and
 * setupViews casts the instance to TeamPageFragment2. The fragment is its own ViewPager
 * page-change listener, which setupViews registers.
 */
abstract class TeamPageFragment : FragmentWithAdvertisement(), PageChangeListener {
    @JvmField
    var teamId: String? = null
    @JvmField
    var seasonId: String? = null
    @JvmField
    var selectedSeason: String? = null

    @JvmField
    var initialSeasonId: String? = null
    @JvmField
    var clubId: String? = null

    @JvmField
    var seasonTitle: String? = null
    @JvmField
    var adParams: Map<String, String>? = null

    @JvmField
    var teamData: AppTeamWithCompetitions? = null

    @JvmField
    var fixtureList: AppFixtureList1? = null

    @JvmField
    var squad: AppTeamSquad? = null
    @JvmField
    var headerScrollOffset = 0

    @JvmField
    var pendingDataLoad = false
    @JvmField
    var matchDayListState: ScrollState? = null
    @JvmField
    var competitionsListState: ScrollState? = null
    @JvmField
    var squadListState: ScrollState? = null
    @JvmField
    var overviewListState: ScrollState? = null

    @JvmField
    var headerWidth = -1

    @JvmField
    val handler = Handler()

    @JvmField
    var isScrolling = false
    @JvmField
    val seasonNamesWithCurrent = ArrayList<String>()
    @JvmField
    val seasonValues = ArrayList<String>()

    @JvmField
    var currentSeasonIndex = 0
    @JvmField
    var selectedSeasonIndex = 0


    /**
     * Clears both season lists so a recreated fragment starts empty, reads the ids and the tab
     * from the arguments, and restores only the fixtures list position from the saved bundle.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        seasonNamesWithCurrent.clear()
        seasonValues.clear()

        if (arguments != null) {
            teamId = arguments!!.getString("team-id")
            initialSeasonId = arguments!!.getString("season-id")
            seasonId = initialSeasonId
            clubId = arguments!!.getString("club-id")
            // getInt returns 0 when "tab" is missing. The value is matched against TeamTab.index,
            // and a number with no matching tab leaves OVERVIEW.
            val mode = arguments!!.getInt("tab")
            currentTab = TeamTab.OVERVIEW
            for (key in TeamTab.values()) {
                if (key.index == mode) {
                    currentTab = key
                    break
                }
            }
        }

        // Only the position is restored; the other ScrollState fields keep their defaults, so
        // saved may not be set.
        if (savedInstanceState != null) {
            matchDayListState = ScrollState()
            matchDayListState!!.position =
                savedInstanceState.getInt("SavedMatchDayListPosition", 0)
        }

        Handler(Looper.getMainLooper())
    }

    @JvmField
    var connectivityListener: LoginListener? = null

    /**
     * Inflates the layout, binds every required view into binding, styles the header, then
     * requests admin info (only when authenticated) and starts the team load. Before each lookup,
     * the id is stored in missingId, so a failed lookup can report which view was missing.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?): View {
        val v = inflater.inflate(LayoutIds.fragment_team_main, container, false)
        // Binds the views of the layout; the first missing one ends in the exception below.
        var missingId = ViewIds.action_bar
        run {
            // return@run leaves only the run lambda and falls through to the exception at the end,
            // with missingId holding the id that was not found.
            val actionBar = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as ActionBar
            val actionBarHolder = ViewBindingHolder2(actionBar, 3, actionBar)
            missingId = ViewIds.clubImage
            val clubImage = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as ImageView
            missingId = ViewIds.compSquadSeasonSelector
            val compSquadSeasonSelector =
                (ViewFinder.findChildViewById(missingId, v) ?: return@run) as SeasonSelector
            missingId = ViewIds.comp_tab_bar
            val compTabBar = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as HorizontalScrollView
            missingId = ViewIds.comp_view_pager
            val viewPager = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as ViewPager
            missingId = ViewIds.green
            val green = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as FrameLayout
            missingId = ViewIds.headerTextView
            val headerTextView = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as HeaderTextView
            missingId = ViewIds.headerTextViewKind
            val headerTextViewKind =
                (ViewFinder.findChildViewById(missingId, v) ?: return@run) as StandardTextView
            missingId = ViewIds.hexagon
            val hexagon = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as FrameLayout
            missingId = ViewIds.loading_indicator
            val loadingIndicator = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as ProgressBar
            missingId = ViewIds.matchesSeasonSelector
            val matchesSeasonSelector =
                (ViewFinder.findChildViewById(missingId, v) ?: return@run) as SeasonSelector
            missingId = ViewIds.menubar
            val menubar = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as TabBar
            missingId = ViewIds.moreTeamNewsLoadingIndicator
            val moreTeamNewsLoadingIndicator =
                (ViewFinder.findChildViewById(missingId, v) ?: return@run) as StandardTextView
            missingId = ViewIds.team_image_hint_start_edit_mode
            val teamImageHint = (ViewFinder.findChildViewById(missingId, v) ?: return@run) as RelativeLayout
            missingId = ViewIds.error
            val errorView = ViewFinder.findChildViewById(missingId, v) ?: return@run

            // The inflated root must be a RelativeLayout; any other root type throws a
            // ClassCastException here.
            val rootLayout = v as RelativeLayout
            binding = TeamPageBinding(
                rootLayout, actionBarHolder, clubImage, compSquadSeasonSelector, compTabBar,
                viewPager, green, headerTextView, headerTextViewKind, hexagon, loadingIndicator,
                matchesSeasonSelector, menubar, moreTeamNewsLoadingIndicator, teamImageHint, errorView
            )

            // The wrapper is created on the root view; updateActionBar dereferences it with !!, so
            // it has to exist before onResume runs.
            actionBarWrapper = ActionBarButtonWrapper(rootLayout)
            // Tints the spinner with the accent colour. activity!! throws if the fragment is not
            // attached.
            binding.loadingIndicator.indeterminateDrawable.setColorFilter(
                activity!!.getColor(ColorIds.colorAccent),
                PorterDuff.Mode.SRC_IN
            )

            (binding.actionBarHolder.child as ActionBar).menuButton.setOnClickListener(
                TeamActionListener(this, 2)
            )

            (binding.actionBarHolder.child as ActionBar).hideLogo()
            (binding.actionBarHolder.child as ActionBar).updateHeaderText(
                getString(
                    StringIds.team_header
                ).uppercase(Locale.getDefault())
            )
            // Matches the fully expanded header, 94 dp + 40 dp, which is the value
            // updateHeaderAnimation computes at progress 1.
            headerScrollOffset = UiUtil.dp(134, MainActivity.instance)
            // Reset so the title width is measured again for this new view.
            headerWidth = -1

            val semibold = FontLoader.load(
                activity,
                "fonts/fortuna_bold_dfb-webfont.ttf"
            )

            binding.headerTextView.setTypeface(semibold)

            NetworkRequester.getInstance(activity)
            // Admin info is requested only for an authenticated user. The private action URL is
            // used with the team id as the last path segment.
            if (NetworkRequester.isAuthenticated()) {
                val callback = AdminInfoCallback(this)
                NetworkRequester.getInstance(activity)
                val adminBaseUrl = NetworkRequester.environment.privateActionUrl
                NetworkRequester.getInstance(activity).sendRequestOnce(
                    activity, "$adminBaseUrl/getTeamAdminInfo/team-id/$teamId",
                    callback, true, false, 2, 1
                )
            }
            // Without a team id, no team request is made and the page stays empty.
            if (teamId != null) {
                Dispatcher2.loadTeam(activity, TeamCallback(this), teamId!!)
            }
            return binding.root
        }
        // Reached only after a lookup returned null; the exception names the resource of the last
        // id that was tried.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Saves the current tab's scroll position and removes the login listener added in onResume.
     */
    override fun onPause() {
        super.onPause()

        saveListState()

        if (connectivityListener != null) {
            UserLoginManager.getInstance().listeners.remove(connectivityListener)
            connectivityListener = null
        }
    }


    /**
     * Makes this fragment the share navigator's advertisement and installs the navigation and
     * presenter hooks; onStop clears them again. A new login listener is added here, and onPause
     * removes it. The action bar is rebuilt so the favorite icon matches FavoriteRepository on
     * every resume.
     */
    override fun onResume() {
        super.onResume()

        val shareNavigator = ShareNavigator.getInstance()

        val primaryAction = ResponseListener<Any>(this, 25)
        val secondaryAction = ObjectWrapper(this, 27)

        shareNavigator.cache.startWatching()
        shareNavigator.advertisement = this
        shareNavigator.navigation = primaryAction
        shareNavigator.presenter = secondaryAction

        connectivityListener = LoginListener(this)
        UserLoginManager.getInstance().listeners.add(connectivityListener)

        updateActionBar()
    }

    /**
     * saveListState runs first, so matchDayListState holds the latest fixtures position before it
     * is written to the bundle.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveListState()

        if (matchDayListState != null) {
            outState.putInt("SavedMatchDayListPosition", matchDayListState!!.position)
        }
    }

    /**
     * Reverses the share navigator setup from onResume: the cache stops watching and the navigator
     * no longer refers to this fragment.
     */
    final override fun onStop() {
        super.onStop()

        val shareNavigator = ShareNavigator.getInstance()
        shareNavigator.cache.stopWatching()
        shareNavigator.advertisement = null
        shareNavigator.navigation = null
        shareNavigator.presenter = null
    }

    /**
     * Applies the header progress of list. When animated, all pending handler messages are removed
     * and a HeaderScrollRunnable is posted with zero delay, so it runs on a later pass of the
     * message loop; otherwise the header is updated at once. A null list does nothing, and any
     * exception is swallowed.
     */
    fun headerFor(view: View, list: View?, animated: Boolean) {
        if (list != null) {
            try {
                val scrollProgress = getScrollProgress(list)
                if (animated) {
                    val self = this
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(HeaderScrollRunnable(self, view, scrollProgress, 2), 0)
                } else {

                    updateHeaderAnimation(view, scrollProgress)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Picks the squad adapter's empty-state screen and rebuilds the adapter. The checks run in
     * order: not logged in, then wrong account, then a stored publish request, then a publishable
     * squad in edit mode. For example, a logged-in user of type 3 with a stored request gets
     * PUBLISH_ALREADY_REQUESTED even in edit mode. Does nothing until the adapter exists.
     */
    fun updateSquadPublishState() {
        if (squadAdapter == null) {
            return
        }
        NetworkRequester.getInstance(activity)
        val loggedIn: Boolean = NetworkRequester.isAuthenticated()

        NetworkRequester.getInstance(activity)
        // Only last login type 3 counts as correctAccount; any other type gives the wrong-account
        // state.
        val correctAccount = NetworkRequester.getLastLoginType() == 3

        var publishable = false
        // A squad with entries records team and season through storeSquad; an empty or null entry
        // list removes that key from the preferences instead.
        if (squad != null) {
            if (squad!!.entries != null && squad!!.entries.size > 0) {
                DividerSizeProvider.getInstance(MainActivity.instance)
                DividerSizeProvider.storeSquad(teamId, seasonId)
            } else {
                DividerSizeProvider.getInstance(MainActivity.instance)
                val key = DividerSizeProvider.getSquadKey(teamId, seasonId)
                DividerSizeProvider.getPreferences().edit().remove(key).apply()
            }
            publishable = squad!!.isPublishable
        }
        DividerSizeProvider.getInstance(activity)
        // The request key is teamId and seasonId joined as strings, so "12" and "34" give "1234".
        // A null id becomes the text "null".
        val requestKey = teamId + seasonId
        val publishRequested = DividerSizeProvider.getPreferences().contains(requestKey)
        val empty: SquadEmptyState = if (!loggedIn) {
            SquadEmptyState.USER_NOT_LOGGED_IN
        } else if (!correctAccount) {
            SquadEmptyState.USER_LOGGED_IN_WITH_WRONG_ACCOUNT
        } else if (publishRequested) {
            SquadEmptyState.PUBLISH_ALREADY_REQUESTED
        } else if (publishable && editModeActive) {
            SquadEmptyState.SHOW_PUBLISH_SQUAD_SCREEN
        } else {
            SquadEmptyState.SQUAD_NOT_PUBLISHED
        }
        squadAdapter!!.emptyState = empty
        squadAdapter!!
            .rebuildItems()
        squadAdapter!!
            .notifyDataSetChanged()
    }

    /**
     * Applies progress value, from 0 (collapsed) to 1 (expanded). The green bar is 94 dp × value
     * high. Title and kind label move up by 85 dp and 65 dp × (1 − value) and scale from 0.8 to 1.
     * The hexagon scales from 0.6 to 1 and shifts up 75 dp and right 38 dp. At 0.5 with 1 dp = 2
     * px: bar 94 px, title up 85 px, title scale 0.9, hexagon scale 0.8. Exceptions are swallowed.
     */
    fun updateHeaderAnimation(view: View, value: Float) {
        try {
            val green = view.findViewById<FrameLayout>(ViewIds.green)
            val greenHeight = (UiUtil.dp(94, MainActivity.instance) * value).toInt()
            val green_params =
                green.layoutParams
            // Changes the height on the existing params object; the requestLayout calls further
            // down make the change take effect.
            green_params.height = greenHeight
            val headerTextView =
                view.findViewById<TextView>(ViewIds.headerTextView)
            headerTextView.translationY = -1.0f * Math.round(
                UiUtil.dp(
                    85,
                    MainActivity.instance
                )
                        * (1.0f - value)
            )
            val scaleA = 0.8f + 0.2f * value
            // The width is captured once, at the title's first positive measurement; until then
            // the width step below is skipped.
            if (headerWidth == -1 && headerTextView.measuredWidth > 0) {
                headerWidth = headerTextView.measuredWidth
            }
            if (headerWidth != -1) {
                // When collapsed, the title loses two default button heights of width. With
                // headerWidth 600 px and a 48 px button height, value 0 gives 504 px and value 1
                // keeps 600 px.
                val width = headerWidth - (resources
                    .getDimension(DimenRes.default_button_height) * 2 * (1.0f - value)).toInt()
                val params =
                    headerTextView.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                headerTextView.layoutParams = params
                headerTextView.width = width
                headerTextView.maxWidth = width
            }
            headerTextView.scaleX = scaleA
            headerTextView.scaleY = scaleA
            binding.headerTextViewKind.translationY = -1.0f * Math.round(
                UiUtil.dp(
                    65,
                    MainActivity.instance
                )
                        * (1.0f - value)
            )
            binding.headerTextViewKind.alpha = value
            binding.headerTextViewKind.scaleX = scaleA
            binding.headerTextViewKind.scaleY = scaleA
            val scaleB = 0.6f + 0.4f * value
            binding.hexagon.scaleX = scaleB
            binding.hexagon.scaleY = scaleB
            binding.hexagon.translationY = -1.0f * Math.round(
                UiUtil.dp(
                    75,
                    MainActivity.instance
                )
                        * (1.0f - value)
            )
            binding.hexagon.translationX =
                Math.round(UiUtil.dp(38, MainActivity.instance) * (1.0f - value))
                    .toFloat()
            // Hexagon clicks work unless the header is fully collapsed; getScrollProgress snaps
            // values up to 0.05 to exactly 0.
            if (value != 0.0f) {
                binding.hexagon.setOnClickListener(
                    TeamActionListener(
                        this,
                        1
                    )
                )
            } else {
                binding.hexagon.setOnClickListener(null)
            }

            headerTextView.requestLayout()
            view.requestLayout()
            // The action bar title's alpha is set to value.
            view.findViewById<TextView>(ViewIds.actionBarHeaderText).alpha = value
            // At value 1 this is ceil(94 dp) + 40 dp; at value 0 it is 40 dp. The lists use it as
            // their row-1 offset.
            headerScrollOffset =
                Math.ceil((UiUtil.dp(94, MainActivity.instance) * value).toDouble())
                    .toInt() + UiUtil.dp(40, MainActivity.instance)

            // The hint fades with the header only while it is visible or invisible; a GONE hint
            // keeps its alpha.
            if (binding.teamImageHint.visibility != View.GONE) {
                binding.teamImageHint.alpha = value
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmField
    var currentTab = TeamTab.OVERVIEW

    @JvmField
    var teamProfile: AppTeamProfile? = null

    /**
     * Maps a tab to its pager page. setupViews inserts the articles page right after the first
     * page when it exists, which moves every later page by one.
     */
    abstract fun getPageIndex(tab: TeamTab): Int

    // How far the header is expanded for the given list, from 0 (collapsed) to 1 (expanded).
    fun getScrollProgress(list: View?): Float {
        // A null list counts as fully expanded, and so does an AbsListView with no children. When
        // row 0 is the first visible row, progress = max(0, 1 − offset / 94 dp), where offset is
        // how far row 0 has scrolled above the top; with 1 dp = 2 px, an offset of 94 px gives 1 −
        // 94/188 = 0.5. Values within 0.05 of either end snap to 0 or 1, and a list scrolled past
        // row 0 gives 0.
        if (list != null) {
            if (list is AbsListView) {
                if (list.getChildAt(0) == null) {
                    return 1.0f
                }
                if (list.firstVisiblePosition < 1) {
                    val offset = -list.getChildAt(0).top
                    var progress = Math.max(
                        0f, 1.0f - 100.0f / UiUtil
                            .dp(94, MainActivity.instance) * offset / 100.0f)
                    if (progress >= 0.95f) {
                        progress = 1.0f
                    }
                    if (progress <= 0.05f) {
                        progress = 0.0f
                    }
                    return progress
                }
            } else if (list is RecyclerView) {
                val mgr = list.layoutManager
                if (mgr != null) {
                    if (mgr is LinearLayoutManager) {
                        val pos = mgr.findFirstVisibleItemPosition()
                        if (mgr.findViewByPosition(0) != null && pos == 0) {
                            val offset = -mgr.getDecoratedTop(list.getChildAt(0))
                            var progress = Math.max(
                                0f, 1.0f - 100.0f / UiUtil
                                    .dp(105, MainActivity.instance) * offset / 100.0f)
                            if (progress >= 0.95f) {
                                progress = 1.0f
                            }
                            if (progress <= 0.05f) {
                                progress = 0.0f
                            }
                            return progress
                        }
                    }
                }
            }
        } else {
            return 1.0f
        }
        return 0.0f
    }

    /**
     * Share tracking event for the current tab. NEWS and any tab not listed map to null.
     */
    val type: TrackingEvent?
        get() {
            return when (currentTab) {
                TeamTab.OVERVIEW -> TrackingEvent.TEAMPAGE_OVERVIEW_SHARE
                TeamTab.COMPETITIONS -> TrackingEvent.TEAMPAGE_COMPETITIONS_SHARE
                TeamTab.MATCHES -> TrackingEvent.TEAMPAGE_GAMES_PLAN_SHARE
                TeamTab.SQUAD -> TrackingEvent.TEAMPAGE_POOL_SHARE
                TeamTab.VIDEOS -> TrackingEvent.TEAMPAGE_VIDEOS_SHARE
                else -> null
            }
        }

    @JvmField
    var shareTarget: TeamTrackingInfo? = null

    /**
     * Sends a team-page share event with a code chosen by currentTab (16 to 21). If the
     * TrackingProvider singleton does not exist yet, it is created with argument 22. Tabs not
     * listed send nothing.
     */
    fun trackShare() {
        if (shareTarget == null) {
            val key = currentTab.name
            return
        }
        when (currentTab) {
            TeamTab.OVERVIEW -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(16, shareTarget)
            }

            TeamTab.NEWS -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(20, shareTarget)
            }

            TeamTab.MATCHES -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(18, shareTarget)
            }

            TeamTab.COMPETITIONS -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(17, shareTarget)
            }

            TeamTab.SQUAD -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(19, shareTarget)
            }

            TeamTab.VIDEOS -> {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackTeamPage(21, shareTarget)
            }

            else -> {}
        }
    }

    /**
     * Called by setupViews after the pager is built and by onPageSelected after currentTab
     * changes; refreshes the page that is now selected.
     */
    abstract fun updateCurrentPage()

    /**
     * Requests competitions for seasonId and teamId unless teamData is cached and invalidate is
     * false; in that case the list is rebuilt from the cache at once. The loading indicator shown
     * here is hidden at the end of updateCompetitionsList.
     */
    fun loadCompetitions(invalidate: Boolean) {
        if (teamData == null || invalidate) {
            binding.loadingIndicator.visibility = View.VISIBLE
            val callback = CompetitionsCallback(this)
            NetworkRequester.getInstance(activity)
            // With action URL A, season S and team T this gives
            // "A/getCompetitionsByTeam/saison/S/team-id/T"; a null season puts "null" into the
            // path.
            val url = String.format(
                "%1\$s/getCompetitionsByTeam/saison/%2\$s/team-id/%3\$s",
                NetworkRequester.environment.actionUrl(), seasonId, teamId
            )
            NetworkRequester.getInstance(activity).sendRequestOnce(
                activity, url, callback, false, false, 2, 1
            )
        } else {
            updateCompetitionsList()
        }
    }

    /**
     * Requests the team's fixtures. The season segment is added only for a non-null season other
     * than the currentSeason string: season S gives base/saison/S/team-id/T, and the current
     * season gives base/team-id/T.
     */
    fun loadFixtures() {
        binding.loadingIndicator.visibility = View.VISIBLE
        val callback = FixturesCallback(this)
        NetworkRequester.getInstance(activity)
        val baseurl = NetworkRequester.environment.actionUrl() + "/getTeamFixtures1"
        val uRLString: String =
            if (seasonId != null && seasonId != activity!!.getString(StringIds.currentSeason)) {
                "$baseurl/saison/$seasonId"
            } else {
                baseurl
            }
        NetworkRequester.getInstance(activity).sendRequestOnce(
            activity, "$uRLString/team-id/$teamId", callback, false, false, 2, 1
        )
    }

    /**
     * Shows the loading indicator, makes sure clubId is non-null, then hands club, season and team
     * ids to MatchNavigator with a club callback.
     */
    fun loadClub() {
        binding.loadingIndicator.visibility = View.VISIBLE
        if (clubId == null) {
            if (teamData != null && teamData!!.club != null) {
                clubId = teamData!!.club.id
            } else {
                clubId = ""
            }
        }
        MatchNavigator.openTeamMatches(
            activity,
            TeamCallbackClub(this),
            clubId,
            seasonId,
            teamId
        )
    }

    /**
     * Reloads the team through the same Dispatcher2 call as onCreateView, but with a
     * ReloadCallback; does nothing without a team id.
     */
    fun reloadTeam() {
        if (teamId != null) {
            binding.loadingIndicator.visibility = View.VISIBLE
            Dispatcher2.loadTeam(activity, ReloadCallback(this), teamId!!)
        }
    }

    @JvmField
    var matchesAdapter: TeamCompetitionsAdapter? = null

    /**
     * Updates the header title, kind label and club logo from teamData. It then flattens the four
     * competition groups in a fixed order (championship 0, friendship 1, indoor 3, futsal 2),
     * reuses or creates the adapter, restores or presets the scroll position, updates the header
     * and stops the refresh spinner. competitionsList and competitionsRefresh must already exist,
     * which setupViews ensures.
     */
    fun updateCompetitionsList() {
        if (teamData == null) return
        if (teamData!!.team != null) {
            binding.headerTextView.text =
                UiUtil.formatText(teamData!!.team.name).uppercase(Locale.getDefault())
            binding.headerTextViewKind.text = UiUtil.formatText(teamData!!.team.typeName)
        }
        if (teamData!!.club != null) {
            ImageLoader
                .get()
                .load(teamData!!.club.clubLogoUrl)
                .into(binding.clubImage, null)
        }

        val newEntries: MutableList<CompetitionListItem> = ArrayList()
        for (champ in teamData!!.competitionsChampionship) {
            val item = CompetitionListItem(0)
            item.competition = champ
            newEntries.add(item)
        }
        for (champ in teamData!!.competitionsFriendship) {
            val item = CompetitionListItem(1)
            item.competition = champ
            newEntries.add(item)
        }
        for (champ in teamData!!.competitionsIndoor) {
            val item = CompetitionListItem(3)
            item.competition = champ
            newEntries.add(item)
        }
        for (champ in teamData!!.competitionsFutsal) {
            val item = CompetitionListItem(2)
            item.competition = champ
            newEntries.add(item)
        }
        if (matchesAdapter != null) {
            matchesAdapter!!.entries = newEntries.toTypedArray()
            // selectedIndex becomes the index of the last type-1 entry plus 3, or 3 if there is
            // none. Types [0,0,1,1,3] give 3 + 3 = 6.
            var currentIndexChamps = 0
            for (i in 0 until matchesAdapter!!.entries.size) {
                if (matchesAdapter!!.entries[i].type == 1) {
                    currentIndexChamps = i
                }
            }
            currentIndexChamps += 3
            matchesAdapter!!.selectedIndex = currentIndexChamps
            matchesAdapter!!.notifyDataSetChanged()
        } else {
            val adapter = TeamCompetitionsAdapter()
            // The -1 is overwritten a few lines below once the entries are known.
            adapter.selectedIndex = -1
            adapter.advertisementHelper = advertisementLivecycleHelper
            adapter.context = MainActivity.instance
            adapter.entries = newEntries.toTypedArray()
            var currentIndexChamps = 0
            for (i in 0 until adapter.entries.size) {
                if (adapter.entries[i].type == 1) {
                    currentIndexChamps = i
                }
            }
            currentIndexChamps += 3
            adapter.selectedIndex = currentIndexChamps
            adapter.adParams = adParams
            matchesAdapter = adapter
        }
        // The adapter and click listener are attached again on every call, even when the adapter
        // was reused.
        competitionsList!!.adapter = matchesAdapter
        competitionsList!!.onItemClickListener = CompetitionItemClickListener(this, 0)
        val state = competitionsListState
        // A saved position takes priority. Otherwise row 1 is placed headerScrollOffset + 1 px
        // from the top, just below the header.
        if (state != null && state.saved) {
            ListUtils.restoreScrollState(competitionsList, state)
        } else {
            competitionsList!!
                .setSelectionFromTop(1, headerScrollOffset + 1)
        }
        // While the pager is dragged, onPageScrolled controls the header, so no animated update is
        // posted.
        if (!isScrolling) {
            headerFor(binding.root, competitionsList, true)
        }
        binding.loadingIndicator.visibility = View.GONE
        competitionsRefresh!!.isRefreshing = false
    }

    @JvmField
    var squadAdapter: TeamSquadAdapter? = null

    /**
     * Refills or creates the squad adapter, recomputes its empty state, restores or presets the
     * scroll position, updates the header and stops the spinner. teamId!! throws if the team id is
     * missing.
     */
    fun updateSquadList() {
        if (squadAdapter != null) {
            squadAdapter!!.squad = squad
            squadAdapter!!.teamId = teamId!!
            squadAdapter!!.rebuildItems()
        } else {
            squadAdapter = TeamSquadAdapter(
                advertisementLivecycleHelper,
                MainActivity.instance,
                squad,
                teamId!!
            )
        }
        squadList!!.adapter = squadAdapter
        updateSquadPublishState()

        val state = squadListState
        if (state != null && state.saved) {
            ListUtils.restoreScrollState(squadList, state)
        } else {
            // Row 1 sits 40 dp lower than in the competitions list.
            squadList!!
                .setSelectionFromTop(
                    1, UiUtil.dp(
                        40, MainActivity.instance
                    ) + headerScrollOffset + 1
                )
        }
        if (!isScrolling) {
            headerFor(binding.root, squadList, true)
        }
        binding.loadingIndicator.visibility = View.GONE
        squadRefresh!!.isRefreshing = false
    }

    /**
     * ViewPager state 1 (dragging) sets isScrolling. State 0 (idle) clears it and sets the header
     * from the list of the current page without animation. State 2 (settling) changes nothing.
     */
    final override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            1 -> isScrolling = true
            0 -> {
                isScrolling = false
                headerFor(
                    binding.root, pageLists!![binding.viewPager.currentItem],
                    false
                )
            }
        }
    }

    final override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        // While dragging between two ListView pages, the header shows the smaller progress of the
        // two lists, or 0 if either list has scrolled past row 0. Progress values 1 and 0.4 give
        // 0.4.
        if (isScrolling) {
            // The last page has no neighbour on the right, so nothing is blended there.
            if (position + 1 < pageLists!!.size) {
                val listA = pageLists!![position]
                val listB = pageLists!![position + 1]
                if (listA is ListView && listB is ListView) {
                    var sum = 0f
                    if (listA.firstVisiblePosition <= 0 && listB.firstVisiblePosition <= 0) {
                        sum = Math.min(getScrollProgress(listA), getScrollProgress(listB))
                    }
                    updateHeaderAnimation(binding.root, sum)
                } else {
                    val tag = tag
                    listA.javaClass
                    listB.javaClass
                }
            }
        }
    }

    /**
     * Stores the scroll position of the list that belongs to currentTab. It has to run before
     * currentTab changes, as onPageSelected does; otherwise the position would be saved under the
     * new tab.
     */
    fun saveListState() {
        when (currentTab) {
            TeamTab.OVERVIEW -> overviewListState = ListUtils.saveScrollState(
                newsList,
                overviewListState
            )

            TeamTab.MATCHES -> matchDayListState = ListUtils.saveScrollState(
                fixturesList,
                matchDayListState
            )

            TeamTab.COMPETITIONS -> competitionsListState =
                ListUtils.saveScrollState(
                    competitionsList,
                    competitionsListState
                )

            TeamTab.SQUAD -> squadListState = ListUtils.saveScrollState(
                squadList,
                squadListState
            )

            TeamTab.VIDEOS -> squadListState = ListUtils.saveScrollState(
                squadList,
                squadListState
            )

            else -> {}
        }
    }

    /**
     * Order matters: the old tab's list position is saved, then currentTab switches, then the
     * subclass refreshes the new page.
     */
    final override fun onPageSelected(position: Int) {
        saveListState()
        currentTab = getTabForPosition(position)
        updateCurrentPage()
    }

    /**
     * Default mapping for five pages without the articles page; any other position gives OVERVIEW.
     * Subclasses can override it to shift positions.
     */
    open fun getTabForPosition(position: Int): TeamTab {
        return when (position) {
            0 -> TeamTab.OVERVIEW
            1 -> TeamTab.MATCHES
            2 -> TeamTab.COMPETITIONS
            3 -> TeamTab.SQUAD
            4 -> TeamTab.VIDEOS
            else -> TeamTab.OVERVIEW
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TeamPageBinding

    @JvmField
    var actionBarWrapper: ActionBarButtonWrapper? = null

    @JvmField
    var newsList: ListView? = null
    @JvmField
    var fixturesList: ListView? = null
    @JvmField
    var competitionsList: ListView? = null
    @JvmField
    var squadList: ListView? = null

    @JvmField
    var newsRefresh: SwipeRefreshLayout? = null
    @JvmField
    var fixturesRefresh: SwipeRefreshLayout? = null
    @JvmField
    var competitionsRefresh: SwipeRefreshLayout? = null
    @JvmField
    var squadRefresh: SwipeRefreshLayout? = null

    @JvmField
    var pageViews: Vector<View>? = null
    @JvmField
    var pageLists: Vector<View>? = null
    @JvmField
    var menuButtons: ArrayList<TextView>? = null
    @JvmField
    var menuIndicators: ArrayList<View>? = null

    /**
     * Sets the sticky bottom ad and shows an interstitial for the current tab. Nothing happens
     * without adParams, or for VIDEOS and other tabs not listed.
     */
    fun updateAds() {
        if (adParams != null) {
            when (currentTab) {
                TeamTab.OVERVIEW -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.TEAM_STICKY_BOTTOM_OVERVIEW,
                        adParams, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.TEAM_OVERVIEW_INTERSTITIAL,
                        adParams
                    )
                }

                TeamTab.NEWS -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.TEAM_STICKY_BOTTOM_NEWS,
                        adParams, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.TEAM_NEWS_INTERSTITIAL,
                        adParams
                    )
                }

                TeamTab.MATCHES -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.TEAM_STICKY_BOTTOM_SCHEDULE,
                        adParams, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.MANNSCHAFTSSEITE_SPIELPLAN_INTERSTITAL,
                        adParams
                    )
                }

                TeamTab.COMPETITIONS -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.TEAM_STICKY_BOTTOM_COMPETITIONS,
                        adParams, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.MANNSCHAFTSSEITE_WETTBEWERBE_INTERSTITAL,
                        adParams
                    )
                }

                TeamTab.SQUAD -> {
                    advertisementLivecycleHelper.setStickyBottomAdLocation(
                        AdLocation.TEAM_STICKY_BOTTOM_SQUAD,
                        adParams, true
                    )
                    interstitialAdHelper.showInterstitial(
                        AdLocation.MANNSCHAFTSSEITE_KADER_INTERSTITAL,
                        adParams
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Wraps list in a SwipeRefreshLayout built by UiUtil for the current activity and returns the
     * wrapper, which becomes the pager page.
     */
    fun createRefreshLayout(list: View): SwipeRefreshLayout {
        val refresh = UiUtil.createSwipeRefresh(
            list, activity, 104,
            144
        )
        return refresh
    }

    @JvmField
    var teamMenuAdapter: MatchesListAdapter? = null
    /**
     * Read by updateActionBar to add the edit entry and by updateSquadPublishState to offer the
     * publish screen.
     */
    @JvmField
    var editModeActive = false
    /**
     * Set by setSeason once a competitions/squad season has been picked.
     */
    @JvmField
    var seasonChanged = false

    /**
     * The left button toggles the favorite, with its icon chosen from FavoriteRepository. The
     * right side is a more menu with edit and share only in edit mode on the overview tab;
     * otherwise it is a plain share button. The early return keeps share from also being added to
     * the cleared menu.
     */
    fun updateActionBar() {
        FavoriteRepository.getInstance()
        val favoriteIcon = if (!FavoriteRepository.isTeamFavorite(activity, teamId)) {
            DrawableIds.header_add_favorite
        } else {
            DrawableIds.content_delete_favorite
        }
        actionBarWrapper!!.setButton(
            ActionBarButtonWrapper.Button.LEFT, favoriteIcon, FavoriteTeamClickListener(this)
        )
        var hasMenu = true
        actionBarWrapper!!.setMenuActive(true)
        actionBarWrapper!!.moreMenu.clear()
        val editEntry = MoreMenu.Entry.ENTRY2
        if (editModeActive && currentTab == TeamTab.OVERVIEW) {
            actionBarWrapper!!.moreMenu.setEntry(
                editEntry, TeamActionListener(this, 3),
                DrawableIds.header_edit_white, StringIds.generic_edit
            )
        } else {
            hasMenu = false
        }
        val shareListener = TeamActionListener(this, 0)
        if (!hasMenu) {
            actionBarWrapper!!.setMenuActive(false)
            actionBarWrapper!!.setButton(
                ActionBarButtonWrapper.Button.RIGHT, DrawableIds.header_share, shareListener
            )
            return
        }
        actionBarWrapper!!.moreMenu.setEntry(
            MoreMenu.Entry.ENTRY1, shareListener, DrawableIds.header_share, StringIds.generic_share
        )
    }

    /**
     * Fills seasonValues in reverse order of the base data's seasons, builds the matches labels
     * from the same values plus a current-season entry, and sets up both selectors and their
     * listeners.
     */
    fun setSeasons(dataHolder: AppWamBase2) {
        val seasons: List<AppSeason> = dataHolder.seasons
        val values = seasonValues
        values.clear()
        val names = seasonNamesWithCurrent
        names.clear()
        // With seasons [A, B, C], values become [C, B, A]. If selectedSeason matches B (i = 1),
        // selectedSeasonIndex = 3 − 1 − 1 = 1, which is B's position in values.
        for (i in seasons.size - 1 downTo 0) {
            val value = seasons[i].value
            values.add(value)
            names.add(value)
            if (value.replace("/", "") == selectedSeason) {
                selectedSeasonIndex = seasons.size - i - 1
            }
        }
        // Only the matches selector gets this extra last entry, and it starts on it; the
        // competitions/squad selector starts on selectedSeasonIndex.
        names.add(getString(StringIds.currentSeason))
        currentSeasonIndex = names.size - 1
        binding.compSquadSeasonSelector.setSeasonNames(values)
        binding.compSquadSeasonSelector.setSelectedSeason(selectedSeasonIndex)
        binding.compSquadSeasonSelector.setSeasonSelectedListener(SeasonSelectionListener(this, 0))
        binding.matchesSeasonSelector.setSeasonNames(names)
        binding.matchesSeasonSelector.setSelectedSeason(currentSeasonIndex)
        binding.matchesSeasonSelector.setSeasonSelectedListener(SeasonSelectionListener(this, 1))
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0

        /**
         * Records a season picked for competitions/squad, finds its index while ignoring slashes,
         * moves the selector and sets seasonChanged. An unknown season leaves selectedSeasonIndex
         * unchanged; with duplicate values the last match wins, because the loop does not stop.
         */
        @JvmStatic
        fun setSeason(fragment: TeamPageFragment, season: String?) {
            val values = fragment.seasonValues
            fragment.selectedSeason = season
            for (i in 0 until values.size) {
                val value = values[i].replace("/", "")
                if (value == fragment.selectedSeason) {
                    fragment.selectedSeasonIndex = i
                }
            }
            fragment.binding.compSquadSeasonSelector.setSelectedSeason(fragment.selectedSeasonIndex)
            fragment.seasonChanged = true
        }

        /**
         * Builds the pager content, but only while the fragment is added. It needs teamProfile to
         * be set and the fragment to be a TeamPageFragment2, and it sets up season data, one
         * refresh-wrapped list per page, the pager adapter and listener, scroll listeners, a
         * competitions reload and one button per visible tab. The last runnable goes to the UI
         * thread with the starting page index.
         */
        @JvmStatic
        fun setupViews(fragment: TeamPageFragment) {
            if (!fragment.isAdded) return
            // With no base data yet, the seasons are set by BaseDataCallback after WAMDataUtil
            // loads it; otherwise they are applied at once.
            if (WamDataHolder.getInstance().wamBase == null) {
                WAMDataUtil.loadBaseData(
                    fragment.activity,
                    BaseDataCallback(fragment)
                )
            } else {
                fragment.setSeasons(WamDataHolder.getInstance().wamBase)
            }
            // Throws ClassCastException for any other subclass.
            val page = fragment as TeamPageFragment2
            page.newsRefresh = page.createRefreshLayout(
                UiUtil.createListView(
                    MainActivity.instance
                ).also { page.newsList = it })
            page.newsRefresh!!.setOnRefreshListener(TeamRefreshListener(page, 1))
            page.competitionsRefresh = page.createRefreshLayout(
                UiUtil.createListView(
                    MainActivity.instance
                ).also { page.competitionsList = it })
            page.competitionsRefresh!!.setOnRefreshListener(ResponseListener<Any>(page, 28))
            page.fixturesList = UiUtil.createListView(
                MainActivity.instance
            )
            page.fixturesList!!.setBackgroundResource(ColorIds.match_cell_list_background)
            // The fixtures and squad lists get an ad footer holding two ad locations each.
            page.advertisementLivecycleHelper.createAdCollectionFooter(
                page.fixturesList, arrayOf(
                    AdLocation.TEAM_MATCHES_FOOTER,
                    AdLocation.TEAM_SCHEDULE_FOOTER_CONTENT
                ), page.adParams, true
            )
            page.fixturesRefresh = page.createRefreshLayout(page.fixturesList!!)
            page.fixturesRefresh!!.setOnRefreshListener(ResponseListener<Any>(page, 26))
            val squadListView: ListView = UiUtil.createListView(MainActivity.instance)
            page.squadList = squadListView
            page.advertisementLivecycleHelper.createAdCollectionFooter(
                squadListView, arrayOf(
                    AdLocation.TEAM_SQUAD_FOOTER,
                    AdLocation.TEAM_SQUAD_FOOTER_CONTENT
                ), page.adParams, true
            )
            page.squadRefresh = page.createRefreshLayout(page.squadList!!)
            page.squadRefresh!!.setOnRefreshListener(TeamRefreshListener(page, 0))
            // An articles page exists only when the profile has at least one article; needsRefresh
            // gets the same value.
            val hasArticles =
                page.teamProfile!!.articles != null && page.teamProfile!!.articles.size > 0
            page.hasNewsTab = hasArticles
            page.needsRefresh = hasArticles && page.teamProfile!!.articles.size > 0
            if (page.hasNewsTab) {
                page.swipeRefresh = page.createRefreshLayout(
                    UiUtil.createListView(
                        page.activity
                    ).also { page.listView = it })
                // The articles page cannot be pulled to refresh.
                page.swipeRefresh!!.isEnabled = false
                page.listView!!.onItemClickListener = TeamItemClickListener(page, 6)
            }
            // Pages are added in the order overview, optional articles, fixtures, competitions,
            // squad, and pageLists mirrors pageViews index for index. With articles the squad page
            // is index 4; without, 3.
            page.pageViews = Vector()
            page.pageLists = Vector()
            page.pageViews!!.add(page.newsRefresh!!)
            page.pageLists!!.add(page.newsList!!)
            if (page.hasNewsTab) {
                page.pageViews!!.add(page.swipeRefresh!!)
                page.pageLists!!.add(page.listView!!)
            }
            page.pageViews!!.add(page.fixturesRefresh!!)
            page.pageLists!!.add(page.fixturesList!!)
            page.pageViews!!.add(page.competitionsRefresh!!)
            page.pageLists!!.add(page.competitionsList!!)
            page.pageViews!!.add(page.squadRefresh!!)
            page.pageLists!!.add(page.squadList!!)
            page.binding.viewPager.adapter = TeamPagerAdapter().apply { pages = page.pageViews }
            // The current item is set before the listener is attached, so this first selection
            // does not reach onPageSelected; updateCurrentPage is called directly instead.
            page.binding.viewPager.currentItem = page.getPageIndex(page.currentTab)
            page.binding.viewPager.setOnPageChangeListener(page)
            page.updateCurrentPage()
            // One scroll listener instance is shared by every list except the articles list.
            val scrollListener = TeamScrollListener(page, 7)
            page.newsList!!.setOnScrollListener(scrollListener)

            if (page.hasNewsTab) page.listView!!.setOnScrollListener(TeamPagerScrollListener(page))
            page.competitionsList!!.setOnScrollListener(scrollListener)
            page.fixturesList!!.setOnScrollListener(scrollListener)
            page.squadList!!.setOnScrollListener(scrollListener)

            // Competitions are fetched again even when teamData is already cached.
            fragment.loadCompetitions(true)

            fragment.menuButtons = ArrayList()
            fragment.menuIndicators = ArrayList()
            val inflater =
                fragment.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var offset = 0
            // VIDEOS never gets a button, and NEWS gets one only when there is an articles page.
            // offset counts the tabs skipped so far, so button indices stay contiguous: a tab with
            // index 3 after one skipped tab gets index 2.
            for (tab in TeamTab.values()) {
                if ((tab == TeamTab.NEWS && !page.hasNewsTab) || (tab == TeamTab.VIDEOS)) {
                    offset++
                    continue
                }
                // Inflated without a parent, so the item's root layout_ attributes are ignored,
                // and addView gives the button default layout params.
                val button: View = inflater.inflate(LayoutIds.menubaritem, null)
                fragment.binding.menubar.addView(button)
                val buttonView: TextView = button.findViewById(ViewIds.button)
                buttonView.setText(tab.titleRes)
                val i = tab.index - offset
                fragment.menuButtons!!.add(buttonView)
                fragment.menuIndicators!!.add(button.findViewById(ViewIds.button_indi))
                buttonView.setOnClickListener(ViewClickListener(fragment, i, 8))
            }
            val position = fragment.getPageIndex(fragment.currentTab)
            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise. MainActivity.instance must be set.
            MainActivity.instance!!.runOnUiThread(MultiTaskRunnable(fragment, position, 10))
        }

        /**
         * Maps the current tab and add/remove to a favorite event and tracks it with the team
         * name. VIDEOS and other tabs track nothing. When an event applies, teamData and its team
         * must be non-null.
         */
        @JvmStatic
        fun trackFavoriteChange(fragment: TeamPageFragment, added: Boolean) {
            val event: TeamButtonEvent? = when (fragment.currentTab) {
                TeamTab.OVERVIEW -> if (added) {
                    TeamButtonEvent.TEAMPAGE_OVERVIEW_FAVORITE_ADD
                } else {
                    TeamButtonEvent.TEAMPAGE_OVERVIEW_FAVORITE_REMOVE
                }

                TeamTab.NEWS -> if (added) {
                    TeamButtonEvent.TEAMPAGE_NEWS_FAVORITE_ADD
                } else {
                    TeamButtonEvent.TEAMPAGE_NEWS_FAVORITE_REMOVE
                }

                TeamTab.MATCHES -> if (added) {
                    TeamButtonEvent.TEAMPAGE_GAMES_SCHEDULE_FAVORITE_ADD
                } else {
                    TeamButtonEvent.TEAMPAGE_GAMES_SCHEDULE_FAVORITE_REMOVE
                }

                TeamTab.COMPETITIONS -> if (added) {
                    TeamButtonEvent.TEAMPAGE_COMPETITIONS_FAVORITE_ADD
                } else {
                    TeamButtonEvent.TEAMPAGE_COMPETITIONS_FAVORITE_REMOVE
                }

                TeamTab.SQUAD -> if (added) {
                    TeamButtonEvent.TEAMPAGE_POOL_FAVORITE_ADD
                } else {
                    TeamButtonEvent.TEAMPAGE_POOL_FAVORITE_REMOVE
                }

                else -> null
            }
            if (event != null) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackFavorites(
                    event, TrackingTarget.TEAM, fragment.teamData!!.team.name
                )
            }
        }

        /**
         * Opens the page on tab 0.
         */
        @JvmStatic
        fun newInstance(clubId: String?, teamId: String?, seasonId: String?): TeamPageFragment2 {
            return newInstance(0, clubId, teamId, seasonId)
        }

        /**
         * Puts the ids and the tab both into the argument bundle, which onCreate reads and which
         * survives recreation, and straight into the fields so they are usable before onCreate.
         * The tab is matched against TeamTab.index with OVERVIEW as fallback, the same rule
         * onCreate uses.
         */
        @JvmStatic
        fun newInstance(
            tab: Int,
            clubId: String?,
            teamId: String?,
            seasonId: String?,
        ): TeamPageFragment2 {
            val fragment = TeamPageFragment2()
            val args = Bundle()
            args.putString("team-id", teamId)
            args.putString("season-id", seasonId)
            args.putString("club-id", clubId)
            args.putInt("tab", tab)
            fragment.setArguments(args)
            fragment.teamId = teamId
            fragment.seasonId = seasonId
            fragment.initialSeasonId = seasonId
            fragment.clubId = clubId
            fragment.currentTab = TeamTab.OVERVIEW
            for (key in TeamTab.values()) {
                if (key.index == tab) {
                    fragment.currentTab = key
                    break
                }
            }
            return fragment
        }
    }
}
