/*
 * Builds one analytics page per fixed app screen once, when the object loads. Each page uses its
 * name as the page name and also stores it under both the short and the long page-name keys. The
 * properties map is mutable and shared by every reader of a constant, so an entry one caller adds
 * is seen by all later readers of that page.
 */
package unnamed

/**
 * The fixed pages of the app as analytics pages: each one's page name, also sent as its short and
 * long page name.
 */
object TrackingPages {
    @JvmField val PAGE_ACCOUNT = page("account")
    @JvmField val PAGE_FANCARD = page("fancard")
    @JvmField val PAGE_FAN_PROFILE = page("fan_profile")
    @JvmField val PAGE_FAN_PROFILE_EDIT = page("fan_profile_edit")
    @JvmField val PAGE_FAVORITEN = page("favoriten")
    @JvmField val PAGE_HILFE = page("hilfe")
    @JvmField val PAGE_HOMEPAGE = page("homepage")
    @JvmField val PAGE_LOGIN = page("login")
    @JvmField val PAGE_MEINE_PUSH_SPIELE = page("meine_push_spiele")
    @JvmField val PAGE_MEINE_SPIELE_LETZTE_SPIELE = page("meine_spiele_letzte_spiele")
    @JvmField val PAGE_MEINE_SPIELE_LIVE = page("meine_spiele_live")
    @JvmField val PAGE_MEINE_SPIELE_NAECHSTE_SPIELE = page("meine_spiele_naechste_spiele")
    @JvmField val PAGE_PLAYER_PROFILE = page("player_profile")
    @JvmField val PAGE_PLAYER_PROFILE_EDIT = page("player_profile_edit")
    @JvmField val PAGE_PREMIUM = page("premium")
    @JvmField val PAGE_REG_ACTIVATE = page("reg_activate")
    @JvmField val PAGE_REG_END = page("reg_end")
    @JvmField val PAGE_REG_PLAYER_END = page("reg_player_end")
    @JvmField val PAGE_REG_PLAYER_START = page("reg_player_start")
    @JvmField val PAGE_REG_START = page("reg_start")
    @JvmField val PAGE_SEARCH = page("search")
    @JvmField val PAGE_SETTINGS = page("settings")
    @JvmField val PAGE_TOPLEAGUES = page("topleagues")
    @JvmField val PAGE_WAM = page("wam")

    /**
     * For example, page("login") gives page name login, with seitenname_kurz and seitenname_lang
     * both set to login.
     */
    private fun page(name: String) =
        TrackingPage(name, hashMapOf<String, Any?>("seitenname_kurz" to name, "seitenname_lang" to name))
}
