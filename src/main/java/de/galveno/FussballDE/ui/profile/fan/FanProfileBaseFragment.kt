/*
 * Shows a profile screen for a uid or pid as a pager of up to three tab pages, filled by a chain
 * of asynchronous requests. onCreateView looks up the required views and builds the binding. It
 * then calls checkPlayerProfile or loadFanProfile, and both lead to loadPlayerProfile. Every
 * loadPlayerProfile branch ends in setupTabs, while a fan-profile error stops the chain at a
 * failed loading cover. setupTabs reuses cached tab pages unless the login type changed, wires the
 * pager and scroll listeners, and picks the start page. It then refreshes the action bar, jersey
 * badge, header text and profile image from the shared fields pageCode, profileCode, fetchdefault
 * and the loaded results. Companion helpers animate the header on scroll, send tracking calls,
 * open the enlarged image dialog and build ProfileEntry objects.
 */
package de.galveno.FussballDE.ui.profile.fan

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.LoadingCover
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper
import de.galveno.FussballDE.global.views.moremenu.MoreMenu
import de.galveno.FussballDE.ui.TabBar
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEmptyPage
import de.galveno.FussballDE.ui.profile.player.PlayerProfileViewPage
import de.galveno.FussballDE.service.CalendarSync
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.portal.service.vo.app.AppFanProfile
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo
import de.galveno.portal.service.vo.app.AppPlayerProfileResult

import java.util.Vector

import unnamed.ViewBindingHolder2
import unnamed.AdPresenter
import unnamed.ArrayResourceIds
import unnamed.CircleTransform
import unnamed.DispatchRunnable2
import unnamed.DrawableIds
import unnamed.EnlargeImageDialog
import unnamed.FairPlayItemBinding
import unnamed.FanProfileClickListener
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.MathUtils
import unnamed.NetworkRequester
import unnamed.ApiClient
import unnamed.PlayerFavoriteClickListener
import unnamed.PlayerTabPage
import unnamed.ProfileEntry
import unnamed.ResponseListener
import unnamed.ShareNavigator
import unnamed.StringIds
import unnamed.BaseViewPage
import unnamed.TabPagerAdapter
import unnamed.TabScrollListener
import unnamed.PageController
import unnamed.TeamButtonEvent
import unnamed.TrackingEvent
import unnamed.TrackingPages
import unnamed.TrackingProvider
import unnamed.TrackingTarget
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * Subclasses only supply applyTabMode, which setupTabs calls with profileCode when the chosen page
 * is the player page (pageCode 2).
 */
abstract class FanProfileBaseFragment : FragmentWithAdvertisement() {

    /**
     * The three tab pages are cached across setupTabs calls, so a reload rebinds or reuses them
     * instead of rebuilding. setupTabs sets all three to null when the login type no longer
     * matches cacheKey.
     */
    @JvmField
    var aboutMeTab: AboutViewPage? = null
    @JvmField
    var playerTab: PlayerTabPage? = null
    @JvmField
    var thirdTab: AccountViewPage? = null

    /**
     * When null, loadFanProfile skips the fan request and loadPlayerProfile falls back to pid.
     * updateActionBar also reads it to decide whether the fan buttons apply.
     */
    @JvmField
    var uid: String? = null
    /**
     * Read only when uid is null. It must be non-empty to trigger the default player profile
     * request, and non-blank for the start-page tracking of page 2.
     */
    @JvmField
    var pid: String? = null
    /**
     * true makes setupTabs build PlayerProfileEmptyPage instead of PlayerProfileViewPage.
     */
    @JvmField
    var fetchdefault = false

    /**
     * Set on fan-profile success. It feeds the about tab, the header city on pages 1 and 3, and
     * the image when loadProfileImage gets code 1.
     */
    @JvmField
    var fanProfile: AppFanProfile? = null
    /**
     * Written only by checkPlayerProfile on success and handed to PlayerProfileEmptyPage when that
     * page is built.
     */
    @JvmField
    var playerProfileInfo: AppPlayerProfileInfo? = null
    /**
     * May stay null, or hold a null playerProfile, after an error. Most readers check both, but
     * displayName expects both to be non-null.
     */
    @JvmField
    var playerProfileResult: AppPlayerProfileResult? = null
    /**
     * The code tells apart 1 and 2. With 1, the about and account tabs are added and loading
     * starts with checkPlayerProfile. With 2, the start page is forced to 2 and the favorite
     * button is enabled.
     */
    @JvmField
    var profileCode = 0
    /**
     * Shown as the header name on every page except the player page, where the name comes from the
     * loaded player profile.
     */
    @JvmField
    var initialDisplayName: String? = null
    /**
     * Page code to open first. setupTabs compares it with MathUtils.fromIndex of each tab's
     * pageIndex, and profileCode 2 overrides it with 2.
     */
    @JvmField
    var initialPageCode = 0
    /**
     * Login type seen by the last setupTabs. 0 means setupTabs has not run yet, so the
     * login-change check is skipped.
     */
    @JvmField
    var cacheKey = 0

    /**
     * Set in onCreateView and cleared in onDestroy. Most methods dereference it with !!, so they
     * must run between those two calls.
     */
    @JvmField
    var binding: FairPlayItemBinding? = null

    /**
     * Rebuilt from scratch on each setupTabs call. The order of add calls is the pager order:
     * about, player, account.
     */
    lateinit var tabs: Vector<BaseViewPage>
    /**
     * Created in onCreateView. updateActionBar dereferences it with !!, so it needs onCreateView
     * to have run first.
     */
    @JvmField
    var actionBarWrapper: ActionBarButtonWrapper? = null

    /**
     * Stays DEFAULT_TYPE until setupTabs picks a start page. setupTabs only chooses a start page
     * while the value is still DEFAULT_TYPE, so later calls keep the current page.
     */
    @JvmField
    var pageCode = DEFAULT_TYPE
    /**
     * Full header height in pixels (118dp). applyHeaderScroll multiplies it by the scroll
     * fraction.
     */
    @JvmField
    var headerHeight = 0

    /**
     * One listener instance is attached to each new PageController that setupTabs creates.
     */
    @JvmField
    val pageListener = FanProfilePageListener(this)

    /**
     * Holds the listener registered for each PlayerTabPage. When setupTabs runs again, it can
     * remove the old one from the page's ViewTreeObserver before adding a new one, so a reused
     * page never holds two.
     */
    private val scrollListeners = HashMap<BaseViewPage, ViewTreeObserver.OnScrollChangedListener>()

    /**
     * Joins first and last name with a space when both exist. Otherwise it returns whichever part
     * exists, or "" when both are null. For example, first "A" with last null gives "A".
     */
    val displayName: String
        get() {
            if (playerProfileResult!!.playerProfile.firstname != null && playerProfileResult!!.playerProfile.lastname != null) {
                return playerProfileResult!!.playerProfile.firstname + " " + playerProfileResult!!.playerProfile.lastname
            }
            if (playerProfileResult!!.playerProfile.firstname != null) {
                return playerProfileResult!!.playerProfile.firstname
            }
            if (playerProfileResult!!.playerProfile.lastname != null) {
                return playerProfileResult!!.playerProfile.lastname
            }
            return ""
        }

    /** Checks the player-profile info first; success and error both go on to loadFanProfile. */
    fun checkPlayerProfile() {
        // playerProfileInfo is stored only on success. An error leaves any earlier value in place.
        CalendarSync.checkPlayerProfile(activity, object : ResponseHandler<AppPlayerProfileInfo?>() {

            override fun success(result: AppPlayerProfileInfo?) {
                playerProfileInfo = result
                loadFanProfile()
            }

            override fun error() {
                loadFanProfile()
            }

        })
    }

    /**
     * With a uid, it fetches the fan profile and moves on to loadPlayerProfile only on success.
     * Without a uid, it goes straight to loadPlayerProfile.
     */
    fun loadFanProfile() {
        if (uid == null) {
            loadPlayerProfile()
            return
        }
        val currentActivity: Activity? = activity
        val listener = object : ResponseHandler<AppFanProfile>() {

            override fun success(appFanProfile: AppFanProfile) {
                fanProfile = appFanProfile
                loadPlayerProfile()
            }

            // On error the chain stops here: setupTabs is not reached and the loading cover shows
            // its failed state.
            override fun error() {
                (binding?.loadingCover as LoadingCover?)?.setFailed()
            }

        }
        val userid = uid
        // Every read of NetworkRequester.environment or of the login type in this file comes after a
        // getInstance call. Keep that order.
        NetworkRequester.getInstance(currentActivity)
        val baseUrl = NetworkRequester.environment.actionUrl()
        // The uid is put into the path as-is, for example "getFanProfile/userid/42" appended to
        // the environment's action URL.
        val path = "getFanProfile/userid/$userid"
        val url = "$baseUrl/$path"
        NetworkRequester.getInstance(currentActivity).sendRequestOnce(currentActivity, url, listener, true, true, 2, 1)
    }

    /**
     * Picks one of three sources: the player profile for uid, the default profile for a non-empty
     * pid, or none. Each branch reaches setupTabs through its callbacks or directly.
     */
    fun loadPlayerProfile() {
        val userid = uid
        val playerId = pid
        if (userid != null) {

            // Reset before the request so an earlier true does not force the empty player page
            // after a successful reload.
            fetchdefault = false

            CalendarSync.getPlayerProfile(activity, object : ResponseHandler<AppPlayerProfileResult?>() {

                override fun success(profileResult: AppPlayerProfileResult?) {
                    playerProfileResult = profileResult
                    setupTabs()
                }

                override fun error() {
                    // The error path marks the result as unusable, so setupTabs builds
                    // PlayerProfileEmptyPage instead of PlayerProfileViewPage.
                    fetchdefault = true
                    setupTabs()
                }

            }, userid)

        } else if (playerId != null && playerId.isNotEmpty()) {

            // Set before the request in this branch. Even when the default profile loads, a newly
            // built player tab is the empty page, while the header, badge and image still read the
            // loaded result.
            fetchdefault = true

            val currentActivity: Activity? = activity
            val listener = object : ResponseHandler<AppPlayerProfileResult?>() {

                override fun success(defaultProfile: AppPlayerProfileResult?) {
                    playerProfileResult = defaultProfile
                    setupTabs()
                }

                override fun error() {
                    // The error path leaves playerProfileResult as it was and still builds the
                    // tabs.
                    setupTabs()
                }

            }
            val id = pid
            NetworkRequester.getInstance(currentActivity)
            val baseUrl = NetworkRequester.environment.actionUrl()
            val path = "getPlayerProfileDefault/player-id/$id"
            val url = "$baseUrl/$path"
            NetworkRequester.getInstance(currentActivity).sendRequestOnce(currentActivity, url, listener, false, false, 2, 1)
        } else {
            // With neither uid nor a non-empty pid, no request is sent and the tabs are built from
            // whatever is already loaded.
            fetchdefault = true
            setupTabs()
        }
    }

    /**
     * Code 1 loads the fan image and code 2 the player image, circle-cropped into the same view.
     * Any other code does nothing. The click listener is attached only when a URL exists;
     * otherwise the dummy drawable is loaded without one.
     */
    fun loadProfileImage(profileCode: Int) {
        when (profileCode) {
            1 -> if (fanProfile != null && binding != null) {
                fanProfile!!.imageUrl?.let {
                    ImageLoader.get().load(it).apply {
                        placeholder(DrawableIds.ic_player_dummy_big)
                        transform(CircleTransform())
                        into(binding!!.fanImage as ImageView, null)
                    }
                    (binding!!.fanImage as ImageView).setOnClickListener(FanProfileClickListener(this, 0))
                } ?: ImageLoader.get().loadDrawable(DrawableIds.ic_player_dummy_big).apply {
                    transform(CircleTransform())
                    into(binding!!.fanImage as ImageView, null)
                }
            }
            2 -> if (playerProfileResult != null && playerProfileResult!!.playerProfile != null && binding != null) {
                playerProfileResult!!.playerProfile.playerImageUrl?.let {
                    ImageLoader.get().load(it).apply {
                        placeholder(DrawableIds.ic_player_dummy_big)
                        transform(CircleTransform())
                        into(binding!!.fanImage as ImageView, null)
                    }
                    (binding!!.fanImage as ImageView).setOnClickListener(FanProfileClickListener(this, 1))
                } ?: ImageLoader.get().loadDrawable(DrawableIds.ic_player_dummy_big).apply {
                    transform(CircleTransform())
                    into(binding!!.fanImage as ImageView, null)
                }
            }
        }
    }

    /**
     * Example: profileCode 1, pageCode 2, a loaded player profile and a uid give isPlayer and
     * isFan. The more menu then gets share and edit entries, and the left button is hidden because
     * addFavorites is false. With profileCode 2 on page 2, isPlayer is false, so a uid leads to
     * the favorite and share buttons.
     */
    fun updateActionBar() {
        val hasPlayer = profileCode == 1
        val addFavorites = profileCode == 2
        val isPlayer = hasPlayer && when (pageCode) {
            1 -> true
            2 -> playerProfileResult != null && playerProfileResult!!.playerProfile != null
            else -> false
        }
        val isFan = uid != null

        val editButtonCallback = FanProfileClickListener(this, 2)
        // getInstance is called before the static favorite lookup, the same ordering used for
        // NetworkRequester. A uid that is already a favorite shows the delete icon.
        FavoriteRepository.getInstance()
        val favoriteDrawable = when (FavoriteRepository.isPlayerFavorite(activity, uid)) {
            true -> DrawableIds.content_delete_favorite
            false -> DrawableIds.header_add_favorite
        }

        val shareCallback = FanProfileClickListener(this, 3)

        if (pageCode == 2) {

            when {
                isPlayer && isFan -> {
                    actionBarWrapper!!.apply {
                        setMenuActive(true)
                        moreMenu.setEntry(MoreMenu.Entry.ENTRY1, shareCallback, DrawableIds.header_share, StringIds.generic_share)
                        moreMenu.setEntry(MoreMenu.Entry.ENTRY2, editButtonCallback, DrawableIds.header_edit_white, StringIds.generic_edit)
                    }
                }
                isFan -> {
                    actionBarWrapper!!.also {
                        it.setButton(ActionBarButtonWrapper.Button.LEFT, favoriteDrawable, PlayerFavoriteClickListener(this, ActionBarButtonWrapper.Button.LEFT))
                        it.setMenuActive(false)
                        it.setButton(ActionBarButtonWrapper.Button.RIGHT, DrawableIds.header_share, shareCallback)
                    }
                }
                isPlayer -> {
                    actionBarWrapper!!.also {
                        it.setButton(ActionBarButtonWrapper.Button.LEFT, favoriteDrawable, PlayerFavoriteClickListener(this, ActionBarButtonWrapper.Button.LEFT))
                        it.setMenuActive(false)
                        it.setButton(ActionBarButtonWrapper.Button.RIGHT, DrawableIds.header_edit_white, editButtonCallback)
                    }
                }
                else -> {
                    actionBarWrapper!!.setMenuActive(false)
                    actionBarWrapper!!.showButton(ActionBarButtonWrapper.Button.RIGHT, false)
                }
            }

            // Runs after the when above and overrides whatever it set for the left button. The
            // button stays a favorite button only with profileCode 2 and is hidden otherwise.
            if (addFavorites) {
                actionBarWrapper!!.setButton(ActionBarButtonWrapper.Button.LEFT, favoriteDrawable, PlayerFavoriteClickListener(this, ActionBarButtonWrapper.Button.LEFT))

            } else {
                actionBarWrapper!!.showButton(ActionBarButtonWrapper.Button.LEFT, false)
            }
        } else {
            // Off the player page, isPlayer can only be true for profileCode 1 on pageCode 1.
            // Every other case puts a favorite button on the right, visible only when profileCode
            // is 2.
            when {
                isPlayer -> {
                    actionBarWrapper!!.showButton(ActionBarButtonWrapper.Button.LEFT, false)
                    actionBarWrapper!!.setButton(ActionBarButtonWrapper.Button.RIGHT, DrawableIds.header_edit_white, editButtonCallback)
                }
                else -> {
                    actionBarWrapper!!.showButton(ActionBarButtonWrapper.Button.LEFT, false)
                    actionBarWrapper!!.setButton(ActionBarButtonWrapper.Button.RIGHT, favoriteDrawable, PlayerFavoriteClickListener(this, ActionBarButtonWrapper.Button.RIGHT))
                    actionBarWrapper!!.showButton(ActionBarButtonWrapper.Button.RIGHT, addFavorites)
                }
            }
        }
    }

    /**
     * On page 2 the name is built from the player profile, adding the space only when both parts
     * exist. If no profile is loaded, the name text is left unchanged. The city is shown only on
     * pages 1 and 3 and only when the fan profile has one.
     */
    fun updateHeaderText() {
        binding!!.apply {
            val sb = StringBuilder()

            if (pageCode == 2) {
                if (playerProfileResult != null && playerProfileResult!!.playerProfile != null) {
                    playerProfileResult!!.playerProfile?.apply {
                        sb.append(if (firstname != null) firstname else "")
                        lastname?.let {
                            if (sb.isNotEmpty()) sb.append(" ")
                            sb.append(it)
                        }
                        (fanName as HeaderTextView).text = sb.toString()
                    }
                }
            } else {
                initialDisplayName?.let {
                    (fanName as HeaderTextView).text = it
                }
            }
            when {
                fanProfile?.city != null && (pageCode == 3 || pageCode == 1) -> {
                    fanLocation.setVisibility(View.VISIBLE)
                    fanLocation.text = fanProfile!!.city
                }
                else -> fanLocation.setVisibility(View.GONE)
            }

        }
    }

    fun setupTabs() {
        // Request callbacks can arrive after the fragment has been detached. In that case it
        // returns before touching any state.
        if (activity == null || !isAdded) return

        val key = cacheKey
        // Compares the stored login type with the current one. A difference drops the cached tab
        // pages, so pages built for another login are not shown.
        if (key != 0) {
            NetworkRequester.getInstance(activity)
            if (key != NetworkRequester.getLastLoginType()) {
                // the login changed, so the cached tab pages are rebuilt
                aboutMeTab = null
                playerTab = null
                thirdTab = null
            }
        }

        NetworkRequester.getInstance(activity)
        cacheKey = NetworkRequester.getLastLoginType()

        // Tabs, pager and start page are handled only while the binding exists.
        binding?.apply {
            tabs = Vector()

            val result = playerProfileResult
            // A player profile that reports a fan profile as available also adds the about tab,
            // even when profileCode is not 1.
            val isDefaultPlayer = if (result != null && result.playerProfile != null) playerProfileResult!!.playerProfile.isFanProfileAvailable else false

            if (profileCode == 1 || isDefaultPlayer) {

                if (aboutMeTab == null) {
                    val context: Context = activity
                    aboutMeTab = AboutViewPage(advertisementLivecycleHelper, context, uid).also {
                        it.emptyText = context.getString(StringIds.generic_not_available)
                        it.bindProfile(fanProfile)
                        it.pageIndex = 0
                        it.position = 0
                        it.title = resources.getStringArray(ArrayResourceIds.fan_profile_menu_items)[0]
                    }

                } else {
                    aboutMeTab?.bindProfile(fanProfile)
                }
                tabs.add(aboutMeTab!!)
            }

            // An existing PlayerProfileViewPage is rebound to the newest result. An existing empty
            // page is reused unchanged, and only a login change clears it.
            when (val tab = playerTab) {
                null -> {
                    val result1 = playerProfileResult
                    playerTab = when {
                        // A view page is built only for a loaded profile that is not marked
                        // fetchdefault. Otherwise the empty page is built and told profileCode as
                        // its empty-case state.
                        result1 != null && result1.playerProfile != null && !fetchdefault -> PlayerProfileViewPage(advertisementLivecycleHelper, activity, uid).also {
                            it.bindResult(playerProfileResult)
                            it.pageIndex = 1
                            it.position = 1
                            it.title = resources.getStringArray(ArrayResourceIds.fan_profile_menu_items)[1]
                        }
                        else -> PlayerProfileEmptyPage(advertisementLivecycleHelper, activity, uid).also {
                            it.playerProfileInfo = playerProfileInfo
                            it.emptyCaseState = profileCode
                            it.pageIndex = 1
                            it.position = 1
                            it.title = resources.getStringArray(ArrayResourceIds.fan_profile_menu_items)[1]
                            it.updateEmptyState()
                        }
                    }
                }
                is PlayerProfileViewPage -> tab.bindResult(playerProfileResult)
            }
            // The player tab is always added, so tabs has at least one entry and tabs[0] below is
            // valid.
            tabs.add(playerTab!!)

            // The account tab exists only for profileCode 1.
            if (profileCode == 1) {
                if (thirdTab == null) {
                    thirdTab = AccountViewPage(advertisementLivecycleHelper, activity, uid).also {
                        it.muted = false
                        it.compact = false
                        it.pageIndex = 2
                        it.position = 2
                        it.title = resources.getStringArray(ArrayResourceIds.fan_profile_menu_items)[2]
                    }
                }
                tabs.add(thirdTab!!)
            }

            // Only PlayerTabPage instances get header scroll tracking. The posted runnable runs
            // after the current UI pass, once the page view can be measured.
            tabs.forEach {
                if (it is PlayerTabPage) {
                    val tabPage = it
                    val vto = tabPage.view.viewTreeObserver
                    scrollListeners.remove(tabPage)?.let { old -> vto.removeOnScrollChangedListener(old) }
                    val scrollListener = TabScrollListener(this@FanProfileBaseFragment, tabPage)
                    vto.addOnScrollChangedListener(scrollListener)
                    scrollListeners[tabPage] = scrollListener
                    tabPage.view.post(DispatchRunnable2(this@FanProfileBaseFragment, tabPage, 13, false))
                }
            }

            // A new adapter and PageController are created on each call and receive the same
            // pageListener.
            val adapter = TabPagerAdapter(tabs)
            PageController(fanViewPager as ViewPager, adapter, menubar as TabBar).pageChangeListener = pageListener

            // profileCode 2 always opens the player page.
            if (profileCode == 2 && playerTab != null) {
                initialPageCode = 2
            }

            // Selects every tab whose mapped pageIndex equals initialPageCode; with unique page
            // indices, that is at most one. If none matches, pageCode falls back to the first tab.
            // hasChange records whether the pager actually moved.
            if (pageCode == DEFAULT_TYPE) {
                var hasPage = false
                var hasChange = false
                for (i in tabs.indices) if (MathUtils.fromIndex(tabs[i].pageIndex) == initialPageCode) {
                    if ((fanViewPager as ViewPager).currentItem != i) hasChange = true
                    (fanViewPager as ViewPager).currentItem = i
                    pageCode = initialPageCode
                    hasPage = true
                }

                if (!hasPage) pageCode = MathUtils.fromIndex(tabs[0].pageIndex)

                // Screen tracking is sent here only when the pager did not move and a start page
                // was requested.
                if (!hasChange && initialPageCode != 0) {
                    when (initialPageCode) {
                        1 -> openPageForTab(83, uid)
                        2 -> {
                            val playerId = pid
                            if (playerId != null && playerId.trim { it <= ' ' }.isNotEmpty()) {
                                if (TrackingProvider.instance == null) {
                                    TrackingProvider.instance = TrackingProvider(22)
                                }
                                // location is fixed at 77, so this path tracks the player-profile
                                // screen when a non-blank pid exists.
                                val screen = ApiClient.DEFAULT
                                val location = 77
                                when (location) {
                                    77 -> screen.trackScreen(TrackingPages.PAGE_PLAYER_PROFILE)
                                    87 -> screen.trackScreen(TrackingPages.PAGE_PLAYER_PROFILE_EDIT)
                                }
                            }
                        }
                        3 -> openPageForTab(84, uid)
                        4 -> openPageForTab(85, uid)
                    }
                }
            }
        }
        // These run after pageCode is settled because each of them branches on it.
        updateActionBar()
        updateJerseyBadge()
        updateHeaderText()

        // applyTabMode is called only when the player page is current. Other pages load the fan
        // image.
        if (pageCode == 2) {
            loadProfileImage(2)
            applyTabMode(profileCode)
        } else {
            loadProfileImage(1)
        }

        (binding!!.loadingCover as LoadingCover).setSuccess()
    }

    /**
     * Shows the captain badge and the jersey number on the player page.
     */
    fun updateJerseyBadge() {

        // With no player profile, both badges are hidden regardless of the page.
        if (playerProfileResult == null || playerProfileResult!!.playerProfile == null) {
            (binding!!.stageCaptainContainer as RelativeLayout).visibility = View.INVISIBLE
            (binding!!.stagePositionNumberContainer as RelativeLayout).visibility = View.INVISIBLE
            return
        }

        // Badges are shown only on the player page. For example, captain true with jersey number
        // 10 shows both, with the text "10".
        if (pageCode == 2) {

            if (playerProfileResult!!.playerProfile.isCaptain)
                (binding!!.stageCaptainContainer as RelativeLayout).visibility = View.VISIBLE
            else
                (binding!!.stageCaptainContainer as RelativeLayout).visibility = View.INVISIBLE

            val number = playerProfileResult!!.playerProfile.jerseyNumber
            // A missing number and 0 both hide the number badge.
            if (number == null || number.toInt() == 0) {
                (binding!!.stagePositionNumberContainer as RelativeLayout).visibility = View.INVISIBLE
            } else {
                (binding!!.stagePositionNumberContainer as RelativeLayout).visibility = View.VISIBLE
                (binding!!.stagePositionNumber as HeaderTextView).text = number.toInt().toString()
            }

        } else {
            (binding!!.stageCaptainContainer as RelativeLayout).visibility = View.INVISIBLE
            (binding!!.stagePositionNumberContainer as RelativeLayout).visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up each required view in order. viewId always holds the last id tried, so the
     * exception after the nested checks names the first missing view. On success it builds the
     * binding and action bar wrapper, starts the load chain, sets the retry action and computes
     * the header height.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_fan_profile, container, false)
        var viewId = ViewIds.actionbar
        val actionBarView = ViewFinder.findChildViewById(viewId, view)
        if (actionBarView != null) {
            val bar = actionBarView as ActionBar
            val actionBarBinding = ViewBindingHolder2(bar, 3, bar)
            viewId = ViewIds.fanHeaderContainer
            val fanHeaderContainer = ViewFinder.findChildViewById(viewId, view) as RelativeLayout?
            if (fanHeaderContainer != null) {
                viewId = ViewIds.fanImage
                val fanImage = ViewFinder.findChildViewById(viewId, view) as ImageView?
                if (fanImage != null) {
                    viewId = ViewIds.fanLocation
                    val fanLocation = ViewFinder.findChildViewById(viewId, view) as StandardTextView?
                    if (fanLocation != null) {
                        viewId = ViewIds.fanName
                        val fanName = ViewFinder.findChildViewById(viewId, view) as HeaderTextView?
                        if (fanName != null) {
                            viewId = ViewIds.fanNameContainer
                            // This view and the captain text are only checked for presence and are
                            // not kept in the binding.
                            if ((ViewFinder.findChildViewById(viewId, view) as LinearLayout?) != null) {
                                viewId = ViewIds.fanTabBar
                                val fanTabBar = ViewFinder.findChildViewById(viewId, view) as HorizontalScrollView?
                                if (fanTabBar != null) {
                                    viewId = ViewIds.fanViewPager
                                    val fanViewPager = ViewFinder.findChildViewById(viewId, view) as ViewPager?
                                    if (fanViewPager != null) {
                                        viewId = ViewIds.green
                                        val green = ViewFinder.findChildViewById(viewId, view) as FrameLayout?
                                        if (green != null) {
                                            viewId = ViewIds.loadingCover
                                            val loadingCover = ViewFinder.findChildViewById(viewId, view) as LoadingCover?
                                            if (loadingCover != null) {
                                                viewId = ViewIds.menubar
                                                val menubar = ViewFinder.findChildViewById(viewId, view) as TabBar?
                                                if (menubar != null) {
                                                    viewId = ViewIds.stageCaptain
                                                    if ((ViewFinder.findChildViewById(viewId, view) as HeaderTextView?) != null) {
                                                        viewId = ViewIds.stageCaptainContainer
                                                        val stageCaptainContainer = ViewFinder.findChildViewById(viewId, view) as RelativeLayout?
                                                        if (stageCaptainContainer != null) {
                                                            viewId = ViewIds.stagePositionNumber
                                                            val stagePositionNumber = ViewFinder.findChildViewById(viewId, view) as HeaderTextView?
                                                            if (stagePositionNumber != null) {
                                                                viewId = ViewIds.stagePositionNumberContainer
                                                                val stagePositionNumberContainer = ViewFinder.findChildViewById(viewId, view) as RelativeLayout?
                                                                if (stagePositionNumberContainer != null) {
                                                                    val root = view as RelativeLayout
                                                                    binding = FairPlayItemBinding(root, actionBarBinding,
                                                                            fanHeaderContainer, fanImage, fanLocation, fanName, fanTabBar,
                                                                            fanViewPager, green, loadingCover, menubar, stageCaptainContainer,
                                                                            stagePositionNumber, stagePositionNumberContainer)
                                                                    actionBarWrapper = ActionBarButtonWrapper(root)
                                                                    ((binding!!.actionbar as ViewBindingHolder2).child as ActionBar).hideLogo()

                                                                    // profileCode 1 fetches the player-profile info
                                                                    // before the fan profile. Any other code starts with
                                                                    // the fan profile.
                                                                    if (profileCode == 1) {
                                                                        checkPlayerProfile()
                                                                    } else {
                                                                        loadFanProfile()
                                                                    }

                                                                    (binding!!.loadingCover as LoadingCover).setRetryAction(FanProfileRetryAction(this))

                                                                    headerHeight = UiUtil.dpToPx(118, MainActivity.instance)
                                                                    UiUtil.dpToPx(40, MainActivity.instance)

                                                                    return binding!!.rootView as RelativeLayout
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
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroy() {
        // The binding is cleared only here, so it stays set between onDestroyView and onDestroy.
        binding = null
        super.onDestroy()
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // Releases the shared ad presenter each time the view is torn down.
        AdPresenter.getInstance().release()
    }

    /**
     * Registers this fragment and a navigation callback with the shared ShareNavigator while
     * visible. onStop removes both again.
     */
    final override fun onResume() {
        super.onResume()
        val navigator = ShareNavigator.getInstance()
        val callback = ResponseListener<Any>(this, 27)
        navigator.cache.startWatching()
        navigator.advertisement = this
        navigator.navigation = callback
        navigator.presenter = null
    }

    final override fun onStop() {
        super.onStop()
        val navigator = ShareNavigator.getInstance()
        navigator.cache.stopWatching()
        // The fragment reference and the navigation callback are cleared. The next onResume sets
        // them again.
        navigator.advertisement = null
        navigator.navigation = null
    }

    /**
     * Receives profileCode. setupTabs calls it only when pageCode is 2.
     */
    abstract fun applyTabMode(mode: Int)

    companion object {

        // Marks that no start page has been chosen yet.
        const val DEFAULT_TYPE = 0

        // percently is the visible header fraction. Example: headerHeight 300px at 0.5 gives a
        // 150px green area, header shifted up by half of 84dp, header scale 0.9, image scale 0.8,
        // alpha 0.5 and badge alpha 0.25. At 0, height is 0, scale 0.8 and image scale 0.6.
        @JvmStatic
        fun applyHeaderScroll(fragment: FanProfileBaseFragment, percently: Float, localAcionbar: View) {

            try {
                val topx = (fragment.headerHeight * percently).toInt()
                (fragment.binding!!.green as FrameLayout).layoutParams.height = topx

                val percentlyRev = 1f - percently
                val translationY = (percentlyRev * UiUtil.dpToPx(84, MainActivity.instance)).toInt()
                val alpha = percently
                val scale = 0.2f * alpha + 0.8f

                (fragment.binding!!.fanHeaderContainer as RelativeLayout).translationY = (-translationY).toFloat()
                (fragment.binding!!.fanHeaderContainer as RelativeLayout).scaleX = scale
                (fragment.binding!!.fanHeaderContainer as RelativeLayout).scaleY = scale
                val scaleImage = 0.4f * alpha + 0.6f
                (fragment.binding!!.fanImage as ImageView).scaleX = scaleImage
                (fragment.binding!!.fanImage as ImageView).scaleY = scaleImage
                fragment.binding!!.fanLocation.alpha = alpha
                localAcionbar.requestLayout()
                localAcionbar.findViewById<View>(ViewIds.actionBarHeaderText).alpha = alpha

                val result = fragment.playerProfileResult
                if (result != null && result.playerProfile != null) {
                    val alpha2 = alpha * alpha
                    (fragment.binding!!.stageCaptainContainer as RelativeLayout).alpha = alpha2
                    (fragment.binding!!.stagePositionNumberContainer as RelativeLayout).alpha = alpha2
                }

            } catch (e: Exception) {
            }

        }

        @JvmStatic
        fun openPageForTab(location: Int, userId: String?) {
            val screen = ApiClient.DEFAULT
            if (userId != null && userId.trim { it <= ' ' }.isNotEmpty()) {
                // creates the tracking provider if it does not exist yet
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                when (location) {
                    83 -> screen.trackScreen(TrackingPages.PAGE_FAN_PROFILE)
                    84 -> screen.trackScreen(TrackingPages.PAGE_ACCOUNT)
                    86 -> screen.trackScreen(TrackingPages.PAGE_FAN_PROFILE_EDIT)
                }
            }
        }

        @JvmStatic
        fun createEntry(type: Int, resId: Int, title: String?, subtitle: String?): ProfileEntry {
            return ProfileEntry(0).also {
                it.uid = title
                it.pid = subtitle
                it.profileCode = type
                it.initialPageCode = MathUtils.fromIndex(resId)
            }
        }

        @JvmStatic
        fun openEnlargedImage(fragment: FanProfileBaseFragment, uri: String?) {
            when (fragment.pageCode) {
                1 -> {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    TrackingProvider.instance!!.trackEvent(TrackingEvent.ABOUT_ME_ENLARGE_IMAGE)
                }
                2 -> {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    TrackingProvider.instance!!.trackEvent(TrackingEvent.PLAYER_PROFILE_ENLARGE_IMAGE)
                }
                3 -> {
                    if (TrackingProvider.instance == null) {
                        TrackingProvider.instance = TrackingProvider(22)
                    }
                    TrackingProvider.instance!!.trackEvent(TrackingEvent.ACCOUNT_ENLARGE_IMAGE)
                }
            }

            val enlarger = EnlargeImageDialog(0)

            val args = Bundle().apply {
                putString("ARG_IMAGE_URI", uri)
                putString("ARG_COPYRIGHT_INFO", try {
                    fragment.playerProfileResult!!.playerProfile.playerImageCopyright
                } catch (npe: NullPointerException) {
                    null
                })
            }
            enlarger.arguments = args
            MainActivity.instance.showDialogSafely(enlarger)
        }

        @JvmStatic
        fun trackFavoriteChange(fragment: FanProfileBaseFragment, isNewFavorite: Boolean) {
            var action: TeamButtonEvent? = null

            when (fragment.pageCode) {
                1 -> action = if (isNewFavorite) TeamButtonEvent.ABOUT_ME_FAVORITE_ADD else TeamButtonEvent.ABOUT_ME_FAVORITE_REMOVE
                2 -> action = if (isNewFavorite) TeamButtonEvent.PLAYER_PROFILE_FAVORITE_ADD else TeamButtonEvent.PLAYER_PROFILE_FAVORITE_REMOVE
                3 -> action = if (isNewFavorite) TeamButtonEvent.ACCOUNT_FAVORITE_ADD else TeamButtonEvent.ACCOUNT_FAVORITE_REMOVE
            }
            if (action != null) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackFavorites(action, TrackingTarget.PLAYER, fragment.displayName)
            }
        }
    }
}
