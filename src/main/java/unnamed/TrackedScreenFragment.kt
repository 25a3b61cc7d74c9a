/*
 * A club screen that reports a tracked page view each time it resumes. The report is built from
 * the club search result, the id, the name and the chosen season. The first tab reports page 37,
 * and every other tab reports page 38.
 */
package unnamed

import de.galveno.FussballDE.ui.club.ClubFragment

open class TrackedScreenFragment() : ClubFragment() {

    constructor(variant: Int) : this()

    override fun refreshContent() {
        if (binding != null) {
            // When the club, its name or its association is missing, an empty string is used
            // instead.
            val club: String = if (teamsSearch != null && teamsSearch!!.club != null && teamsSearch!!.club.getName() != null) teamsSearch!!.club.getName() else ""
            val clubAssociation: String = if (teamsSearch != null && teamsSearch!!.club != null && teamsSearch!!.club.getAssociation() != null) teamsSearch!!.club.getAssociation().getId() else ""
            val clubId: String? = this.clubId
            val clubName: String? = this.clubName
            // A season whose text matches the current-season string is tracked as "current"; a
            // null season stays null.
            val another: String? = season?.let { if (it == getString(StringResources.currentSeason)) "current" else season }
            val clubTag = ClubTrackingData(23)
            clubTag.club = club
            clubTag.clubId = clubId
            clubTag.clubName = clubName
            clubTag.association = clubAssociation
            clubTag.season = another
            // The tracking instance is created if it is missing before either page report.
            if (selectedTab == 0) {
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.trackClubPage(37, clubTag)
                return
            }
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = TrackingProvider(22)
            }
            TrackingProvider.trackClubPage(38, clubTag)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshContent()
    }




}
