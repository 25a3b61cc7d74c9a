package unnamed

/** What the analytics SDK records by itself. */
enum class AutocaptureOption {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS,
    ELEMENT_INTERACTIONS,
    FRUSTRATION_INTERACTIONS
}
