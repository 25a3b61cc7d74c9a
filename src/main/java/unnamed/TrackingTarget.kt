package unnamed

/**
 * The kind of favourite a tracked favourite change is about.
 */
enum class TrackingTarget {
    CLUB,
    COMPETITION,
    PLAYER,
    TEAM
}
