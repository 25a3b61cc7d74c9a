/*
 * Turns a loaded match into the match screen. success stores report, tables, articles and the
 * table flag in the fragment and the match in the shared MatchHolder, then, only while the
 * fragment is added with an activity and a binding, builds tabs and pages on the first load, fills
 * the header and refreshes every list. buildTabs must run before buildPages, because the pages are
 * made by walking the fragment.tabs list that buildTabs fills. Both success and error hide the
 * progress bar and stop the pull-to-refresh spinners of the pages.
 */
package de.galveno.FussballDE.ui.match

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.HeaderTextView
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.TabBar
import de.galveno.FussballDE.ui.liveticker.LivetickerView
import de.galveno.portal.service.vo.app.AppMatchWithReportAndTables
import java.util.Vector
import unnamed.LivetickerActionsImpl
import unnamed.MatchHolder
import unnamed.MatchTab
import unnamed.MatchTabFragment
import unnamed.ImageLoader

/**
 * Takes the match with its report and tables: keeps them in the fragment, builds the tab bar and
 * the pages once per view (info, table, course, line-up, liveticker, photos/videos; a tab only
 * when its data is available), then fills header and lists on every load.
 */
class MatchLoadCallback(
    val fragment: MatchMainFragment,
    val context: Context,
    val useCacheIfAvailable: Boolean
) : ResponseHandler<AppMatchWithReportAndTables>() {

    override fun success(response: AppMatchWithReportAndTables?) {
        // A null response, or one without a match, goes through error(), so the progress bar and
        // spinners stop in that case too.
        val result = response ?: return error()
        val match = result.match ?: return error()
        fragment.matchReport = result.report
        fragment.liveticker?.matchReport = result.report
        fragment.tables = result.tables
        fragment.articles = result.articles ?: arrayOf()
        fragment.tablesReady = result.isTableAvailable
        // MatchHolder is created on first use. The match is stored there before the view checks
        // below, so it is kept even when the fragment has lost its view.
        if (MatchHolder.instance == null) {
            MatchHolder.instance = MatchHolder(1)
        }
        MatchHolder.instance.match = match
        fragment.setMatch(match)

        val binding = fragment.binding
        // Everything above is stored even without a view or activity; only the view work below is
        // skipped.
        if (!fragment.isAdded || fragment.activity == null || binding == null) {
            return
        }
        // matchLoaded is set only after both builds, so later loads reuse the tabs and pages, and
        // availability flags in a later response neither add nor remove tabs.
        if (!fragment.matchLoaded) {
            buildTabs(result)
            buildPages(result)
            fragment.matchLoaded = true
        }
        (binding.progressView as ProgressBar).visibility = View.GONE
        updateHeader()

        // A live match with a ticker URL sets the flag on every load, so each reload selects the
        // liveticker tab again.
        if (match.tickerUrl != null && match.isLive) {
            fragment.switchToLiveticker = true
        }
        if (fragment.switchToLiveticker) {
            fragment.switchToLiveticker = false
            fragment.selectTab(fragment.tabs.indexOf(MatchTab.LIVETICKER))
        }

        fragment.updateTableList()
        fragment.updateInfoList()
        fragment.updateReportList()
        fragment.updateLineupList()
        fragment.onContentReady()
        // the ticker's state follows the ticker shown (its id is known once a ticker loaded); a
        // fresh load also asks for the ticker
        fragment.liveticker?.let {
            it.loadTicker(it.currentTickerId)
            if (!useCacheIfAvailable) {
                it.controller.requestTicker()
            }
        }
        fragment.updateActionBarButtons()
        fragment.showAds()
        // tabFragments holds the swipe-refresh wrappers and the ticker view. Only
        // SwipeRefreshLayout entries are stopped, and a null list, before any page exists, counts
        // as empty.
        for (page in fragment.tabFragments ?: Vector<Any>()) {
            (page as? androidx.swiperefreshlayout.widget.SwipeRefreshLayout)?.isRefreshing = false
        }
    }

    override fun error() {
        // The binding is null once the view is gone. The progress bar is then skipped, but the
        // spinners below are still stopped.
        fragment.binding?.let { (it.progressView as ProgressBar).visibility = View.GONE }
        for (page in fragment.tabFragments ?: Vector<Any>()) {
            (page as? androidx.swiperefreshlayout.widget.SwipeRefreshLayout)?.isRefreshing = false
        }
    }

    /** One tab title per available tab, in the order of MatchTab (the pages follow it). */
    fun buildTabs(result: AppMatchWithReportAndTables) {
        // Reached only from success, after its binding null check.
        val binding = fragment.binding!!
        val menuBar = binding.tabView as TabBar
        menuBar.removeAllViews()
        fragment.tabs.clear()
        val titles = ArrayList<Any>()
        val indicators = ArrayList<Any>()
        val names = fragment.resources.getStringArray(R.array.matchTabList)
        // Example: a response without table data for a match that is not live skips TABLE and
        // LIVETICKER, so every later tab gets a lower index in fragment.tabs. TEAM_COMPARISON is
        // never added.
        for (tab in MatchTab.values()) {
            val shown = when (tab) {
                MatchTab.TABLE -> result.isTableAvailable
                MatchTab.MATCH_HISTORY -> result.isReportAvailable
                MatchTab.LINE_UP -> result.isLineupAvailable
                MatchTab.LIVETICKER -> fragment.isMatchLive()
                MatchTab.TEAM_COMPARISON -> false
                else -> true
            }
            // The title is read from matchTabList by the tab's ordinal, so a tab whose ordinal
            // lies past the end of the array is left out rather than throwing.
            if (!shown || tab.ordinal >= names.size) {
                continue
            }
            fragment.tabs.add(tab)
            val item = LayoutInflater.from(fragment.activity).inflate(R.layout.matches_menu_entry, menuBar, false)
            menuBar.addView(item)
            val label = item.findViewById<TextView>(R.id.label)
            label.text = names[tab.ordinal]
            // Each label captures its own position in fragment.tabs, taken right after the add,
            // and passes it to selectTab.
            val index = fragment.tabs.size - 1
            label.setOnClickListener { fragment.selectTab(index) }
            titles.add(label)
            indicators.add(item.findViewById(R.id.indicator))
        }
        // The label views go to infoItems and the indicator views to tableItems, both in tab
        // order.
        fragment.infoItems = titles
        fragment.tableItems = indicators
    }

    /** The pager's pages, in the order of the tabs, each list inside a pull-to-refresh. */
    fun buildPages(result: AppMatchWithReportAndTables) {
        val activity = fragment.activity
        // the new lists get new adapters (the info and course lists attach theirs when created)
        fragment.infoAdapter = null
        fragment.lineupAdapter = null
        val pages = Vector<Any>()
        val lists = Vector<Any>()
        // Pages are created in the order of fragment.tabs. A tab without a case here adds nothing
        // to pages or lists.
        for (tab in fragment.tabs) {
            when (tab) {
                MatchTab.MATCH_INFO -> {
                    fragment.infoList = ListView(activity)
                    fragment.infoSwipeRefresh = addPage(fragment.infoList!!, pages, lists)
                }
                MatchTab.TABLE -> {
                    fragment.tableList = ListView(activity)
                    fragment.tableSwipeRefresh = addPage(fragment.tableList!!, pages, lists)
                }
                MatchTab.MATCH_HISTORY -> {
                    fragment.lineupList = ListView(activity)
                    fragment.lineupSwipeRefresh = addPage(fragment.lineupList!!, pages, lists)
                }
                MatchTab.LINE_UP -> {
                    fragment.reportList = ListView(activity)
                    fragment.reportSwipeRefresh = addPage(fragment.reportList!!, pages, lists)
                }
                MatchTab.LIVETICKER -> {
                    // The ticker is added without a pull-to-refresh wrapper, so the same view goes
                    // into both pages and lists.
                    val ticker = LivetickerView(activity, null)
                    ticker.matchId = fragment.matchId
                    ticker.livetickerActions = LivetickerActionsImpl(fragment)
                    ticker.matchReport = fragment.matchReport
                    ticker.matchInfo = fragment.match
                    ticker.tickerAvailable = fragment.match?.tickerUrl != null
                    fragment.liveticker = ticker
                    pages.add(ticker)
                    lists.add(ticker)
                }
                MatchTab.PHOTOS_VIDEOS -> {
                    // Throws ClassCastException unless the fragment is also a MatchTabFragment.
                    val media = fragment as MatchTabFragment
                    val recycler = RecyclerView(activity)
                    // A span count of 4 lays the media out in four columns.
                    recycler.layoutManager = GridLayoutManager(activity, 4)
                    media.recyclerView = recycler
                    fragment.swipeRefresh = addPage(recycler, pages, lists)
                }
                else -> {
                }
            }
        }
        fragment.tabFragments = pages
        fragment.tabViews = lists
        // the lists move the header once all pages are known (a list reports a scroll as soon as
        // it gets its listener)
        lists.filterIsInstance<ListView>().forEach { it.setOnScrollListener(fragment.scrollListener) }
        val pager = fragment.binding!!.pagerView as ViewPager
        pager.adapter = PageViewsAdapter(pages)
        // On every page change live updates stop first, then the current tab, tab bar, tracking,
        // ads and header follow the new position, which indexes fragment.tabs.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragment.stopLiveUpdates()
                fragment.currentTab = fragment.tabs[position]
                fragment.scrollTabBarTo(position)
                fragment.trackCurrentTab()
                fragment.showAds()
                fragment.updateHeaderFromCurrentView()
            }
        })
        // the tab asked for (a MatchTab's number) among the pages shown; the first page where it is not shown
        val first = fragment.tabs.indexOf(MatchTab.values().getOrNull(fragment.initialTab)).coerceAtLeast(0)
        // Example: an initialTab outside MatchTab's range gives null, indexOf gives -1, and
        // coerceAtLeast turns that into 0. With no tabs at all, currentTab becomes null.
        fragment.currentTab = fragment.tabs.getOrNull(first)
        fragment.selectTab(first)
        fragment.trackCurrentTab()
    }

    /**
     * Returns the wrapper so the caller can keep it in that tab's field on the fragment.
     */
    fun addPage(list: View, pages: Vector<Any>, lists: Vector<Any>): androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
        val refresh = fragment.createSwipeRefresh(list)
        // Every page shares the fragment's one refresh listener, so a pull on any page starts the
        // same refresh.
        refresh.setOnRefreshListener(fragment.refreshListener)
        pages.add(refresh)
        lists.add(list)
        return refresh
    }

    /** Header: score (or "-:-"), half time, extra time, the teams' names and logos. */
    fun updateHeader() {
        val binding = fragment.binding ?: return
        val match = fragment.match ?: return
        val score = (binding.dividerView as HeaderTextView)
        val homeGoals = match.homeGoals
        val guestGoals = match.guestGoals
        // Example: goals "2" and "1" show "2:1". Goals "2" and "" or null show "-:-".
        score.text = if (homeGoals.isNullOrEmpty() || guestGoals.isNullOrEmpty()) "-:-" else "$homeGoals:$guestGoals"
        val halfTime = binding.middleContainer as HeaderTextView
        // Half time is shown only when a report exists and the home half-time goals are set. A
        // missing guest value shows as "-", giving for example "[1:-]".
        if (match.isMatchReportAvailable && !match.homeGoalsHalfTime.isNullOrEmpty()) {
            halfTime.visibility = View.VISIBLE
            halfTime.text = "[" + match.homeGoalsHalfTime + ":" + (match.guestGoalsHalfTime ?: "-") + "]"
        } else {
            halfTime.visibility = View.GONE
        }
        val extra = binding.topContainer as StandardTextView
        // Without an extra-time type the text is emptied and the view hidden.
        extra.text = match.extraTimeType?.value ?: ""
        extra.visibility = if (match.extraTimeType != null) View.VISIBLE else View.GONE
        // Home name and logo go into label and trailingImage. The guest's go into secondaryButton
        // and leadingImage. A missing team leaves the old name and logo in place.
        match.homeTeam?.let {
            (binding.label as StandardTextView).text = it.name ?: ""
            ImageLoader.get().load(it.clubLogoURL).into(binding.trailingImage as ImageView, null)
        }
        match.guestTeam?.let {
            (binding.secondaryButton as StandardTextView).text = it.name ?: ""
            ImageLoader.get().load(it.clubLogoURL).into(binding.leadingImage as ImageView, null)
        }
    }

    /** Shows the given page views in the pager. */
    class PageViewsAdapter(val pages: List<Any>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page view itself, so identity is the right test.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position] as View
            (page.parent as? ViewGroup)?.removeView(page)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Only the pager's hold on the view is released. The view stays in pages, so it can be
            // added again later.
            container.removeView(item as View)
        }
    }
}
