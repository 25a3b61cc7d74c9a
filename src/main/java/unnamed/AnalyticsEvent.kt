/*
 * Lists each analytics event type the app sends, paired with the string that goes out for it. Only
 * value reaches the analytics, so renaming a constant changes nothing there. Changing a value,
 * however, sends the event under a new name, and earlier and later data then no longer share one.
 */
package unnamed

/**
 * The event types the app sends to its analytics (ApiClient.trackEvent), each with its name there.
 */
enum class AnalyticsEvent(@JvmField val value: String) {
    /**
     * Every value here is the constant's name in lower case, for example ACCOUNT_LOGIN as
     * account_login; new entries follow the same pattern.
     */
    ACCOUNT_DELETE("account_delete"),
    ACCOUNT_EDIT("account_edit"),
    ACCOUNT_LOGIN("account_login"),
    ADD_MATCH_TO_CALENDER("add_match_to_calender"),
    ARROW_CLICK("arrow_click"),
    EDIT_TEAM_CLICK("edit_team_click"),
    FAVORITE_ADD("favorite_add"),
    FAVORITE_REMOVE("favorite_remove"),
    EDIT_TEAM_COMPETITIONS_CLICK("edit_team_competitions_click"),
    EDIT_TEAM_SQUAD_CLICK("edit_team_squad_click"),
    ERGO_PRESENTER_CLICK("ergo_presenter_click"),
    IMAGE_ZOOM("image_zoom"),
    LAST_COMPETITION_SELECTION_CLICK("last_competition_selection_click"),
    LINK_CLICK("link_click"),
    LIVETICKER_START("liveticker_start"),
    LIVETICKER_VIEW("liveticker_view"),
    LOGIN_TEASER_CLOSE("login_teaser_close"),
    MAPS_CLICK("maps_click"),
    MATCHDAY_POPUP_CLICK("matchday_popup_click"),
    MATCH_IMAGE_UPLOAD("match_image_upload"),
    MATCH_VIDEO_UPLOAD("match_video_upload"),
    PLAYER_PROFILE_CREATE("player_profile_create"),
    PLAYER_PROFILE_DETAILS_CLICK("player_profile_details_click"),
    PLAYER_PROFILE_EDIT("player_profile_edit"),
    PLAYER_PROFILE_SMS_CODE("player_profile_sms_code"),
    PREMIUM_PURCHASE_CLICK("premium_purchase_click"),
    PRESENTER_IN_VIEW("presenter_in_view"),
    PUSH_ACTIVATION("push_activation"),
    PUSH_ADD("push_add"),
    PUSH_OPENED("push_opened"),
    PUSH_REMOVE("push_remove"),
    SEARCH_CLICK("search_click"),
    SEASON_SELECTION_CLICK("season_selection_click"),
    SHARE_CLICK("share_click"),
    STARTPAGE_HEADLINE_CLICK("startpage_headline_click"),
    STARTPAGE_TEAMPAGE_CLICK("startpage_teampage_click"),
    SUBSCRIBE_MATCHPLAN("subscribe_matchplan");
}
