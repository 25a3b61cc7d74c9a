/*
 * Runs the club and player search screen. A ViewPager holds the club list as page 0 and, when
 * SearchType.PLAYERS is enabled, the player list as page 1, with a tab bar above it. onCreate
 * builds the adapters, onCreateView binds the views into searchViews and wires listeners onto the
 * search box, and the companion helpers let those listeners send requests, refresh the page being
 * shown and update the "more results" footer. searchViews is set in onCreateView and cleared in
 * onDestroy, so every searchViews!! access depends on running between those two.
 */
package de.galveno.FussballDE.ui.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.R
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import de.galveno.FussballDE.ui.TabBar
import de.galveno.portal.service.vo.app.AppClubThin1
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays
import java.util.Vector

import unnamed.ClubSearchAdapter
import unnamed.ClubSearchHistoryAdapter
import unnamed.DatabaseHelper
import unnamed.DispatchRunnable
import unnamed.ListUtils
import unnamed.MultiTaskRunnable
import unnamed.NetworkRequester
import unnamed.PlayerListScrollListener
import unnamed.ScrollState
import unnamed.SearchBarBinding
import unnamed.SearchEditorActionListener
import unnamed.SearchFieldClickListener
import unnamed.SearchListener
import unnamed.SearchPageChangeListener
import unnamed.SearchPagerAdapter
import unnamed.SearchPlayerProfileAdapter
import unnamed.SearchResultClickListener
import unnamed.SearchTextWatcher
import unnamed.SearchType
import unnamed.TickerCellBinding
import unnamed.TrackingProvider
import unnamed.ViewFinder
import unnamed.ViewClickListener

class SearchFragment: FragmentWithAdvertisement() {

    /**
     * Used by clubListView at first and, after a pause, whenever the query has fewer than four
     * non-space characters.
     */
    lateinit var clubAdapter: ClubSearchHistoryAdapter

    lateinit var moreResultsText: TextView
    lateinit var footerLayout: FrameLayout
    lateinit var tabTextViews: MutableList<TextView>
    lateinit var tabIndicators: MutableList<View>
    lateinit var clubListView: ListView
    lateinit var playerListView: ListView
    lateinit var pageViews: Vector<ListView>
    /**
     * Used by clubListView after a pause once the query has four or more non-space characters.
     */
    lateinit var resultAdapter: ClubSearchAdapter

    /**
     * Above this count updateMoreResults shows a footer. For example, 620 results show "120"
     * followed by the more-results text.
     */
    val visibleLimit = 500
    val maxResults = 200


    /**
     * onResume restores each scroll state onto its list only when the saved flag is set; null
     * skips restoring.
     */
    @JvmField var clubListState: ScrollState? = null
    @JvmField var playerListState: ScrollState? = null

    /**
     * Set in onPause so that onResume picks the club list adapter again only when the fragment
     * comes back, not on its first start.
     */
    var wasPaused = false

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun searchClubs(fragment: SearchFragment) {
            // Slashes become "_|_" before URL encoding, so "a/b c" is sent as "a_%7C_b+c". An
            // encoding failure is reported through callback.error() and no request is sent.
            if(fragment.searchTypes.contains(SearchType.CLUBS)) {
                val activity = fragment.activity
                val callback = SearchClubsCallback(fragment)
                val searchValue = ((fragment.searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).text.toString()
                try {
                    val safeValue = URLEncoder.encode(searchValue.replace("/", "_|_"), "UTF-8")
                    val path = String.format("getClubsBySearch1/text/%s", safeValue)
                    NetworkRequester.getInstance(activity).sendRequestOnce(activity, NetworkRequester.environment.actionUrl() + "/" + path, callback, false, false, 2, 1)
                } catch (e: UnsupportedEncodingException) {
                    callback.error()
                }

            }
            // The player search starts at the current searchOffset without showing the progress
            // indicator.
            if (fragment.searchTypes.contains(SearchType.PLAYERS)) {
                fragment.searchPlayers(false)
            }
        }

        @JvmStatic
        fun notifyActiveAdapter(fragment: SearchFragment) {
            // Page DEFAULT_INDEX is the club list; any other page is treated as the player list.
            if((fragment.searchViews!!.viewPager as ViewPager).currentItem == DEFAULT_INDEX) {
                if (fragment.clubListView.adapter is BaseAdapter) {
                    (fragment.clubListView.adapter as ClubSearchHistoryAdapter).notifyDataSetChanged()
                }
            } else {
                (fragment.playerListView.adapter as SearchPlayerProfileAdapter).notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun updateMoreResults(fragment: SearchFragment) {
            val limit = fragment.visibleLimit

            // On the club page the count comes from clubs, with null counting as 0; on the other
            // page it is the size of the player adapter's list.
            val size = if((fragment.searchViews!!.viewPager as ViewPager).currentItem == DEFAULT_INDEX) {
                fragment.clubs?.size ?: 0
            } else {
                (fragment.playerListView.adapter as SearchPlayerProfileAdapter).players.size
            }

            if (size > limit) {
                fragment.moreResultsText.text = (size - limit).toString() + " " + fragment.getString(R.string.more_results_line)
                // The footer holds only moreResultsText, so an empty footer means it is not yet
                // attached. Adding the same view twice would throw, because it would already have
                // a parent.
                if (fragment.footerLayout.childCount == 0) {
                    fragment.footerLayout.addView(fragment.moreResultsText)
                }
            } else {
                // Removing a view that is not in the footer changes nothing.
                fragment.footerLayout.removeView(fragment.moreResultsText)
            }
        }

    }



    @JvmField var searchViews: TickerCellBinding? = null
    @JvmField var listener: SearchListener? = null

    /**
     * Read only for counting in updateMoreResults.
     */
    var clubs: Array<AppClubThin1>? = null
    var selectedTab = 0
    /**
     * Arrays.asList returns a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException.
     */
    var searchTypes: MutableList<SearchType> = Arrays.asList(SearchType.CLUBS, SearchType.PLAYERS)

    /**
     * Put into the player search URL as the offset; each request asks for at most 20 results.
     */
    var searchOffset: Int = 0

    /**
     * Set to true at the start of every searchPlayers call.
     */
    var searchInProgress = false

    var autoFocus = true

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        AdFactory.showInterstitial(AdLocation.VEREINSSUCHE_INTERSTITAL, null, 500)
    }

    /**
     * Runs after onCreateView, so clubListView already exists here. moreResultsText is created
     * here and later attached or detached by updateMoreResults.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        moreResultsText = TextView(activity)
        moreResultsText.gravity = Gravity.CENTER
        clubListView.onItemClickListener = SearchResultClickListener(this, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter starts with an empty club list. Its inflater comes from the attached
        // activity.
        resultAdapter = ClubSearchAdapter().apply {
            adViewType = 1
            emptyViewType = 2
            clubs = java.util.ArrayList<Any?>()
            adHelper = advertisementLivecycleHelper
            inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }


        clubAdapter = ClubSearchHistoryAdapter(advertisementLivecycleHelper, activity)

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater!!.inflate(R.layout.fragment_search, container, false)

        // Each required view is looked up in turn; a missing one fails with its resource name.
        fun missingView(parent: View, id: Int) =
                NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each required view must exist. Views inside the search bar are searched under
        // searchBarView, not under rootView.
        val tabBar = ViewFinder.findChildView(R.id.menubar, rootView) as TabBar?
                ?: throw missingView(rootView, R.id.menubar)
        val progressBar = ViewFinder.findChildView(R.id.search_loading_indicator, rootView) as ProgressBar?
                ?: throw missingView(rootView, R.id.search_loading_indicator)
        val rootLayout = rootView as RelativeLayout
        val tabScroll = ViewFinder.findChildView(R.id.searchTabBar, rootView) as HorizontalScrollView?
                ?: throw missingView(rootView, R.id.searchTabBar)
        val viewPager = ViewFinder.findChildView(R.id.search_view_pager, rootView) as ViewPager?
                ?: throw missingView(rootView, R.id.search_view_pager)
        val searchBarView = ViewFinder.findChildView(R.id.searchbar, rootView)
                ?: throw missingView(rootView, R.id.searchbar)
        // This view and the speak button are looked up only to check that they exist; a missing
        // one stops the setup with its resource name.
        ViewFinder.findChildView(R.id.actionBarHeaderText, searchBarView) as HeaderTextView?
                ?: throw missingView(searchBarView, R.id.actionBarHeaderText)
        val menuButton = ViewFinder.findChildView(R.id.btn_menu_search, searchBarView) as ImageButton?
                ?: throw missingView(searchBarView, R.id.btn_menu_search)
        ViewFinder.findChildView(R.id.header_speak_searchbar, searchBarView) as ImageButton?
                ?: throw missingView(searchBarView, R.id.header_speak_searchbar)
        val searchBox = ViewFinder.findChildView(R.id.searchbox, searchBarView) as EditText?
                ?: throw missingView(searchBarView, R.id.searchbox)
        val searchBar = SearchBarBinding(searchBarView as RelativeLayout, menuButton, searchBox, 6)
        searchViews = TickerCellBinding(rootLayout, tabBar, progressBar, tabScroll, viewPager, searchBar, 1)

        // A new club list is built for every new view. playerListView below is built only once per
        // fragment, so its adapter and loaded history remain when the view is recreated.
        clubListView = ListView(activity)

        if(!::playerListView.isInitialized) {
            playerListView = ListView(activity)

            // The stored player search history is copied into a new list that becomes the player
            // adapter's starting content.
            val searchHistoryList = ArrayList<AppSearchPlayerResultItem>().apply {
                addAll(DatabaseHelper.getPlayerSearchHistory(activity))
            }

            playerListView.adapter = SearchPlayerProfileAdapter(activity, searchHistoryList).apply {
                deleteAllVisible = true
                notifyDataSetChanged()
            }
            playerListView.setOnScrollListener(PlayerListScrollListener(this, 5))
        }

        playerListView.onItemClickListener = SearchResultClickListener(this, 0)

        // This footer is where updateMoreResults puts moreResultsText.
        footerLayout = FrameLayout(MainActivity.instance)
        footerLayout.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT)
        AdFactory.addFooterWithPadding(clubListView, footerLayout)

        tabTextViews = mutableListOf()
        tabIndicators = mutableListOf()
        // One tab is inflated per string array entry. tabTextViews and tabIndicators share indices
        // with the entries, and each click listener gets its tab's index.
        var tabTexts = resources.getStringArray(R.array.searchTabBarEntries)
        for (index in tabTexts.indices) {
            val menuItem = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.menubaritem, null)
            (searchViews!!.tabBar as TabBar).addView(menuItem)
            val tabText = menuItem.findViewById<TextView>(R.id.button)
            tabText.text = tabTexts[index]
            tabTextViews.add(tabText)
            tabIndicators.add(menuItem.findViewById(R.id.button_indi))
            tabText.setOnClickListener(ViewClickListener(this, index, 5))
        }

        (searchViews!!.tabScroll as HorizontalScrollView).post(MultiTaskRunnable(this, selectedTab, 9))

        clubListView.setDivider(resources.getDrawable(R.color.transperent))
        clubListView.descendantFocusability = ListView.FOCUS_BLOCK_DESCENDANTS

        clubListView.isVerticalScrollBarEnabled = false
        clubListView.isHorizontalScrollBarEnabled = false

        // The order of pageViews sets the pager pages: the club list at index 0, matching
        // DEFAULT_INDEX, and the player list at index 1 when it is added below.
        pageViews = Vector()
        pageViews.add(clubListView)

        val viewPagerAdapter = SearchPagerAdapter(pageViews, 1)
        (searchViews!!.viewPager as ViewPager).addOnPageChangeListener(SearchPageChangeListener(this, 7))

        playerListView.setDivider(resources.getDrawable(R.color.transperent))
        playerListView.isVerticalScrollBarEnabled = false
        playerListView.isHorizontalScrollBarEnabled = false
        // The tab bar is shown when players are searchable and hidden when there is at most one
        // search type; otherwise its visibility is left unchanged.
        if (searchTypes.contains(SearchType.PLAYERS)) {
            pageViews.add(playerListView)
            (searchViews!!.tabScroll as HorizontalScrollView).visibility  = View.VISIBLE
        } else if (searchTypes.size <= 1) {
            (searchViews!!.tabScroll as HorizontalScrollView).visibility  = View.GONE
        }
        (searchViews!!.viewPager as ViewPager).adapter = viewPagerAdapter

        // The handler and runnable are passed to the text watcher below, which receives both.
        val searchHandler = Handler()
        val searchRunnable = DispatchRunnable(this, 28)

        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).setOnClickListener(SearchFieldClickListener(this, 0))

        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).setOnEditorActionListener(SearchEditorActionListener(this, 3))

        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).addTextChangedListener(SearchTextWatcher(this, searchHandler, searchRunnable))
        // clubAdapter is set only if no adapter was attached during the setup above.
        if(clubListView.adapter == null) {
            clubListView.adapter = clubAdapter
        }
        // The text watcher is attached before this point, so restoring the saved text also
        // triggers it.
        savedInstanceState?.let {
            ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).setText(it.getString("SEARCH_STRING"))
        }

        ((searchViews!!.searchBar as SearchBarBinding).menuButton as ImageButton).setOnClickListener(SearchFieldClickListener(this, 1))

        return searchViews!!.root as RelativeLayout
    }


    /**
     * After this, any searchViews!! access throws.
     */
    override fun onDestroy() {
        searchViews = null
        super.onDestroy()
    }

    /**
     * Clears focus and closes the keyboard so the search box does not keep input while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).clearFocus()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.CLUB_SEARCH_STICKY_BOTTOM, true)

        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText),
                InputMethodManager.SHOW_FORCED)


        // Only after a pause is the adapter chosen again from the current text. For example, "ab
        // cd" gives 5 - 1 = 4 and uses resultAdapter, while "a b c" gives 5 - 2 = 3 and uses
        // clubAdapter.
        if (wasPaused) {
            val searchLength = ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).length()
            val searchString = ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).text.toString().toCharArray()
            var spaceCount = 0
            for (char in searchString) {
                if (char == ' ') {
                    spaceCount += 1
                }
            }
            // Spaces don't count towards the length needed to show search results
            if (searchLength - spaceCount < 4) {
                clubListView.adapter = clubAdapter
            } else {
                clubListView.adapter = resultAdapter
            }
        }

        clubListState?.let {
            if (it.saved) {
                ListUtils.restoreScrollState(clubListView, it)
            }
        }

        playerListState?.let {
            if (it.saved) {
                ListUtils.restoreScrollState(playerListView, it)
            }
        }

        // Tracking runs last, after the page and adapters are settled.
        trackSearchView()
    }

    /**
     * The text saved here under "SEARCH_STRING" is written back into the search box by
     * onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText?)?.let {
            outState.putString("SEARCH_STRING", it.text.toString())
        }
    }

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).windowToken, 0)
    }


    /**
     * With showProgress, the spinner is shown and the player adapter switches into its
     * loading-more state before the request is sent.
     */
    fun searchPlayers(showProgress: Boolean) {
        searchInProgress = true
        if(showProgress) {
            (searchViews!!.progressBar as ProgressBar).visibility = View.VISIBLE
            (playerListView.adapter as SearchPlayerProfileAdapter).apply {
                loadingMore = true
                notifyDataSetChanged()
            }
        }
        val activity = activity

        val searchValue = ((searchViews!!.searchBar as SearchBarBinding).searchBox as EditText).text.toString()
        // The callback gets the query as it was when the request was sent.
        val callback = SearchPlayersCallback(this, searchValue)
        val startValue = searchOffset
        try {
            val safeValue = URLEncoder.encode(searchValue.replace("/", "_|_"), "UTF-8")
            // String.format fills in only the text. The ".{0}" placeholder is replaced afterwards
            // with startValue, so offset 40 and "Max" give
            // searchProfiles/offset/40/max/20/restriction/player_profile/text/Max.
            val path = String.format("searchProfiles/offset/.{0}/max/20/restriction/player_profile/text/%s", safeValue)

            NetworkRequester.getInstance(activity).sendRequestOnce(activity,
                    NetworkRequester.environment.actionUrl() + "/" + path.replace(".{0}", "" + startValue), callback, false, false, 2, 1)
        } catch (e: UnsupportedEncodingException) {
            callback.error()
        }
    }

    fun trackSearchView() {
        // The second tracking id is used only when players are searchable and the pager is not on
        // page 0.
        val trackingId = if (searchTypes.contains(SearchType.PLAYERS) && (searchViews!!.viewPager as ViewPager).currentItem != 0)
             15
        else
             14

        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as FlavoredTrackingProvider
        trackingProvider.trackPage(trackingId)

    }

}
