/*
 * Builds the top-leagues pager from a response grouped by season. On success it first empties the
 * pager adapter that the MatchesFragment owns and reuses, then adds one page per season. Each page
 * holds an inflated list whose MatchTablesAdapter shows that season's leagues. Last, it shows the
 * tab bar only when more than one season arrived.
 */
package de.galveno.FussballDE.ui.topleagues

import android.content.Context
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppTopLeaguesBySeason
import unnamed.LayoutIds
import unnamed.MatchTablesAdapter
import unnamed.MatchesFragment
import unnamed.TopLeaguesItemClickListener
import unnamed.TopLeaguesSeasonPage
import unnamed.ViewIds
import unnamed.visible

class LoadTopLeaguesResponseHandler(
    private val fragment: MatchesFragment,
    private val context: Context,
) : ResponseHandler<AppTopLeaguesBySeason?>() {

    override fun success(result: AppTopLeaguesBySeason?) {
        val pagerAdapter = fragment.pagerAdapter
        val pager = fragment.view?.findViewById<ViewPager?>(ViewIds.top_leagues_view_pager)
        if (pager != null) {
            // The adapter is detached while its pages are cleared and notified, then attached
            // again, so the pager rebuilds from the emptied page list.
            pager.adapter = null
            try {
                // An IndexOutOfBoundsException from clearing is swallowed so the reload still goes
                // on to add the new pages.
                pagerAdapter.pages.clear()
            } catch (_: IndexOutOfBoundsException) {
            }
            pagerAdapter.notifyDataSetChanged()
            pager.adapter = pagerAdapter
        }
        // Each page's position is its index in the response, so the first season becomes page 0. A
        // null result or null leagues adds no page.
        result?.leagues.orEmpty().forEachIndexed { index, seasonLeagues ->
            val seasonId = seasonLeagues.season.id
            val advertisementLivecycleHelper = fragment.advertisementLivecycleHelper
            val leagues = seasonLeagues.leagues.toList()
            val page = TopLeaguesSeasonPage()
            val inflater = LayoutInflater.from(context)
            page.id = seasonId
            page.position = index
            val pageView = inflater.inflate(LayoutIds.top_leagues_fragment, null, false)
            val listView = pageView.findViewById<ListView>(ViewIds.topLeaguesListView)
            val adapter = MatchTablesAdapter(advertisementLivecycleHelper, context, leagues, seasonId)
            listView.adapter = adapter
            page.view = pageView
            listView.onItemClickListener = TopLeaguesItemClickListener(adapter, fragment::openCompetition, 0)
            pagerAdapter.addPage(page)
        }
        // Example: two seasons give 2 > 1, so the tab bar shows; one season or a null result hides
        // it.
        fragment.view?.findViewById<HorizontalScrollView?>(ViewIds.top_leagues_tab_bar)?.visible =
            (result?.leagues?.size ?: 0) > 1
    }

    override fun error() {}
}
