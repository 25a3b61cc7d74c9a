package unnamed

import de.galveno.portal.service.vo.app.AppMatch1

// The rows of a competition's match list (CompetitionMatchListAdapter), in the order it lists them.

/** The space under the screen's header. */
object EmptyItem2

/** Previous/next matchday and the matchday chooser. */
object NextPrevSelectorItem

/** The push-down ad collection. */
object AdCollectionItem

/** A one-pixel spacer row. */
class SpacerItem

/** The sponsoring ad. */
object SponsoringAdItem2

/** The notice that some matches are only preliminarily scheduled. */
object PreliminaryBannerItem

/** A match of the matchday. */
class MatchItem(@JvmField val match: AppMatch1)

/** The in-content ad with this index (0 to 4). */
class AdItem(@JvmField val index: Int)

/** The teams without a match on the matchday. */
object ByeTeamsItem

/** The view types of the rows; COUNT is how many there are. */
enum class ViewType(private val value: Int) {
    MATCH(0), EMPTY(1), SELECTOR(2), HISTORICAL(4), SPONSORING(5), AD_COLLECTION(6), PRELIMINARY(7), BYE_TEAMS(8), SPACER(10), AD(11), COUNT(12);

    fun getValue(): Int = value
}
