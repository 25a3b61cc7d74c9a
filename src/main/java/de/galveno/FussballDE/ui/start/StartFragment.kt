/*
 * Builds the start screen: a list of favorite-team matches, news and ads, a horizontal pager of
 * clubs, and a header teaser that asks the user to log in or add favorites. onCreate registers the
 * fragment with FavoriteRepository, onCreateView looks up every required view and wires the action
 * bar, pull-to-refresh, club pager and teaser, and onActivityCreated attaches the StartPageAdapter
 * to the list. Each onResume reloads favorites, may reload news, switches between teaser and green
 * stage background, tracks the page and counts down the sponsor ad. The flags clubLoading and
 * newsletterPending are shared with stopRefreshing, and binding must be set between onCreateView
 * and onDestroy because most methods dereference it with !!.
 */
package de.galveno.FussballDE.ui.start

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.fragments.StageClubPageAdapter
import de.galveno.FussballDE.global.fragments.ZoomFocusPageTransformer
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.StickyAdListFragment
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.FussballDE.ui.UiUtil
import de.galveno.FussballDE.ui.mymatches.MyMatchesFragment
import de.galveno.FussballDE.ui.news.NewsListLoader
import de.galveno.portal.service.vo.app.AppArticle1
import de.galveno.portal.service.vo.app.AppFavoriteTeam
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppMenu
import de.galveno.portal.service.vo.app.AppVersionCheck

import unnamed.AdCallback
import unnamed.AdPresenter
import unnamed.ClickActionListener
import unnamed.ColorRes
import unnamed.ConfigEndpoint
import unnamed.DatabaseHelper
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.EntryType
import unnamed.FavoritesListener
import unnamed.FragmentBinding
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.DrawerMenuController
import unnamed.ListScrollListener
import unnamed.MyMatchesPage
import unnamed.NetworkRequester
import unnamed.NewsDetailFragment
import unnamed.NewsFragment
import unnamed.NewsCategory
import unnamed.ObjectWrapper
import unnamed.PagerRunnable
import unnamed.PreferenceStore
import unnamed.ScrollTouchListener
import unnamed.StartPageAdapter
import unnamed.StringRes
import unnamed.TrackingEvent
import unnamed.TrackingProvider
import unnamed.ViewBindingHolder2
import unnamed.ViewFinder
import unnamed.MatchNavigator

/**
 * Acts as the pull-to-refresh listener and as a FavoritesListener; it adds itself to the
 * repository's entries in onCreate and removes itself in onDestroy.
 */
open class StartFragment @SuppressLint("ValidFragment") constructor(firstStart: Boolean = false) :
    StickyAdListFragment(), SwipeRefreshLayout.OnRefreshListener, FavoritesListener {
    /**
     * Set only in onCreateView once all required views are found, and cleared in onDestroy;
     * methods using binding!! throw outside that window.
     */
    @JvmField var binding: FragmentBinding? = null
    /**
     * Backs clubPager and is also its page-change listener; onRefresh tells it to redraw.
     */
    @JvmField var pageAdapter: StageClubPageAdapter? = null
    /**
     * Created lazily by whichever of updateMenu or onActivityCreated runs first; the other reuses
     * it.
     */
    @JvmField var startAdapter: StartPageAdapter? = null
    /**
     * Read by updateMenu; onResume sets it to the inverse of skipResume when no news reload is
     * pending.
     */
    @JvmField var refreshOnResume = true
    /**
     * When true, onResume skips the favorites load, news reload and sync; onResume resets it at
     * its end, so it affects a single resume.
     */
    @JvmField var skipResume = false
    /**
     * Set by loadNewsletter; stopRefreshing keeps the spinner visible while this or clubLoading is
     * true.
     */
    @JvmField var newsletterPending = false
    /**
     * Set by loadClubs just before the match request, and only when there is at least one favorite
     * team.
     */
    @JvmField var clubLoading = false
    /**
     * Persisted under "LastPosition" in activity preferences by onSaveInstanceState and read back
     * at the start of onResume.
     */
    @JvmField var lastPosition = 0
    /**
     * Set by updateMenu; from then on every resume that is not skipped reloads the news.
     */
    @JvmField var pendingNewsletter = false
    /**
     * When true, updateMenu does not start a news load itself.
     */
    @JvmField var newsletterDone = false
    @JvmField val syncLock = false
    /**
     * Stored by updateMenu and handed to DrawerMenuController.findMenu by loadNewsletter.
     */
    @JvmField var versionCheck: AppVersionCheck? = null
    /**
     * Its emptiness decides the teaser, the adapter mode and whether loadClubs makes a request.
     */
    @JvmField val favoriteTeams: ArrayList<AppFavoriteTeam> = ArrayList()
    @JvmField val pendingItems: ArrayList<Any> = ArrayList()

    init {
        Handler()
    }

    /**
     * Pull-to-refresh rebuilds the teaser, reruns the full onResume path (including tracking and
     * the sponsor countdown), then redraws the club pages.
     */
    override fun onRefresh() {
        updateTeaser()
        onResume()
        pageAdapter!!.notifyDataSetChanged()
    }

    /**
     * The spinner stops only when both loads are finished; if news is done but clubs are still
     * loading, nothing happens.
     */
    fun stopRefreshing() {
        if (!newsletterPending && !clubLoading) {
            (binding!!.pullReload as SwipeRefreshLayout).setRefreshing(false)
        }
    }

    /**
     * Teaser anzeigen, wenn keine Favoriten vorhanden sind. Sonst nur bei jedem 20. Start für nicht angemeldete
     * Nutzer, sofern der Nutzer den Teaser nicht geschlossen hat.
     */
    fun shouldShowTeaser(): Boolean {
        // Without favorites the result is always true. With favorites it is true only for a
        // logged-out user on every 20th start who has not closed the teaser: counter 40 gives
        // true, 41 gives false, and a logged-in user gets false.
        val startCnt = MainActivity.instance.appStartCounter
        val prefs = PreferenceStore.getInstance(activity).preferences
        var showTeaser = false
        val userClosedTeaser = prefs.getBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", false)
        NetworkRequester.getInstance(activity)
        val loggedIn = NetworkRequester.isAuthenticated()
        val hasFavorites = favoriteTeams.size > 0
        // True for counter values 0, 20, 40 and so on.
        val firstStart = startCnt % 20 == 0
        if (!loggedIn && !hasFavorites || !loggedIn && firstStart && !userClosedTeaser) {
            showTeaser = true
        }
        // Returns true without favorites even for logged-in users or after the user closed the
        // teaser.
        if (!hasFavorites) {
            return true
        }
        return showTeaser
    }

    /**
     * Picks the login teaser under the same logged-out, every-20th-start, not-closed test as
     * shouldShowTeaser, but ignores favorites; every other case, including a logged-in user, gets
     * the no-favorites teaser.
     */
    fun updateTeaser() {
        // Needs an attached activity and an existing binding.
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val prefs = PreferenceStore.getInstance(activity).preferences
        val userClosedTeaser = prefs.getBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", false)
        val firstStart = MainActivity.instance.appStartCounter % 20 == 0

        // clear teaser:
        if (binding != null) (binding!!.teaserContainer as FrameLayout).removeAllViews()
        // Old views are removed first because inflate attaches with attachToRoot true, so each
        // call would otherwise add another teaser.
        NetworkRequester.getInstance(activity)
        if (!NetworkRequester.isAuthenticated() && firstStart && !userClosedTeaser) {
            // login teaser:
            val teaserContainer = inflater.inflate(LayoutRes.teaser_login, binding!!.teaserContainer as FrameLayout, true) as FrameLayout
            // With attachToRoot true, inflate returns the container itself, so lookups search the
            // whole teaser container.
            val loginNowButton = teaserContainer.findViewById<View>(IdRes.teaserLoginNowButton)
            loginNowButton.setOnClickListener(ClickActionListener(this, 20))
            val closeIcon = resources.getDrawable(DrawableRes.stage_close_teaser)
            // The close icon is tinted white with an SRC_ATOP filter before it is set on the
            // button.
            closeIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)
            val closeTeaser = teaserContainer.findViewById<ImageButton>(IdRes.closeTeaser)
            closeTeaser.setImageDrawable(closeIcon)
            closeTeaser.setOnClickListener(ClickActionListener(this, 1))
        } else {
            // no favorites teaser:
            val teaserContainer = inflater.inflate(LayoutRes.teaser_no_favorites, binding!!.teaserContainer as FrameLayout, true) as FrameLayout
            val addFavoritesButton = teaserContainer.findViewById<Button>(IdRes.teaserAddFavoritesButton)
            addFavoritesButton.setText(StringRes.teaserNofavoritesButton)
            addFavoritesButton.setOnClickListener(ClickActionListener(this, 21))
        }
        (binding!!.teaserContainer as FrameLayout).requestLayout()
    }

    /**
     * An empty list passes null matches to the adapter and leaves clubLoading untouched, so the
     * spinner does not wait for clubs.
     */
    fun loadClubs() {
        val teamList = favoriteTeams
        val mycolMode = teamList.isNotEmpty()
        NetworkRequester.getInstance(activity)
        NetworkRequester.isAuthenticated()
        val numTeams = teamList.size
        if (numTeams == 0) {
            startAdapter!!.setMatches(null, null, mycolMode)
            return
        }

        // load matches of the favorite teams:
        clubLoading = true
        // Requests five previous and five next matches of the favorite teams; the result goes to
        // PrevNextMatchesHandler together with the mode.
        ConfigEndpoint.loadPreviousAndNextMatches(activity, PrevNextMatchesHandler(this, mycolMode), 5, 5, teamList)
    }

    /**
     * Marks news as pending, then requests five homepage news items starting at offset 0; the
     * result goes to an ObjectWrapper bound to this fragment.
     */
    fun loadNewsletter() {
        newsletterPending = true
        DrawerMenuController.findMenu(versionCheck, "newsletter")
        NewsListLoader.loadNewsList(MainActivity.instance.applicationContext, NewsCategory.HOMEPAGE, null, 0, 5, ObjectWrapper(this, 25))
    }

    /**
     * Destroys all registered ads, clears the adapter's three ad slots and redraws the list.
     */
    fun clearAds() {
        try {
            advertisementLivecycleHelper.destroyAllRegisteredAds()
            val adapter = startAdapter!!
            val items = adapter.items
            items.setNewsAd(null)
            items.setAdPlacement(null)
            items.setBottomAd(null)
            adapter.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }
    }

    /**
     * May run before onActivityCreated, so it can create the adapter itself, choosing the mode
     * from the current favorites.
     */
    fun updateMenu(versionCheck: AppVersionCheck?, mainActivity: MainActivity?) {
        if (startAdapter == null) {
            val mycolMode = favoriteTeams.isNotEmpty()
            startAdapter = StartPageAdapter(advertisementLivecycleHelper, mainActivity, mycolMode)
        }
        this.versionCheck = versionCheck
        val menu: AppMenu? = DrawerMenuController.findMenu(versionCheck, "newsletter")
        startAdapter!!.setNewsletterTeaser(menu, favoriteTeams.isNotEmpty())
        // Loads news right away only if no earlier load is marked done, resume refreshing is on
        // and this resume is not skipped.
        if (!newsletterDone && refreshOnResume && !skipResume) {
            loadNewsletter()
        }
        // Always set, so later resumes keep reloading the news.
        pendingNewsletter = true
    }

    /**
     * Erzeugt den Adapter der ListView und setzt den Scroll-Listener
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before onResume starts loading favorites, so it checks the database directly to
        // pick the adapter mode.
        super.onActivityCreated(savedInstanceState)
        if (startAdapter == null) {
            val helper = advertisementLivecycleHelper
            val currentActivity: Activity? = activity
            if (DatabaseHelper.database == null) {
                DatabaseHelper.open(activity)
            }
            // check whether favorite teams are stored:
            var hasFavorites = false
            try {
                // EXISTS yields one row holding 0 or 1; any failure leaves hasFavorites false.
                val cursor: Cursor = DatabaseHelper.database.rawQuery("SELECT EXISTS (SELECT 1 FROM favorite_team)", arrayOf<String>())
                // use closes the cursor even if moveToFirst or getInt throws.
                cursor.use {
                    cursor.moveToFirst()
                    if (cursor.getInt(0) > 0) {
                        hasFavorites = true
                    }
                }
            } catch (ignored: Exception) {
            }
            startAdapter = StartPageAdapter(helper, currentActivity, hasFavorites)
        }
        startAdapter!!.updateTwitchHeaders()
        listAdapter = startAdapter
        // The list's scroll listener is a ListScrollListener bound to this fragment.
        val focusScrollListener = ListScrollListener(this, 6)
        (binding!!.list as ListView).setOnScrollListener(focusScrollListener)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // show interstitial:
        AdFactory.showInterstitial(AdLocation.STARTPAGE_INTERSTITIAL, null)
    }

    /**
     * Bindet das Layout ein und richtet Action Bar, Club-Pager und Teaser ein
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // inflate layout:
        val view = inflater.inflate(LayoutRes.startfragment, container, false)
        // missingId always holds the id being looked up, so if any lookup in the nested chain
        // fails, the exception below names that view.
        var missingId = IdRes.actionbar
        val actionbarView = ViewFinder.findChildViewById(missingId, view)
        if (actionbarView != null) {
            val actionbar = actionbarView as ActionBar
            val actionview = ViewBindingHolder2(actionbar, 3, actionbar)
            missingId = IdRes.clubContainer
            val startviewFavoritesContainer = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
            if (startviewFavoritesContainer != null) {
                missingId = IdRes.clubScrollView
                val startviewFavoritesScroll = ViewFinder.findChildViewById(missingId, view) as HorizontalScrollView?
                if (startviewFavoritesScroll != null) {
                    missingId = IdRes.clubpager
                    val startviewFavoritesPager = ViewFinder.findChildViewById(missingId, view) as ViewPager?
                    if (startviewFavoritesPager != null) {
                        missingId = IdRes.green
                        val pagerGreenBackground = ViewFinder.findChildViewById(missingId, view) as FrameLayout?
                        if (pagerGreenBackground != null) {
                            missingId = android.R.id.list
                            val newsListList = ViewFinder.findChildViewById(android.R.id.list, view) as ListView?
                            if (newsListList != null) {
                                missingId = IdRes.pullReload
                                val refreshHome = ViewFinder.findChildViewById(missingId, view) as SwipeRefreshLayout?
                                if (refreshHome != null) {
                                    missingId = IdRes.teaserContainer
                                    val teaserContainer = ViewFinder.findChildViewById(missingId, view) as FrameLayout?
                                    if (teaserContainer != null) {
                                        // The binding is built only after all eight required views
                                        // are found.
                                        binding = FragmentBinding(view as RelativeLayout,
                                                actionview, startviewFavoritesContainer, startviewFavoritesScroll, startviewFavoritesPager,
                                                pagerGreenBackground, newsListList, refreshHome, teaserContainer, 1
                                        )

                                        // Action Bar setup:
                                        actionbar.menuButton.setOnClickListener(ClickActionListener(this, 0))
                                        (binding!!.actionBarBinding.child as ActionBar).setSearchAction(ClickActionListener(this, 19))
                                        (binding!!.pullReload as SwipeRefreshLayout).setOnRefreshListener(this)
                                        (binding!!.pullReload as SwipeRefreshLayout).setColorSchemeResources(ColorRes.loading_indicator, ColorRes.dark_grey)
                                        (binding!!.pullReload as SwipeRefreshLayout).setProgressViewOffset(false, UiUtil.dpToPx(160, MainActivity.instance), UiUtil.dpToPx(190, MainActivity.instance))

                                        // club pager setup:
                                        binding!!.clubPager.setPageTransformer(false, ZoomFocusPageTransformer())
                                        // Keeps up to five pages on each side of the current page
                                        // alive.
                                        binding!!.clubPager.setOffscreenPageLimit(5)
                                        val size = Point()
                                        activity!!.windowManager.defaultDisplay.getSize(size)
                                        // With a width of 1080 px the margin is -810 px, so pages
                                        // overlap and the neighbouring clubs show beside the
                                        // focused, zoomed page.
                                        val width = size.x
                                        // negative page margin depending on screen width
                                        binding!!.clubPager.pageMargin = (-(width * .75)).toInt()
                                        // The adapter fills clubContainer and also listens to page
                                        // changes.
                                        pageAdapter = StageClubPageAdapter(activity, binding!!.clubContainer as LinearLayout)
                                        binding!!.clubPager.adapter = pageAdapter
                                        binding!!.clubPager.setOnPageChangeListener(pageAdapter)
                                        // The runnable is posted, so it runs only after the pager
                                        // has been attached and laid out.
                                        binding!!.clubPager.post(PagerRunnable(this, 2))
                                        binding!!.clubScrollView.setOnTouchListener(ScrollTouchListener(this, 4))

                                        // prepare header teaser:
                                        updateTeaser()

                                        // restore last position:
                                        if (savedInstanceState != null) {
                                            // This value is replaced in onResume, which reads
                                            // lastPosition from the activity preferences.
                                            lastPosition = savedInstanceState.getInt("LastPosition")
                                        }

                                        // setup advertisement:
                                        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.STARTPAGE_STICKY_BOTTOM, false)

                                        // Reached only if every lookup succeeded; any null lookup
                                        // falls through to the exception below.
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout has no pullReload view, the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment as a FavoritesListener; onDestroy removes it again.
        FavoriteRepository.getInstance().entries.add(this)

        // restore runtime state:
        if (savedInstanceState != null) {
            // sponsorCountDown is a companion field, so the restored value is shared by all
            // StartFragment instances.
            sponsorCountDown = savedInstanceState.getInt("KeyShowSponsorCountDown", 0)
        }
    }

    /**
     * Meldet das Fragment als Favoriten-Listener ab und gibt das Binding frei
     */
    override fun onDestroy() {
        // Removes the listener and drops the binding; after this, methods that use binding!!
        // throw.
        FavoriteRepository.getInstance().entries.remove(this)
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the shared AdPresenter when the view is torn down.
        AdPresenter.getInstance().release()
    }

    /**
     * Öffnet die Seite zum angeklickten Eintrag
     *
     * @param listView ist die ListView
     * @param itemView ist eine Referenz auf die View die im Click berührt wurde
     * @param position ist die Position des Items das im Click berührt wurde
     * @param id       ist der Primary key des angeklickten Items
     */
    public override fun onListItemClick(listView: ListView, itemView: View?, position: Int, id: Long) {
        // Branches use the ordinal of EntryType, so reordering its constants changes which branch
        // runs; unmatched types do nothing.
        val item = startAdapter!!.items.getEntry(position)
        val isHeadline = item.isHeader
        val entryType = item.type as EntryType
        if (isHeadline) {
            when (entryType.ordinal) {
                6 -> {
                    val fragment: MyMatchesFragment = MyMatchesPage()
                    // The page is flagged as loaded before it is shown.
                    fragment.loaded = true
                    MainActivity.instance.showFragment(fragment)
                }
                12, 23 -> {
                    MainActivity.instance.showFragment(NewsFragment())
                }
                2, 29 -> {
                    MainActivity.instance.showFragment(MyMatchesPage())
                }
            }
            // Creates and stores the shared tracker if none exists yet; every headline click is
            // tracked, even one that opens no page.
            val tracker = TrackingProvider.instance ?: TrackingProvider(22).also { TrackingProvider.instance = it }
            tracker.trackEvent(TrackingEvent.STARTPAGE_OPEN_HEADLINES)
            return
        }
        val obj = item.data
        when (entryType.ordinal) {
            2, 6 -> {
                // The item data is cast to a nullable AppMatch1 and passed on as it is.
                MatchNavigator.openMatch(obj as AppMatch1?, false, false)
            }
            12, 23 -> {
                // For these types the data must be an AppArticle1; the cast throws otherwise.
                val article = obj as AppArticle1
                val detailUrl = article.detailUrl
                val title = article.title
                val fragment = NewsDetailFragment.newInstance(detailUrl, title, true, true)
                MainActivity.instance.showFragment(fragment)
            }
        }
    }

    override fun onResume() {
        // Restores the saved pager position before the base class resumes.
        lastPosition = activity!!.getPreferences(Context.MODE_PRIVATE).getInt("LastPosition", 0)
        super.onResume()

        // load favorites:
        if (!skipResume) {
            FavoriteRepository.getInstance()
            // Favorites are loaded asynchronously, and the result goes to StartFavoritesHandler.
            FavoriteRepository.loadFavorites(activity, StartFavoritesHandler(this))
        }

        // newsletter:
        if (pendingNewsletter && !skipResume) {
            loadNewsletter()
        } else {
            refreshOnResume = !skipResume
        }

        // Prüfen ob der Login Teaser angezeigt werden muss. Anpassen des Layout.
        if (shouldShowTeaser()) {
            updateTeaser()
            (binding!!.teaserContainer as FrameLayout).setVisibility(View.VISIBLE)
            binding!!.greenBackground.setVisibility(View.GONE)
        } else {
            (binding!!.teaserContainer as FrameLayout).setVisibility(View.GONE)
            binding!!.greenBackground.setVisibility(View.VISIBLE)
        }
        // A true flag skips page tracking once and is then reset.
        if (!MainActivity.isPermissionGranted) {
            val tracker = TrackingProvider.instance ?: TrackingProvider(22).also { TrackingProvider.instance = it }
            tracker.trackPage(1)
        } else {
            MainActivity.isPermissionGranted = false
        }
        NetworkRequester.getInstance(activity)
        // Logged-in users get their favorites synced with the server on each resume that is not
        // skipped.
        if (NetworkRequester.isAuthenticated() && !skipResume) {
            FavoriteRepository.getInstance()
            FavoriteRepository.syncFavorites(activity)
        }
        // sponsor ad after count down:
        sponsorCountDown--
        if (sponsorCountDown <= 0) {
            // The countdown starts at 0, so the first resume decrements it to -1 and shows the
            // animated sponsor ad.
            val helper = AdPresenter.getInstance()
            helper.showAd(this, AdLocation.START_PAGE_RESUME_ANIMATED, null, LayoutRes.sponsor_banner_adidas, AdCallback(3))
        }
        // Reset last, so a skip request covers exactly this resume.
        skipResume = false
    }

    /** Handle save instance data in orientation changes */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current pager page only while the views still exist.
        if (binding != null) lastPosition = binding!!.clubPager.getCurrentItem()
        val editor = activity!!.getPreferences(Context.MODE_PRIVATE).edit()
        editor.putInt("LastPosition", lastPosition)
        // commit writes synchronously, so the position is saved before the method returns.
        editor.commit()
        // save runtime state:
        outState.putInt("KeyShowSponsorCountDown", sponsorCountDown)
    }

    /**
     * Sets both loading flags through loadClubs and loadNewsletter, so a running refresh spinner
     * waits for both.
     */
    override fun onFavoritesChanged() {
        // sync with server if user is logged in:
        NetworkRequester.getInstance(activity)
        if (NetworkRequester.isAuthenticated()) {
            FavoriteRepository.getInstance()
            FavoriteRepository.syncFavorites(activity)
        }

        // load favorite matches:
        loadClubs()

        loadNewsletter()
    }

    companion object {
        /**
         * A companion field, so one countdown is shared by all instances of this fragment.
         */
        @JvmField
        var sponsorCountDown = 0

        @JvmStatic
        @Suppress("deprecation")
        fun resizeStage(fragment: StartFragment, factor: Float) {
            val stageViewOffset = fragment.resources.getDimension(DimenRes.stage_view_height)
            val origHeight: Int = (stageViewOffset * factor).toInt()
            val stageScrollTeaser = fragment.binding!!.greenBackground
            val stageScrollTeaserParams = stageScrollTeaser.layoutParams
            stageScrollTeaserParams.height = origHeight
            stageScrollTeaser.requestLayout()

            val teaserContainer = fragment.binding!!.teaserContainer as FrameLayout

            // change teaser container size:
            teaserContainer.layoutParams.height = origHeight
            teaserContainer.requestLayout()

            // change teaser size:
            val teaser = teaserContainer.findViewById<FrameLayout>(IdRes.teaser)
            teaser.layoutParams.height = origHeight
            teaser.requestLayout()
        }
    }
}
