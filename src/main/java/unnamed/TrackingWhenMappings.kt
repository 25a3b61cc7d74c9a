/*
 * Builds lookup tables once, when the object loads, that map an enum entry's ordinal to a branch
 * number. trackingEventCases has one slot per TrackingEvent: listed events get a case number, and
 * every other slot keeps the IntArray default of 0. loginProviderCases does the same for
 * NetworkKind, with cases 1 to 5. Because unlisted slots stay 0, a TrackingEvent entry added later
 * reads 0 until it is given a line here.
 */
package unnamed

/**
 * The case of TrackingProvider.trackEventWithParams that reports each tracking event, by the
 * event's ordinal; 0 for events that are not reported there.
 */
object TrackingWhenMappings {
    /**
     * The table is sized from TrackingEvent.entries, so every event's ordinal is a valid index.
     * For example, DETAILED_NEWS_SHARE reads 3 and an unlisted event reads 0.
     */
    @JvmField
    val trackingEventCases: IntArray = IntArray(TrackingEvent.entries.size).also {
            it[TrackingEvent.PREMIUM_PURCHASE_CLICK.ordinal] = 2
            it[TrackingEvent.DETAILED_NEWS_SHARE.ordinal] = 3
            it[TrackingEvent.CLUBPAGE_TEAMS_ARROW.ordinal] = 5
            it[TrackingEvent.TEAM_PAGE_COMPETITIONS_ARROW.ordinal] = 7
            it[TrackingEvent.COMPETITION_MATCHDAY_SELECT.ordinal] = 8
            // Each push add/remove pair takes two consecutive cases with add first, so
            // GAME_TABLE_PUSH_ADD is 19 and its remove is 20. The same holds for the pairs from 62
            // to 71.
            it[TrackingEvent.COMPETITION_MATCHDAY_PUSH_ADD.ordinal] = 9
            it[TrackingEvent.COMPETITION_MATCHDAY_PUSH_REMOVE.ordinal] = 10
            it[TrackingEvent.GAME_COURSE_OF_GAME_PUSH_ADD.ordinal] = 11
            it[TrackingEvent.GAME_COURSE_OF_GAME_PUSH_REMOVE.ordinal] = 12
            it[TrackingEvent.GAME_GAME_INFO_PUSH_ADD.ordinal] = 13
            it[TrackingEvent.GAME_GAME_INFO_PUSH_REMOVE.ordinal] = 14
            it[TrackingEvent.GAME_LINEUP_PUSH_ADD.ordinal] = 15
            it[TrackingEvent.GAME_LINEUP_PUSH_REMOVE.ordinal] = 16
            it[TrackingEvent.GAME_LIVETICKER_PUSH_ADD.ordinal] = 17
            it[TrackingEvent.GAME_LIVETICKER_PUSH_REMOVE.ordinal] = 18
            it[TrackingEvent.GAME_TABLE_PUSH_ADD.ordinal] = 19
            it[TrackingEvent.GAME_TABLE_PUSH_REMOVE.ordinal] = 20
            it[TrackingEvent.GAME_GAME_INFO_MAPS.ordinal] = 21
            // The share events take cases 27 to 39, with no event here at 34.
            it[TrackingEvent.GAME_COURSE_OF_GAME_SHARE.ordinal] = 27
            it[TrackingEvent.GAME_LINEUP_SHARE.ordinal] = 28
            it[TrackingEvent.GAME_LIVETICKER_SHARE.ordinal] = 29
            it[TrackingEvent.GAME_TABLE_SHARE.ordinal] = 30
            it[TrackingEvent.GAME_TEAM_COMPARISON_SHARE.ordinal] = 31
            it[TrackingEvent.GAME_VIDEOS_SHARE.ordinal] = 32
            it[TrackingEvent.MATCH_INFO_SHARE.ordinal] = 33
            it[TrackingEvent.TEAMPAGE_COMPETITIONS_SHARE.ordinal] = 35
            it[TrackingEvent.TEAMPAGE_GAMES_PLAN_SHARE.ordinal] = 36
            it[TrackingEvent.TEAMPAGE_OVERVIEW_SHARE.ordinal] = 37
            it[TrackingEvent.TEAMPAGE_POOL_SHARE.ordinal] = 38
            it[TrackingEvent.TEAMPAGE_VIDEOS_SHARE.ordinal] = 39
            it[TrackingEvent.ABOUT_ME_ENLARGE_IMAGE.ordinal] = 46
            it[TrackingEvent.PLAYER_PROFILE_SHOW_DETAILS.ordinal] = 47
            it[TrackingEvent.ACCOUNT_DELETE.ordinal] = 48
            it[TrackingEvent.ACCOUNT_ENLARGE_IMAGE.ordinal] = 49
            it[TrackingEvent.PLAYER_PROFILE_ENLARGE_IMAGE.ordinal] = 50
            it[TrackingEvent.GAME_LIVETICKER_GAME_TICKER.ordinal] = 51
            it[TrackingEvent.GAME_LIVETICKER_CONTENT.ordinal] = 52
            it[TrackingEvent.TEAM_PAGE_MATCHES_ARROW.ordinal] = 58
            it[TrackingEvent.TEAM_PAGE_SQUAD_ARROW.ordinal] = 59
            it[TrackingEvent.STARTPAGE_X.ordinal] = 61
            it[TrackingEvent.GAME_TEAM_COMPARISON_PUSH_ADD.ordinal] = 62
            it[TrackingEvent.GAME_TEAM_COMPARISON_PUSH_REMOVE.ordinal] = 63
            it[TrackingEvent.GAME_VIDEOS_PUSH_ADD.ordinal] = 64
            it[TrackingEvent.GAME_VIDEOS_PUSH_REMOVE.ordinal] = 65
            it[TrackingEvent.STARTPAGE_MATCH_PUSH_ADD.ordinal] = 66
            it[TrackingEvent.STARTPAGE_MATCH_PUSH_REMOVE.ordinal] = 67
            it[TrackingEvent.TEAM_PAGE_MATCHES_PUSH_ADD.ordinal] = 68
            it[TrackingEvent.TEAM_PAGE_MATCHES_PUSH_REMOVE.ordinal] = 69
            it[TrackingEvent.MATCH_PUSH_ACTIVATED.ordinal] = 70
            it[TrackingEvent.MATCH_PUSH_DEACTIVATED.ordinal] = 71
            // Cases 72 to 80 cover calendar, upload, start page, maps and livestream actions, with
            // no event here at 74.
            it[TrackingEvent.GAME_GAME_INFO_ICAL.ordinal] = 72
            it[TrackingEvent.GAME_INFO_UPLOAD_VIDEO.ordinal] = 73
            it[TrackingEvent.GAME_INFO_UPLOAD_IMAGE.ordinal] = 75
            it[TrackingEvent.GAME_MEDIA_UPLOAD_IMAGE.ordinal] = 76
            it[TrackingEvent.STARTPAGE_OPEN_TEAM_PAGE.ordinal] = 77
            it[TrackingEvent.STARTPAGE_OPEN_HEADLINES.ordinal] = 78
            it[TrackingEvent.TEAMPAGE_OVERVIEW_MAPS.ordinal] = 79
            it[TrackingEvent.GAME_GAME_INFO_LIVESTREAM.ordinal] = 80
            // The three ergo banner clicks take consecutive cases 90 to 92, in the order men,
            // women, youth.
            it[TrackingEvent.COMPETITION_ERGO_BANNER_MEN_CLICKED.ordinal] = 90
            it[TrackingEvent.COMPETITION_ERGO_BANNER_WOMEN_CLICKED.ordinal] = 91
            it[TrackingEvent.COMPETITION_ERGO_BANNER_YOUTH_CLICKED.ordinal] = 92
            it[TrackingEvent.PUSH_ACTIVATION.ordinal] = 96
            it[TrackingEvent.KRASNIQI_LIVETICKER_BANNER_CLICKED.ordinal] = 97
            it[TrackingEvent.ACCOUNT_LOGIN.ordinal] = 98
    }

    /** The login_type case of the account login event, by the login provider's ordinal. */
    @JvmField
    val loginProviderCases: IntArray = IntArray(NetworkKind.entries.size).also {
            // Unlisted NetworkKind entries read 0, so only these five providers get a login type
            // case; for example, GOOGLE reads 3.
            it[NetworkKind.PORTAL.ordinal] = 1
            it[NetworkKind.APPLE.ordinal] = 2
            it[NetworkKind.GOOGLE.ordinal] = 3
            it[NetworkKind.FACEBOOK.ordinal] = 4
            it[NetworkKind.DFBNET.ordinal] = 5
    }
}
