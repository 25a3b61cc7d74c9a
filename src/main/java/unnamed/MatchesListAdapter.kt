/*
 * Turns a list of matches into a flat list of row entries for a ListView and renders each entry as
 * a match cell, an ad or a banner. buildEntries sorts the matches, groups them by month and year,
 * and fills entries with marker objects. getCount, getItem, getItemViewType and getView all index
 * into that one list, so it has to be rebuilt with buildEntries after matches or preliminaryHidden
 * change. Ad views are created lazily through adHelper and kept in fields, so later getView calls
 * for that row return the same view.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper
import de.galveno.portal.service.vo.app.AppMatch1
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MatchesListAdapter(
    private val adHelper: AdvertisementLivecycleHelper,
    val context: Context,
    matches: Array<AppMatch1>,
    private val pageType: PageOwnerType,
    private val tallRows: Boolean,
) : BaseAdapter() {
    var matches: MutableList<AppMatch1> = matches.toMutableList()

    /**
     * Ordered row markers: singleton objects for fixed rows, and MatchEntry or AdSlotEntry
     * instances for data rows. A marker's index here is its adapter position.
     */
    private val entries: ArrayList<Any> = ArrayList()

    init {
        // Runs before the property initializers declared below it, so buildEntries reads
        // preliminaryHidden while it still holds the JVM default false.
        buildEntries()
    }

    fun buildEntries() {
        entries.clear()
        // The empty-list row and the sponsoring ad row are always positions 0 and 1, followed by
        // the optional banner at position 2.
        entries.add(EmptyListEntry)
        entries.add(AdEntry)

        if (hasPrePublishedMatches()) {
            entries.add(PreliminaryBannerEntry)
        }

        val sorted = matches.sortedWith(MatchComparator(10))
        // groupBy keeps keys in the order they first appear, so month groups follow the sorted
        // match order. The key uses the default locale's month name.
        val monthYearGroups = sorted.groupBy { match ->
            monthYearFormat.format(match.kickoff)
        }

        var totalItemsCount = 0
        var customAdIndex = 0

        monthYearGroups.entries.forEach { group ->
            totalItemsCount++
            group.value.forEachIndexed { index: Int, match: AppMatch1 ->
                when {
                    match.appMatchStatus.isHistorical -> {
                        // Historical matches add a shared marker without the match itself, so they
                        // render as an empty zero-height row.
                        entries.add(HistoricalMatchEntry)
                    }

                    else -> {
                        // Live and finished matches are flagged as not upcoming and get the live
                        // binding and view type 3. index counts every match in the group,
                        // historical ones included.
                        val invalidate = MatchPredicates.isLive(match) || MatchPredicates.isFinished(match)
                        entries.add(
                            MatchEntry(
                                match = match,
                                isFirst = index == 0,
                                isLast = index == group.value.size - 1,
                                isUpcoming = !invalidate
                            )
                        )
                    }
                }
            }

            // An ad slot follows every third month group, up to five in total. After groups 3, 6,
            // 9, 12 and 15 the slots get indices 0 to 4, which match the five adLocations. After
            // group 18 customAdIndex is 5, so no slot is added.
            if (totalItemsCount % 3 == 0 && customAdIndex <= 4) {
                entries.add(AdSlotEntry(customAdIndex++))
            }
        }
    }

    private fun findAdTags(): Map<String, String>? {
        // Returns the first non-empty adTags map in match order, or null when no match has tags.
        return matches.firstNotNullOfOrNull { it.adTags?.takeIf { tags -> tags.isNotEmpty() } }
    }

    private var teamScheduleAd: AdViewWrapper? = null
    private var clubScheduleAd: AdViewWrapper? = null
    var preliminaryHidden: Boolean = false

    private val adLocations = listOf(
        AdLocation.TEAM_MATCHES_INCONTENT_1,
        AdLocation.TEAM_MATCHES_INCONTENT_2,
        AdLocation.TEAM_MATCHES_INCONTENT_3,
        AdLocation.TEAM_MATCHES_INCONTENT_4,
        AdLocation.TEAM_MATCHES_INCONTENT_5
    )
    /**
     * Holds one ad view per in-content location; each starts as null and is filled the first time
     * its slot is shown.
     */
    private val adViewCache = adLocations.associateWithTo(mutableMapOf<AdLocation, AdViewWrapper?>()) { null }

    private fun hasPrePublishedMatches(): Boolean {
        // When preliminaryHidden is true this returns false. The banner row is then dropped on the
        // next rebuild, and an already-built banner row renders as null.
        return (!preliminaryHidden) && matches.any { it.isPrePublished }
    }

    override fun getCount(): Int {
        return entries.size
    }

    override fun getItem(position: Int): Any {
        return entries[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int = Companion.viewTypeCount

    // Values are the ordinals of the MatchesRowType entries
    override fun getItemViewType(position: Int): Int {
        return when (val obj = entries[position]) {
            is EmptyListEntry -> 0
            is HistoricalMatchEntry -> 1
            is MatchEntry -> if (obj.isUpcoming) 2 else {
                3
            }

            is AdEntry -> 6
            is PreliminaryBannerEntry -> 7
            is AdSlotEntry -> 8

            else -> throw IllegalStateException("unknown object in entries list")
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        when (val obj = entries[position]) {
            is EmptyListEntry -> {
                val view = convertView
                    ?: (context.getSystemService("layout_inflater") as LayoutInflater).inflate(
                        LayoutIds.empty_list_item,
                        null
                    )

                // Converts 174 or 134 dp to pixels for the current screen density; for example,
                // 134 dp at density 2.0 gives 268 px.
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (tallRows) 174F else 134F,
                    context.resources.displayMetrics
                ).toInt()

                view.layoutParams =
                    AbsListView.LayoutParams(-1, height)

                return view
            }

            is HistoricalMatchEntry -> {
                val view = convertView ?: (context.getSystemService("layout_inflater") as LayoutInflater)
                    .inflate(LayoutIds.empty_list_item_noheight, parent, false)
                return view
            }

            is MatchEntry -> {
                val match: AppMatch1 = obj.match
                val firstOfMonth = obj.isFirst
                val lastOfMonth = obj.isLast
                val upcoming = obj.isUpcoming

                val binding = convertView?.let {
                    ViewBindingHolder2.bindMatchCell(it)
                } ?: ViewBindingHolder2.bindMatchCell(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.mymatches_match_cell, null, false)
                )

                val contentView = binding.child as MatchCellViews
                val rootView = binding.rootView as LinearLayout

                val headerView = rootView.findViewById<TextView>(ViewIds.date)

                headerView.text = monthYearFormat.format(match.kickoff).uppercase(Locale.getDefault())
                val isFuture = rootView.findViewById<RelativeLayout>(ViewIds.dateLayout).also {
                    // The month header shows only on the first match of each month group.
                    it.visibility = if (firstOfMonth) View.VISIBLE else View.GONE
                }.findViewById<View?>(ViewIds.matchDateAddMatches)

                // First day of the current month
                val now = Calendar.getInstance().apply {
                    time = Date()
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                }

                // isPast is true only for kickoffs before the first of the current month at
                // 00:00:01. For example, on the 15th, a match on the 3rd of this month still
                // counts as not past, so the matchDateAddMatches view stays visible.
                val isPast = now.after(Calendar.getInstance().apply {
                    time = match.kickoff
                })
                isFuture?.visibility = if (!isPast) View.VISIBLE else View.GONE

                isFuture?.setOnClickListener(
                    ClickActionListener2(
                        this, match.kickoff, 7
                    )
                )

                MatchItemViews.bindMatchCell(
                    contentView,
                    match,
                    false,
                    false,
                    TrackingEvent.TEAM_PAGE_MATCHES_PUSH_ADD,
                    TrackingEvent.TEAM_PAGE_MATCHES_PUSH_REMOVE
                )

                if (upcoming) {
                    MatchItemViews.bindUpcomingItem(
                        contentView,
                        match
                    )
                } else {
                    MatchItemViews.bindLiveItem(
                        contentView,
                        match
                    )
                }

                return rootView
            }

            is AdEntry -> {
                // convertView is ignored here. Each page type keeps one ad view, created on first
                // display with the tags from findAdTags, and later calls return that same view.
                // Other page types get a blank View.
                return when (pageType) {
                    PageOwnerType.CLUB -> {
                        if (clubScheduleAd == null) clubScheduleAd = adHelper.createAd(
                            AdLocation.CLUB_SCHEDULE_SPONSORING,
                            findAdTags()
                        )

                        clubScheduleAd
                    }

                    PageOwnerType.TEAM -> {
                        if (teamScheduleAd == null) {
                            teamScheduleAd =
                                adHelper.createAd(
                                    AdLocation.MANNSCHAFTSSEITE_SPIELPLAN_SPONSORING,
                                    findAdTags()
                                )
                        }

                        teamScheduleAd
                    }

                    else -> {
                        View(context)
                    }
                }
            }

            is AdSlotEntry -> {
                // obj.index runs from 0 to 4, as set in buildEntries, and selects one of the five
                // in-content locations.
                val adLocation = adLocations[obj.index]
                val cached = adViewCache[adLocation]
                return cached ?: adHelper.createAd(adLocation, findAdTags(), false).also { newView ->
                    adViewCache[adLocation] = newView
                }
            }

            is PreliminaryBannerEntry -> {
                // Checked again at render time because preliminaryHidden may have changed since
                // the entries were built; in that case null is returned in place of the banner.
                if (hasPrePublishedMatches()) {
                    val view = convertView
                        ?: (context.getSystemService("layout_inflater") as LayoutInflater).inflate(
                            LayoutIds.preliminary_matches_banner,
                            parent,
                            false
                        )

                    val closeButton = view.findViewById<ImageView>(ViewIds.preliminary_matches_info_close)
                    closeButton.setOnClickListener(ClickHandler(this, 29))
                    return view
                }
                return null
            }

            else -> throw IllegalStateException("unknown object in entries list")
        }
    }

    companion object {
        private val viewTypeCount = MatchesRowType.viewTypeCount()

        private val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    }
}
