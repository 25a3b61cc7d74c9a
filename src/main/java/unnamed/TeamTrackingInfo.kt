package unnamed

/**
 * What a team page reports to the tracking (TrackingProvider.trackTeamPage).
 */
class TeamTrackingInfo {
    @JvmField var teamId: String? = null
    @JvmField var seasonId: String? = null
}
