package unnamed

/**
 * What a club page reports to the tracking (TrackingProvider.trackClubPage).
 */
class ClubTrackingData(@JvmField val kind: Int) {
    @JvmField var club: String? = null
    @JvmField var clubId: String? = null
    @JvmField var clubName: String? = null
    @JvmField var association: String? = null
    @JvmField var season: String? = null
}
