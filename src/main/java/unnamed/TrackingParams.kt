/*
 * Builds the properties for tracking a match page. The page name goes under both the short and the
 * long name keys, and the channel is fixed to spiel. Season, association, match, competition, team
 * type, league level, area, compound and both teams' names and ids are copied from the match's
 * tracking information. Each call returns a fresh map, and absent values go in as null.
 */
package unnamed

/**
 * The properties a match page is tracked with (MatchMainFragment).
 */
object TrackingParams {
    @JvmStatic
    fun create(info: MatchTrackingInformation, page: String): HashMap<String, Any?> {
        val params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page)
        // Set after pageParams, so it replaces any channel that call put in.
        params["channel"] = "spiel"
        params["saison"] = info.season
        params["verband_name"] = info.associationName
        params["verband_id"] = info.associationId
        params["spiel_id"] = info.matchId
        params["wettbewerbstyp"] = info.competitionType
        params["mannschaftsart_name"] = info.teamTypeTrackingName
        params["mannschaftsart_id"] = info.teamTypeTrackingId
        params["mannschaftsart_basis_name"] = info.teamTypeBasicName
        params["mannschaftsart_basis_id"] = info.teamTypeBasicId
        params["spielklasse_name"] = info.leagueLevelTrackingName
        params["spielklasse_id"] = info.leagueLevelTrackingId
        params["spielklasse_basis_name"] = info.leagueLevelBasicName
        params["spielklasse_basis_id"] = info.leagueLevelBasicId
        params["gebiet_name"] = info.playingAreaName
        params["gebiet_id"] = info.playingAreaId
        params["staffel_id"] = info.compoundId
        params["wettbewerb_name"] = info.competitionName
        params["heim_name"] = info.homeTeamName
        params["heim_id"] = info.homeTeamId
        params["gast_name"] = info.guestTeamName
        params["gast_id"] = info.guestTeamId
        return params
    }
}
