/*
 * Shows six topic titles in a plain list, and a tap opens a NewsFragment set to the category at
 * the tapped row's index through the main activity. The titles built in onCreateView and the
 * categories array are parallel, so a row's position is also its index into categories.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement

/**
 * The drawer's topics: the news categories in the news screen's tab order; a topic opens the news
 * on its tab.
 */
class CategoryFragment() : FragmentWithAdvertisement(), AdapterView.OnItemClickListener {

    /**
     * mode is not stored or read, so this builds the same fragment as the no-argument constructor.
     */
    constructor(mode: Int) : this()

    /**
     * The order must match the titles list in onCreateView, because onItemClick indexes this array
     * with the row position; reordering one without the other opens the wrong category.
     */
    private val categories = arrayOf(
        NewsCategory.HOMEPAGE,
        NewsCategory.GREEN_CATEGORY_ID_MAGAZIN,
        NewsCategory.GREEN_CATEGORY_ID_REGIONAL_LEAGUE,
        NewsCategory.GREEN_CATEGORY_ID_SERVICE,
        NewsCategory.GREEN_CATEGORY_ID_AKTIONEN,
        NewsCategory.GREEN_CATEGORY_ID_HELPCENTER
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutIds.content_list_fragment, container, false)
        val actionBar = rootView.findViewById<ActionBar?>(ViewIds.actionbar)
        // The action bar is looked up as nullable, so the search icon is hidden only when the
        // layout contains one.
        actionBar?.hideSearchIcon()
        // Resolved to strings in the same order as categories, e.g. row 2 shows the regional
        // league title and opens GREEN_CATEGORY_ID_REGIONAL_LEAGUE.
        val titles = intArrayOf(
            de.galveno.FussballDE.R.string.news_category_all,
            de.galveno.FussballDE.R.string.news_category_magazin,
            de.galveno.FussballDE.R.string.news_category_regionalleague,
            de.galveno.FussballDE.R.string.news_category_service,
            de.galveno.FussballDE.R.string.news_category_aktionen,
            de.galveno.FussballDE.R.string.news_category_helpcenter
        ).map { getString(it) }
        val list = rootView.findViewById<ListView>(android.R.id.list)
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, titles)
        list.onItemClickListener = this
        return rootView
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val news = NewsFragment()
        // The adapter holds exactly the six titles, so position stays within the six categories.
        news.selectedCategory = categories[position]
        // The !! throws a NullPointerException when no MainActivity instance is set.
        MainActivity.instance!!.showFragment(news)
    }
}
