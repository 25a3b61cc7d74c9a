package unnamed

/**
 * What a match page reports to the tracking (MatchMainFragment): the match, its teams and the
 * competition it belongs to.
 */
class MatchTrackingInformation {
    var season: String? = null
    var associationName: String? = null
    var associationId: String? = null
    var matchId: String? = null
    var competitionType: String? = null
    var teamTypeTrackingName: String? = null
    var teamTypeTrackingId: String? = null
    var teamTypeBasicName: String? = null
    var teamTypeBasicId: String? = null
    var leagueLevelTrackingName: String? = null
    var leagueLevelTrackingId: String? = null
    var leagueLevelBasicName: String? = null
    var leagueLevelBasicId: String? = null
    var playingAreaName: String? = null
    var playingAreaId: String? = null
    var compoundId: String? = null
    var competitionName: String? = null
    var homeTeamName: String? = null
    var homeTeamId: String? = null
    var guestTeamName: String? = null
    var guestTeamId: String? = null
}
