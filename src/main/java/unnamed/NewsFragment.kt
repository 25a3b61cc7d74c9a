/*
 * Shows news articles in one tab per category: a ViewPager with one ListView per NewsCategory,
 * each fed by its own NewsListAdapter. onCreate builds the TabInfo list with placeholder views,
 * and onCreateView binds the layout, swaps each placeholder for a ListView and starts a load
 * through loadCategory. onResume then reloads every tab again. Per-category paging state lives in
 * parallel arrays indexed by the category's position in NewsCategory.values(), and the loading
 * flag holds back scroll-triggered paging while a request is showing the indicator. Page changes
 * and the first display are reported through TrackingProvider and recorded in seenCategories.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement
import de.galveno.FussballDE.ui.TabBar
import de.galveno.FussballDE.ui.news.NewsListLoader
import de.galveno.portal.service.vo.app.AppArticle1

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Vector

class NewsFragment : FragmentWithAdvertisement() {

    // ---------------------------------------------------------------
    // MARK: - Tab Info
    // ---------------------------------------------------------------

    companion object {
        val INITIAL_INDEX = 0
    }

    // ---------------------------------------------------------------
    // MARK: - Variables
    // ---------------------------------------------------------------

    var seenCategories : ArrayList<NewsCategory>? = null

    // All categories
    lateinit var tabs : Vector<TabInfo>

    // Pager adapter
    lateinit var pagerAdapter: NewsPagerAdapter

    // Adapter
    lateinit var categoryAdapters : HashMap<Int, NewsListAdapter>

    // Binding equiv.
    @JvmField var binding: TickerCellBinding? = null

    // Selected
    var selectedCategory : NewsCategory = NewsCategory.HOMEPAGE

    // Loading
    var loading = true

    // ---------------------------------------------------------------
    // MARK: - Page change listener
    // ---------------------------------------------------------------

    class PageChangeListener(internal var parent: NewsFragment) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        /**
         * Keeps selectedCategory in step with the visible page, so a rebuilt view and
         * reloadAllCategories's guard use it. It also redraws the page's list from its adapter's
         * current data; the cast is only tried when the tab already holds a ListView with an
         * adapter, so placeholder pages are skipped.
         */
        override fun onPageSelected(i: Int) {
            parent.selectedCategory = parent.categoryOf(parent.tabs[i])
            parent.trackCategory(parent.selectedCategory)
            if (parent.tabs[i].view is ListView && ((parent.tabs[i].view as ListView).adapter) != null) {
                (((parent.tabs[i].view as ListView).adapter as BaseAdapter)).notifyDataSetChanged()
            }

        }
        override fun onPageScrollStateChanged(i: Int) {}
    }

    // Page change listener
    val pageChangeListener = PageChangeListener(this)

    /**
     * A tapped article opens in the detail view, with the sticky ad.
     */
    class ItemClickListener(internal var parent: NewsFragment) : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Rows whose item is not an AppArticle1 are ignored. The scroll positions are saved
            // before navigating, so returning to this fragment can restore each list where it was.
            val article = adapterView.adapter.getItem(position) as? AppArticle1 ?: return
            parent.saveListScrollState()
            MainActivity.instance!!.showFragment(NewsDetailFragment.newInstance(article.detailUrl, article.title, true, false))
        }
    }

    /**
     * Near the end of a category's list the next page of that category is loaded.
     */
    class ScrollListener(internal var parent: NewsFragment) : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        /**
         * Runs on every scroll event, so the guards below must reject quickly. The index computed
         * from values() is the same slot used by articlesPerCategory and pagesLoaded. A category
         * with no array yet returns early, so the first page only comes from loadCategory calls
         * elsewhere.
         */
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val adapter = view.adapter as? NewsListAdapter ?: return
            val category = adapter.itemSource ?: return
            val index = NewsCategory.values().indexOf(category)
            val loaded = parent.articlesPerCategory[index]?.size ?: return
            // Another page only while none is loading and the last one came full (15 a page);
            // pagesLoaded holds the offset, the number of articles already there.
            if (parent.loading || loaded <= parent.pagesLoaded[index] || loaded % 15 != 0) return
            // True once the last row is visible. Example: with 30 articles, pagesLoaded 15 and
            // loading false, first 25 plus 5 visible against 30 total sets pagesLoaded to 30 and
            // asks for 15 more from offset 30. If the array then holds 37, 37 % 15 is not 0 and
            // paging stops. If it still holds 30, 30 is not above 30 and paging stops too.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                parent.pagesLoaded[index] = loaded
                parent.loadCategory(category, adapter)
            }
        }
    }

    /**
     * The action bar's menu button opens the drawer.
     */
    class MenuClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            MainActivity.instance!!.toggleDrawer()
        }
    }

    // ---------------------------------------------------------------
    // MARK: - Load state per category
    // ---------------------------------------------------------------

    val articlesPerCategory = arrayOfNulls<Array<AppArticle1>>(NewsCategory.values().size)
    /**
     * Offset for the next request per category, passed to NewsListLoader by loadCategory; it
     * starts at 0, so the first loads begin at the top. ScrollListener raises it to the loaded
     * count before each further page.
     */
    val pagesLoaded = IntArray(NewsCategory.values().size)
    val categoryInitialized = BooleanArray(NewsCategory.values().size)
    val pendingFirstLoad = BooleanArray(NewsCategory.values().size)

    // ---------------------------------------------------------------
    // MARK: - Functions
    // ---------------------------------------------------------------

    fun categoryOf(u : TabInfo): NewsCategory {
        // Inverse of addTab, which stores dz.key as categoryCode. Codes 1 to 5 pick their
        // category, and any other code yields HOMEPAGE, so a tab with an unknown code behaves as
        // the homepage tab.
        return when (u.categoryCode) {
            1 -> NewsCategory.GREEN_CATEGORY_ID_MAGAZIN
            3 -> NewsCategory.GREEN_CATEGORY_ID_SERVICE
            4 -> NewsCategory.GREEN_CATEGORY_ID_AKTIONEN
            5 -> NewsCategory.GREEN_CATEGORY_ID_HELPCENTER
            2 -> NewsCategory.GREEN_CATEGORY_ID_REGIONAL_LEAGUE
            else -> NewsCategory.HOMEPAGE
        }
    }

    /**
     * Tabs are appended, so the order of calls fixes each category's pager position. categoryId
     * and categoryCode both receive the enum's key.
     */
    fun addTab(title : String, view : View, dz : NewsCategory) {
        val u = TabInfo()
        u.view = view
        u.categoryId = dz.key
        u.categoryCode = dz.key
        u.title = title
        tabs.add(u)
    }

    /**
     * Shows the indicator and sets loading to true before the request, which keeps ScrollListener
     * from starting another page meanwhile. The loader receives the category's current article
     * array, its offset and a page size of 15. The callback gets the slot index and the adapter so
     * results reach the right list.
     */
    fun loadCategory(dz: NewsCategory, hz: NewsListAdapter?) {
        // Show loading indicator
        this.setLoadingVisible(true)

        // Index of the category
        val category = Arrays.asList(*NewsCategory.values()).indexOf(dz)

        // The index is the category's position in NewsCategory.values(), so it matches the slots
        // of the per-category arrays above. The first-load flag is read and then cleared, so only
        // the next load for this category carries it to NewsArticlesCallback.
        val noticeFirstLoad = pendingFirstLoad[category]
        pendingFirstLoad[category] = false
        NewsListLoader.loadNewsList(
            MainActivity.instance.applicationContext,
            dz,
            articlesPerCategory[category],
            pagesLoaded[category],
            15,
            NewsArticlesCallback(this, category, hz, noticeFirstLoad, dz))
    }

    /**
     * Android requires an overriding onResume to call through to super. onResume reaches
     * super.onResume only through this method, so the call below must stay first here.
     */
    fun reloadAllCategories() {

        // Like viewDidAppear
        super.onResume()

        // categoryAdapters is filled only in onCreateView, so this check skips the reload when no
        // tab lists have been built for the current view. Each tab is then reloaded with the
        // adapter stored under its category key.
        if (categoryAdapters.containsKey(selectedCategory.key) ) {

            // Only refresh if tabs are shown
            for (u: TabInfo in tabs) {
                val dz = categoryOf(u)
                loadCategory(dz, categoryAdapters[dz.key])
            }
        }
    }

    /**
     * Only tabs already turned into ListViews are saved; the plain placeholder views from onCreate
     * are skipped. The state is kept on the TabInfo, which lives as long as the fragment, so
     * onCreateView can restore it after the view is rebuilt.
     */
    fun saveListScrollState() {
        for (u: TabInfo in tabs) {
            val w = u.view
            if (w is ListView) {
                val scrollState = ListUtils.saveScrollState(w, u.scrollState)
                u.scrollState = scrollState
            }
        }
    }

    // ---------------------------------------------------------------
    // MARK: - Loading and tracking
    // ---------------------------------------------------------------

    fun setLoadingVisible(_loading: Boolean) {
        try {
            // The flag is written before the view is touched. When binding is null, before
            // onCreateView or after onDestroy, the NullPointerException is caught, but loading
            // still changes.
            this.loading = _loading
            if (_loading)
                (binding!!.loadingIndicator as StandardTextView).setVisibility(View.VISIBLE)
            else
                (binding!!.loadingIndicator as StandardTextView).setVisibility(View.GONE)
        } catch (ex: NullPointerException) {
            // No view to update
        }

    }

    /**
     * Reports a category view to TrackingProvider, creating the shared instance on first use, and
     * records it in seenCategories.
     */
    fun trackCategory(dz: NewsCategory) {

        var key : String = ""
        // The branch is chosen by the enum's ordinal, so reordering NewsCategory changes which
        // page number each category reports. An ordinal outside 0 to 5 reports nothing but is
        // still added to seenCategories.
        when (dz.ordinal) {
            0 -> {
                key = "magazin"
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(70, dz)
            }
            1 -> {
                key = "news_regionalliga"
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(71, dz)
            }
            2 -> {
                key = "service"
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(73, dz)
            }
            3 -> {
                key = "news_aktionen"
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(74, dz)
            }
            4 -> {
                key = "hilfecenter"
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(75, dz)
            }
            5 -> {
                key = ""
                if (TrackingProvider.instance == null)
                    TrackingProvider.instance = TrackingProvider(22)
                TrackingProvider.trackNewsPage(69, dz)
            }
        }


        // The list is created lazily and keeps each category once, in the order it was first
        // tracked.
        if (seenCategories == null) {
            seenCategories = ArrayList()
        }

        if (!seenCategories!!.contains(dz)) {
            seenCategories!!.add(dz)
        }
    }

    // ---------------------------------------------------------------
    // MARK: - viewDidLoad
    // ---------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Initialize tabs
        tabs = Vector()

        // One tab per category
        var view1 = View(MainActivity.instance)
        // Pager positions follow these calls: position 0 is HOMEPAGE, and the helpcenter is last.
        // The plain Views are placeholders that onCreateView replaces with ListViews.
        addTab(getString(R.string.news_category_all), view1, NewsCategory.HOMEPAGE)
        var view2 = View(MainActivity.instance)
        addTab(getString(R.string.news_category_magazin), view2, NewsCategory.GREEN_CATEGORY_ID_MAGAZIN)
        var view3 = View(MainActivity.instance)
        addTab(getString(R.string.news_category_regionalleague), view3, NewsCategory.GREEN_CATEGORY_ID_REGIONAL_LEAGUE)
        var view4 = View(MainActivity.instance)
        addTab(getString(R.string.news_category_service), view4, NewsCategory.GREEN_CATEGORY_ID_SERVICE)
        var view5 = View(MainActivity.instance)
        addTab(getString(R.string.news_category_aktionen), view5, NewsCategory.GREEN_CATEGORY_ID_AKTIONEN)

        var view6 = View(MainActivity.instance)
        addTab(getString(R.string.news_category_helpcenter), view6, NewsCategory.GREEN_CATEGORY_ID_HELPCENTER)
    }

    /**
     * Binds the layout, wires the action bar, pager and tab bar, then gives each tab its own
     * adapter and ListView and starts its first load. If any required child view is missing, it
     * throws instead of returning a partial view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the view, first. This is your view for the data
        val view = inflater.inflate(R.layout.news_fragment, container, false)

        // Look up the child views; id holds the one looked up last
        var id = R.id.actionbar
        // Each lookup only runs when the previous one succeeded, and id is updated before every
        // lookup. For example, a missing pager leaves id at R.id.pager, and the exception at the
        // end names that view.
        val actionBarView = ViewFinder.findChildView(id, view)
        if (actionBarView != null) {
            val actionBar = actionBarView as ActionBar
            val actionBarBinding = ViewBindingHolder2(actionBar, 3, actionBar)
            id = R.id.moreNewsLoadingIndicator
            val loadingIndicator = ViewFinder.findChildView(id, view) as StandardTextView?
            if (loadingIndicator != null) {
                id = R.id.pager
                val pager = ViewFinder.findChildView(id, view) as ViewPager?
                if (pager != null) {
                    id = R.id.tab_bar
                    val tabBar = ViewFinder.findChildView(id, view) as TabBar?
                    if (tabBar != null) {
                        id = R.id.tab_bar_scrolling_container
                        val scrollContainer = ViewFinder.findChildView(id, view) as HorizontalScrollView?
                        if (scrollContainer != null) {
                            val layout = view as RelativeLayout
                            // From here on binding is non-null until onDestroy, which lets
                            // setLoadingVisible reach the loading indicator.
                            binding = TickerCellBinding(layout, actionBarBinding, loadingIndicator, pager, tabBar, scrollContainer, 4)
                            this.categoryAdapters = HashMap()

                            // Set title text
                            ((binding!!.header as ViewBindingHolder2).child as ActionBar).updateHeaderText(resources.getString(R.string.news))
                            ((binding!!.header as ViewBindingHolder2).child as ActionBar).searchButton.setVisibility(View.GONE)
                            ((binding!!.header as ViewBindingHolder2).child as ActionBar).hideLogo()

                            // Menu button
                            ((binding!!.header as ViewBindingHolder2).child as ActionBar).menuButton.setOnClickListener(MenuClickListener())

                            // Set advertisement
                            this.advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.NEWS_STICKY_BOTTOM, true)

                            // Initialize pager and adapter
                            pagerAdapter = NewsPagerAdapter(tabs)

                            // Connect pager, adapter and tab bar and set page change listener
                            TabPagerController(binding!!.viewPager as ViewPager, pagerAdapter, binding!!.tabBar as TabBar).listener = pageChangeListener
                            // A category chosen before (the drawer's topics) opens on its tab.
                            (binding!!.viewPager as ViewPager).currentItem = Math.max(0, tabs.indexOfFirst { categoryOf(it) == selectedCategory })

                            // For each tab, the adapter is stored under its category key so
                            // reloadAllCategories can find it. The ListView gets the click and
                            // paging listeners, and the tab's placeholder view is replaced before
                            // the pager adapter is notified.
                            for (u: TabInfo in tabs) {

                                val dz = categoryOf(u)

                                val _context: Activity = activity!!

                                // Create adapter and keep reference
                                val hz = NewsListAdapter()
                                hz.activity = _context
                                hz.itemSource = dz
                                categoryAdapters[dz.key] = hz

                                val _view = ListView(activity)
                                _view.onItemClickListener = ItemClickListener(this)
                                _view.adapter = hz
                                _view.setOnScrollListener(ScrollListener(this))

                                // ScrollPos
                                val pos = u.scrollState
                                // Only a state captured by saveListScrollState is restored. On the
                                // first build, scrollState is null and the list starts at the top.
                                if (pos != null && pos.saved) {

                                    ListUtils.restoreScrollState(_view, pos)
                                }

                                // Set fragment view and load articles
                                u.view = _view
                                loadCategory(dz, hz)

                                // And notify the changes
                                pagerAdapter.notifyDataSetChanged()
                            }

                            // Refresh the first tab
                            val category: NewsCategory = categoryOf(tabs[0])

                            // Looked up by the category of position 0, which is HOMEPAGE given the
                            // order in onCreate. A missing adapter is skipped.
                            val baseAdapter = categoryAdapters[category.key] as BaseAdapter?
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged()
                            }

                            // Track news
                            trackCategory(this.selectedCategory)

                            // Reports the category that is open once the view is built. After
                            // that, tracking happens on page changes.
                            return binding!!.root as RelativeLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null; getResourceName turns
        // the last id into a readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        // Dropping the binding makes later setLoadingVisible calls fall into their catch path
        // instead of touching the old view.
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        // Saving here captures the positions before the fragment leaves the screen, matching the
        // restore done in onCreateView.
        super.onPause()
        // Preserve scroll positions
        saveListScrollState()
    }

    override fun onResume() {
        // Reloads every tab and, inside that call, invokes super.onResume. The page tracking below
        // runs on every resume, including after returning from an article.
        this.reloadAllCategories()

        // ============
        // Tracking
        // ============

        if (TrackingProvider.instance == null)
            TrackingProvider.instance = TrackingProvider(22)

        TrackingProvider.instance!!.trackPage(13)
    }



}
