package unnamed

/**
 * The properties of a tracked competition page; kind is the page's kind (matchday or competition).
 */
object Dispatcher2 {
    @JvmStatic
    fun competitionPageParams(competition: CompetitionData, page: String, kind: String): HashMap<String, Any?> {
        val params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page)
        params["seitentyp"] = kind
        params["staffel_id"] = competition.staffelId
        params["saison"] = competition.season
        params["verband"] = competition.associationName
        params["verband_id"] = competition.associationId
        params["wettbewerbstyp"] = competition.competitionTypeId
        params["mannschaftsart"] = competition.teamTypeName
        params["mannschaftsart_id"] = competition.teamTypeId
        params["spielklasse"] = competition.leagueLevelName
        params["spielklasse_id"] = competition.leagueLevelId
        params["gebiet"] = competition.playingAreaName
        params["gebiet_id"] = competition.playingAreaId
        params["wettbewerb"] = competition.competitionName
        return params
    }
}
