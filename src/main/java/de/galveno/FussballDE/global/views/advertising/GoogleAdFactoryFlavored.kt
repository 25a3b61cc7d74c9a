/*
 * Registers, for each ad placement in the app, which ad unit, ad type and key-value targeting it
 * uses, and decides when two placements count as the same ad. initLocationToAdDefinition passes
 * each AdLocation to the inherited defineAd, together with an AdType, an AD_UNITS entry and a
 * two-entry map from one of the private helpers. The helpers key their maps with the overridden
 * key getters, so every map has the keys "fbdeapp" and "SeitennameKurz". isSameAd looks both
 * placements up in the inherited adDefinitions and answers true directly only for matching sticky
 * units. Otherwise it defers to the base class. AD_UNITS holds each unit's network path, a private
 * test path and a nexx360Id.
 */
package de.galveno.FussballDE.global.views.advertising

/**
 * Pair [AdLocation] with [AdType] and provide additional info for banner ads.
 *
 * INTERSTITIAL and PRESENTER ads: Same banner id, but different customTargeting attr values
 */
object GoogleAdFactoryFlavored : GoogleAdFactory() {

    /**
     * Definitions are grouped by screen. A screen's sticky banner and its interstitial call the
     * same map helper, so both send identical targeting. For example, MATCH_STICKY_BOTTOM_INFO and
     * SPIEL_SPIELINFO_INTERSTITAL both send {"fbdeapp" to "spiel_info", "SeitennameKurz" to
     * "spiel"}. Every interstitial here uses the single INTERSTITIAL unit, so only the map tells
     * them apart. Editing a helper changes every placement that calls it.
     */
    override fun initLocationToAdDefinition() {
        // The home sticky banner has its own STICKY_AD_STARTPAGE unit, while other screens use
        // STICKY_REST. The paths differ, so isSameAd's sticky shortcut never pairs the home banner
        // with another screen's sticky banner.
        defineAd(
            AdLocation.STARTPAGE_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_AD_STARTPAGE, mapHomepage()
        )

        defineAd(
            AdLocation.STARTPAGE_INTERSTITIAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapHomepage()
        )

        // This is the only PRESENTER definition in this method. It shares the homepage targeting
        // with the other start-page placements but uses the SPECIAL_AD_MATERIAL unit.
        defineAd(
            AdLocation.START_PAGE_RESUME_ANIMATED, AdType.PRESENTER,
            AD_UNITS.SPECIAL_AD_MATERIAL, mapHomepage()
        )

        // INCONTENT_1 is used here as a BANNER, but as MEDIUM_RECTANGLE on the team screens
        // further down. So the unit alone does not fix the ad format; the AdType passed alongside
        // it does.
        defineAd(
            AdLocation.STARTPAGE_BOTTOM_SCROLLING, AdType.BANNER,
            AD_UNITS.INCONTENT_1, mapHomepage()
        )

        // Top leagues has only a sticky banner, so its map is built inline rather than by a shared
        // helper. Both zone and short page name are "topligen".
        defineAd(
            AdLocation.TOP_LEAGUES_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapOf(adZoneKey to "topligen", adPagenameShortKey to "topligen")
        )

        // The WAM banner and interstitial share mapWam, which sends "wam" for both values.
        defineAd(
            AdLocation.WAM_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapWam()
        )

        defineAd(
            AdLocation.WAM_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapWam()
        )

        // The match screens come as six tab pairs: info, liveticker, history, videos, table and
        // lineup. The zone value names the tab, while the short page name stays "spiel" for all of
        // them.
        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_INFO, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchInfo()
        )

        defineAd(
            AdLocation.SPIEL_SPIELINFO_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchInfo()
        )

        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_LIVE, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchLiveticker()
        )

        defineAd(
            AdLocation.SPIEL_LIVETICKER_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchLiveticker()
        )

        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_HISTORY, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchHistory()
        )

        defineAd(
            AdLocation.SPIEL_SPIELVERLAUF_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchHistory()
        )

        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_VIDEOS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchVideos()
        )

        defineAd(
            AdLocation.SPIEL_VIDEOS_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchVideos()
        )

        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_STANDINGS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchTable()
        )

        defineAd(
            AdLocation.SPIEL_TABELLE_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchTable()
        )

        defineAd(
            AdLocation.MATCH_STICKY_BOTTOM_LINE_UP, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapMatchLineup()
        )

        defineAd(
            AdLocation.SPIEL_AUFSTELLUNG_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapMatchLineup()
        )

        // The club screens have two pairs, schedule and teams, both with the short page name
        // "verein".
        defineAd(
            AdLocation.CLUB_STICKY_BOTTOM_SCHEDULE, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapClubSchedule()
        )

        defineAd(
            AdLocation.VEREINSSEITE_VEREINSSPIELPLAN_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapClubSchedule()
        )

        defineAd(
            AdLocation.CLUB_STICKY_BOTTOM_TEAMS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapClubTeams()
        )

        defineAd(
            AdLocation.VEREINSSEITE_MANNSCHAFTEN_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapClubTeams()
        )

        // The team screens cover overview, competitions, schedule, squad and news, each with a
        // banner and an interstitial. Competitions and squad also get an in-content medium
        // rectangle.
        defineAd(
            AdLocation.TEAM_STICKY_BOTTOM_OVERVIEW, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapTeamOverview()
        )

        defineAd(
            AdLocation.TEAM_OVERVIEW_INTERSTITIAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapTeamOverview()
        )

        defineAd(
            AdLocation.TEAM_STICKY_BOTTOM_COMPETITIONS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapTeamComp()
        )

        // The medium rectangle reuses mapTeamComp, so it sends the same targeting as the
        // competitions banner and interstitial on that tab.
        defineAd(
            AdLocation.TEAM_COMP_CONTENT, AdType.MEDIUM_RECTANGLE,
            AD_UNITS.INCONTENT_1, mapTeamComp()
        )

        defineAd(
            AdLocation.MANNSCHAFTSSEITE_WETTBEWERBE_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapTeamComp()
        )

        defineAd(
            AdLocation.TEAM_STICKY_BOTTOM_SCHEDULE, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapTeamSchedule()
        )

        defineAd(
            AdLocation.MANNSCHAFTSSEITE_SPIELPLAN_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapTeamSchedule()
        )

        defineAd(
            AdLocation.TEAM_STICKY_BOTTOM_SQUAD, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapTeamSquad()
        )

        // Like the competitions rectangle, this one reuses its tab's helper, mapTeamSquad.
        defineAd(
            AdLocation.TEAM_SQUAD_FOOTER_CONTENT, AdType.MEDIUM_RECTANGLE,
            AD_UNITS.INCONTENT_1, mapTeamSquad()
        )

        defineAd(
            AdLocation.MANNSCHAFTSSEITE_KADER_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapTeamSquad()
        )

        defineAd(
            AdLocation.TEAM_STICKY_BOTTOM_NEWS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapTeamNews()
        )

        defineAd(
            AdLocation.TEAM_NEWS_INTERSTITIAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapTeamNews()
        )

        // The competition screens have five pairs: matchday, table, fairness, scorer and teams.
        // Their short page name is "wettbewerb".
        defineAd(
            AdLocation.COMPETITION_STICKY_BOTTOM_MATCH_DAY, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapCompetitionMatchday()
        )

        defineAd(
            AdLocation.WETTBEWERB_SPIELTAG_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapCompetitionMatchday()
        )

        defineAd(
            AdLocation.COMPETITION_STICKY_BOTTOM_STANDINGS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapCompetitionTable()
        )

        defineAd(
            AdLocation.WETTBEWERB_TABELLE_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapCompetitionTable()
        )

        defineAd(
            AdLocation.COMPETITION_STICKY_BOTTOM_FAIRNESS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapCompetitionFairness()
        )

        defineAd(
            AdLocation.WETTBEWERB_FAIRNESS_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapCompetitionFairness()
        )

        defineAd(
            AdLocation.COMPETITION_STICKY_BOTTOM_GOAL_HUNTER, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapCompetitionScorer()
        )

        defineAd(
            AdLocation.WETTBEWERB_TORJAGER_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapCompetitionScorer()
        )

        defineAd(
            AdLocation.COMPETITION_STICKY_BOTTOM_TEAMS, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapCompetitionTeams()
        )

        defineAd(
            AdLocation.WETTBEWERB_MANNSCHAFTEN_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapCompetitionTeams()
        )

        defineAd(
            AdLocation.PLAYER_PROFILE_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapPlayerProfile()
        )

        defineAd(
            AdLocation.PLAYER_PROFILE_INTERSTITIAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapPlayerProfile()
        )

        // The news list and news detail send identical inline targeting but use different units:
        // STICKY_REST for the list and STICKY_ARTICLE for the detail. Because the paths differ,
        // isSameAd's sticky shortcut does not fire between them and the base class decides.
        defineAd(
            AdLocation.NEWS_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapOf(adZoneKey to "news_alle", adPagenameShortKey to "news")
        )

        defineAd(
            AdLocation.NEWS_DETAIL_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_ARTICLE, mapOf(adZoneKey to "news_alle", adPagenameShortKey to "news")
        )

        // The three my-matches tabs (next, previous, live today) define only sticky banners, with
        // no interstitial. Each tab has its own zone, and the short page name is "individual".
        defineAd(
            AdLocation.MY_MATCHES_STICKY_BOTTOM_NEXT, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualNextMatches()
        )

        defineAd(
            AdLocation.MY_MATCHES_STICKY_BOTTOM_PREV, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualLastMatches()
        )

        // The live-today map is built inline because no other placement shares it.
        defineAd(
            AdLocation.MY_MATCHES_STICKY_BOTTOM_LIVE_TODAY, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapOf(adZoneKey to "individual_heutelive", adPagenameShortKey to "individual")
        )

        // Favorites, push games, settings and club search each pair a banner with an interstitial
        // through one shared individual helper.
        defineAd(
            AdLocation.FAVORITES_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualFavorites()
        )

        defineAd(
            AdLocation.FAVORITEN_INTERSTITIAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapIndividualFavorites()
        )

        defineAd(
            AdLocation.PUSH_GAMES_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualPushMatches()
        )

        defineAd(
            AdLocation.MEINE_PUSH_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapIndividualPushMatches()
        )

        defineAd(
            AdLocation.PUSH_SETTINGS_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualSettings()
        )

        defineAd(
            AdLocation.MEINE_EINSTELLUNGEN_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapIndividualSettings()
        )

        defineAd(
            AdLocation.CLUB_SEARCH_STICKY_BOTTOM, AdType.BANNER,
            AD_UNITS.STICKY_REST, mapIndividualSearch()
        )

        defineAd(
            AdLocation.VEREINSSUCHE_INTERSTITAL, AdType.INTERSTITIAL,
            AD_UNITS.INTERSTITIAL, mapIndividualSearch()
        )
    }

    /**
     * Each call returns a new read-only map. Its keys are read from the getters, so the result is
     * {"fbdeapp" to "startseite", "SeitennameKurz" to "startseite"}.
     */
    private fun mapHomepage(): Map<String, String> {
        return mapOf(adZoneKey to "startseite", adPagenameShortKey to "startseite")
    }

    /**
     * The team helpers all send the short page name "mannschaft" and differ only in the zone. The
     * overview zone has no suffix; the others add a tab suffix such as "_news".
     */
    private fun mapTeamOverview(): Map<String, String> {
        return mapOf(adZoneKey to "mannschaft", adPagenameShortKey to "mannschaft")
    }

    private fun mapTeamNews(): Map<String, String> {
        return mapOf(adZoneKey to "mannschaft_news", adPagenameShortKey to "mannschaft")
    }


    private fun mapTeamSquad(): Map<String, String> {
        return mapOf(adZoneKey to "mannschaft_kader", adPagenameShortKey to "mannschaft")
    }

    private fun mapTeamSchedule(): Map<String, String> {
        return mapOf(adZoneKey to "mannschaft_spielplan", adPagenameShortKey to "mannschaft")
    }

    private fun mapTeamComp(): Map<String, String> {
        return mapOf(adZoneKey to "mannschaft_wettbewerbe", adPagenameShortKey to "mannschaft")
    }

    /**
     * The club helpers follow the same pattern as the team helpers, with "verein" as the short
     * page name.
     */
    private fun mapClubTeams(): Map<String, String> {
        return mapOf(adZoneKey to "verein_mannschaften", adPagenameShortKey to "verein")
    }

    private fun mapClubSchedule(): Map<String, String> {
        return mapOf(adZoneKey to "verein_spielplan", adPagenameShortKey to "verein")
    }

    /**
     * The competition helpers send "wettbewerb" as the short page name and "wettbewerb_<tab>" as
     * the zone.
     */
    private fun mapCompetitionMatchday(): Map<String, String> {
        return mapOf(adZoneKey to "wettbewerb_spieltag", adPagenameShortKey to "wettbewerb")
    }

    private fun mapCompetitionTable(): Map<String, String> {
        return mapOf(adZoneKey to "wettbewerb_tabelle", adPagenameShortKey to "wettbewerb")
    }

    /**
     * The player profile zone "spielerprofil_lesen" has a suffix that the short page name
     * "spielerprofil" lacks.
     */
    private fun mapPlayerProfile(): Map<String, String> {
        return mapOf(adZoneKey to "spielerprofil_lesen", adPagenameShortKey to "spielerprofil")
    }

    private fun mapCompetitionFairness(): Map<String, String> {
        return mapOf(adZoneKey to "wettbewerb_fairness", adPagenameShortKey to "wettbewerb")
    }

    private fun mapCompetitionScorer(): Map<String, String> {
        return mapOf(adZoneKey to "wettbewerb_torjaeger", adPagenameShortKey to "wettbewerb")
    }

    private fun mapCompetitionTeams(): Map<String, String> {
        return mapOf(adZoneKey to "wettbewerb_mannschaften", adPagenameShortKey to "wettbewerb")
    }

    private fun mapWam(): Map<String, String> {
        return mapOf(adZoneKey to "wam", adPagenameShortKey to "wam")
    }

    /**
     * The match helpers share the short page name "spiel". mapMatchVideos uses the zone
     * "spiel_bildervideos", which is not derived from the function name.
     */
    private fun mapMatchInfo(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_info", adPagenameShortKey to "spiel")
    }

    private fun mapMatchLineup(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_aufstellung", adPagenameShortKey to "spiel")
    }

    private fun mapMatchTable(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_tabelle", adPagenameShortKey to "spiel")
    }

    private fun mapMatchVideos(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_bildervideos", adPagenameShortKey to "spiel")
    }

    private fun mapMatchHistory(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_spielverlauf", adPagenameShortKey to "spiel")
    }

    private fun mapMatchLiveticker(): Map<String, String> {
        return mapOf(adZoneKey to "spiel_liveticker", adPagenameShortKey to "spiel")
    }

    /**
     * The individual helpers share the short page name "individual", and most zones carry an
     * "individual_" prefix.
     */
    private fun mapIndividualNextMatches(): Map<String, String> {
        return mapOf(adZoneKey to "individual_naechstespiele", adPagenameShortKey to "individual")
    }

    private fun mapIndividualLastMatches(): Map<String, String> {
        return mapOf(adZoneKey to "individual_letztespiele", adPagenameShortKey to "individual")
    }

    private fun mapIndividualFavorites(): Map<String, String> {
        return mapOf(adZoneKey to "individual_favoriten", adPagenameShortKey to "individual")
    }

    /**
     * This zone is "suche", with no "individual_" prefix, although the short page name is still
     * "individual".
     */
    private fun mapIndividualSearch(): Map<String, String> {
        return mapOf(adZoneKey to "suche", adPagenameShortKey to "individual")
    }

    private fun mapIndividualSettings(): Map<String, String> {
        return mapOf(adZoneKey to "individual_einstellungen", adPagenameShortKey to "individual")
    }

    private fun mapIndividualPushMatches(): Map<String, String> {
        return mapOf(adZoneKey to "individual_pushspiele", adPagenameShortKey to "individual")
    }

    /**
     * These are getters with no backing field, so they return their string even if read before the
     * object's own initializers have run. They supply the map keys, not the values.
     */
    override val adPagenameShortKey: String
        get() = "SeitennameKurz"

    /**
     * Overrides the base key property with the constant "SeitennameLang", returned on every read.
     */
    override val adPagenameLongKey: String
        get() = "SeitennameLang"

    /**
     * The zone key is the literal "fbdeapp", so each helper's zone entry has the form "fbdeapp" to
     * "<zone>".
     */
    override val adZoneKey: String
        get() = "fbdeapp"

    /**
     * Finds the definition for location and the one for adView's placement, then compares their
     * bannerName values. For example, MATCH_STICKY_BOTTOM_INFO against a view at
     * TEAM_STICKY_BOTTOM_SQUAD gives STICKY_REST on both sides, so the result is true. Two
     * interstitials both use INTERSTITIAL, but that unit is not in the sticky list, so the base
     * class decides for them.
     */
    override fun isSameAd(location: AdLocation, adView: AdViewWrapper?): Boolean {
        // firstOrNull returns the first definition whose locations contain the placement. If a
        // placement appeared in several definitions, their order in adDefinitions would decide; if
        // it appears in none, the result is null.
        val currentAdUnits = adDefinitions.firstOrNull { targetings -> location in targetings.locations }
        val currentAdBanner = currentAdUnits?.bannerName

        // When adView is null, this searches for a null location. newAdBanner then stays null
        // unless some definition lists null, so the sticky check fails and the base class decides.
        val newAdUnits = adDefinitions.firstOrNull { targetings -> adView?.adLocation in targetings.locations }
        val newAdBanner = newAdUnits?.bannerName

        // Sticky banners sharing the same ad unit count as the same ad
        return if ((
            newAdBanner == AD_UNITS.STICKY_REST.path ||
            newAdBanner == AD_UNITS.STICKY_ARTICLE.path ||
            newAdBanner == AD_UNITS.STICKY_AD_STARTPAGE.path) &&
            newAdBanner == currentAdBanner) {
            // newAdBanner must first equal one of three non-null paths. So two undefined
            // placements, whose banner names are both null, never reach this branch even though
            // null equals null.
            true }
        else super.isSameAd(location, adView)
    }

    /**
     * isSameAd compares path. testPath is private to the enum. nexx360Id is public but is not
     * unique per unit: for example, the three sticky entries all carry "NEXX360_PLACEMENT_ID_1".
     * So nexx360Id cannot stand in for path when telling units apart.
     */
    enum class AD_UNITS(val path: String, private val testPath: String, val nexx360Id: String) {
        STICKY_AD_STARTPAGE(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Home_Sticky",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_1"
        ),
        /**
         * The three generic in-content slots map in order to "NEXX360_PLACEMENT_ID_2",
         * "NEXX360_PLACEMENT_ID_3" and "NEXX360_PLACEMENT_ID_4". The numbered screen-specific
         * entries below follow the same sequence.
         */
        INCONTENT_1(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Rest_Incontent-1",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_2"
        ),
        INCONTENT_2(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Rest_Incontent-2",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_3"
        ),
        INCONTENT_3(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Rest_Incontent-3",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_4"
        ),
        /**
         * STICKY_REST is the shared sticky unit for most screens. Only the home screen and news
         * detail use their own sticky units.
         */
        STICKY_REST(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Rest_Sticky",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_1"
        ),
        STICKY_ARTICLE(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Artikel_Sticky",
            "/21775744923/example/adaptive-banner",
            "NEXX360_PLACEMENT_ID_1"
        ),
        /**
         * INTERSTITIAL is the only entry with a test path different from the one shared by every
         * other entry.
         */
        INTERSTITIAL(
            "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Interstitial", "/21775744923/example/interstitial",
            "NEXX360_PLACEMENT_ID_5"
        ),
        /**
         * From here on, entries use named arguments, so reordering the constructor parameters
         * would not silently swap their values.
         */
        SPECIAL_AD_MATERIAL(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Sonderwerbemittel",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = ""
        ),
        MATCHPLAN_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielplan_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        MATCHPLAN_INCONTENT_2(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielplan_Incontent-2",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_3"
        ),
        MATCHPLAN_INCONTENT_3(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielplan_Incontent-3",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        /**
         * The fourth and fifth match-plan slots reuse "NEXX360_PLACEMENT_ID_4", the same as the
         * third. So every slot from the third on shares one nexx360Id.
         */
        MATCHPLAN_INCONTENT_4(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielplan_Incontent-4",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        MATCHPLAN_INCONTENT_5(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielplan_Incontent-5",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        /**
         * The single-slot in-content units for specific screens all use "NEXX360_PLACEMENT_ID_2",
         * the same as INCONTENT_1.
         */
        HOME_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Home_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        TEAM_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Mannschaft_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        LINEUP_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Aufstellung_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        MATCH_INFO_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spielinfo_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        MATCH_DAY_INCONTENT_1(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        MATCH_DAY_INCONTENT_2(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Incontent-2",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_3"
        ),
        /**
         * As with the match-plan slots, matchday slots three to five share
         * "NEXX360_PLACEMENT_ID_4".
         */
        MATCH_DAY_INCONTENT_3(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Incontent-3",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        MATCH_DAY_INCONTENT_4(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Incontent-4",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        MATCH_DAY_INCONTENT_5(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Incontent-5",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_4"
        ),
        COMPETITION_TABLE_INCONTENT(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Tabelle_Incontent-1",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = "NEXX360_PLACEMENT_ID_2"
        ),
        /**
         * The competition presenter units share the common test path, and their nexx360Id matches
         * SPECIAL_AD_MATERIAL rather than any in-content id.
         */
        COMPETITION_MATCH_DAY_PRESENTER(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Spieltag_Presenter",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = ""
        ),
        COMPETITION_GOAL_SCORER_PRESENTER(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Torjäger_Presenter",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = ""
        ),
        COMPETITION_TEAMS_PRESENTER(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Mannschaften_Presenter",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = ""
        ),
        COMPETITION_FAIRNESS_PRESENTER(
            path = "/AD_MANAGER_NETWORK_CODE/matchcenter.example/matchcenter.example_A_Android_Fairness_Presenter",
            testPath = "/21775744923/example/adaptive-banner",
            nexx360Id = ""
        )
    }

}
