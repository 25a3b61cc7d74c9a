package unnamed

/**
 * What a competition page reports to the tracking (TrackingProvider.trackCompetitionPage).
 */
class CompetitionData {
    @JvmField var staffelId: String? = null
}
