/*
 * Carries the values a competition page hands to tracking, one nullable string per field, most of
 * them as name and id pairs. It can be built empty, with every field null, and filled field by
 * field, or built in one call through the seventeen-argument constructor. @JvmField makes each
 * property a public Java field, so Java callers read and write it directly without getters or
 * setters.
 */
package unnamed

/**
 * What a competition page reports to the tracking (TrackingProvider.trackCompetitionPage): the
 * competition (staffel) and its season, association, type, team type, league level and area.
 */
class CompetitionData() {
    @JvmField var staffelId: String? = null
    @JvmField var season: String? = null
    @JvmField var associationName: String? = null
    @JvmField var associationId: String? = null
    @JvmField var competitionTypeName: String? = null
    @JvmField var competitionTypeId: String? = null
    @JvmField var teamTypeName: String? = null
    @JvmField var teamTypeId: String? = null
    @JvmField var basicTeamTypeName: String? = null
    @JvmField var basicTeamTypeId: String? = null
    @JvmField var leagueLevelName: String? = null
    @JvmField var leagueLevelId: String? = null
    @JvmField var basicLeagueLevelName: String? = null
    @JvmField var basicLeagueLevelId: String? = null
    @JvmField var playingAreaName: String? = null
    @JvmField var playingAreaId: String? = null
    @JvmField var competitionName: String? = null

    /**
     * The parameter order is not the field order: staffelId is the sixteenth argument, between
     * playingAreaId and competitionName. As every parameter is String?, swapping two arguments
     * still compiles and stores the values in the wrong fields.
     */
    constructor(
        season: String?, associationName: String?, associationId: String?, competitionTypeName: String?, competitionTypeId: String?,
        teamTypeName: String?, teamTypeId: String?, basicTeamTypeName: String?, basicTeamTypeId: String?,
        leagueLevelName: String?, leagueLevelId: String?, basicLeagueLevelName: String?, basicLeagueLevelId: String?,
        playingAreaName: String?, playingAreaId: String?, staffelId: String?, competitionName: String?
    ) : this() {
        // Delegating to this() first leaves every field null, so an argument passed as null keeps
        // its field null.
        this.season = season
        this.associationName = associationName
        this.associationId = associationId
        this.competitionTypeName = competitionTypeName
        this.competitionTypeId = competitionTypeId
        this.teamTypeName = teamTypeName
        this.teamTypeId = teamTypeId
        this.basicTeamTypeName = basicTeamTypeName
        this.basicTeamTypeId = basicTeamTypeId
        this.leagueLevelName = leagueLevelName
        this.leagueLevelId = leagueLevelId
        this.basicLeagueLevelName = basicLeagueLevelName
        this.basicLeagueLevelId = basicLeagueLevelId
        this.playingAreaName = playingAreaName
        this.playingAreaId = playingAreaId
        this.staffelId = staffelId
        this.competitionName = competitionName
    }
}
