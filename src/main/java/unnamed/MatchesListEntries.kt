package unnamed

import de.galveno.portal.service.vo.app.AppMatch1

/** The rows of MatchesListAdapter (a team's or club's fixtures, grouped by month). */
object EmptyListEntry

object AdEntry

object PreliminaryBannerEntry

object HistoricalMatchEntry

/** A match row; isFirst/isLast mark its place in its month, isUpcoming picks the row binding. */
class MatchEntry(
    @JvmField val match: AppMatch1,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val isUpcoming: Boolean,
)

/** An in-content ad between the months; index picks one of the five ad locations. */
class AdSlotEntry(@JvmField val index: Int)

/** The view types of MatchesListAdapter, by ordinal. */
enum class MatchesRowType {
    EMPTY,
    HISTORICAL_MATCH,
    UPCOMING_MATCH,
    LIVE_MATCH,
    MONTH_HEADER,
    LOAD_MORE,
    AD,
    PRELIMINARY_BANNER,
    AD_SLOT;

    companion object {
        @JvmStatic
        fun viewTypeCount(): Int = values().size
    }
}

/** Whose fixtures a match list shows; the sponsoring ad on top depends on it. */
enum class PageOwnerType {
    CLUB,
    TEAM,
}
