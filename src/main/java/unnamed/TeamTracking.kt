/*
 * Builds a team page's tracking map: the page name as both short and long name, plus team id and
 * season.
 */
package unnamed

/**
 * The properties of a tracked team page.
 */
object TeamTracking {
    @JvmStatic
    fun teamPageParams(team: TeamTrackingInfo, page: String): HashMap<String, Any?> {
        val params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page)
        params["team_id"] = team.teamId
        params["saison"] = team.seasonId
        return params
    }
}
