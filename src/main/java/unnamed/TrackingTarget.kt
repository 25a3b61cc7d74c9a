package unnamed

/**
 * The kind of favourite a tracked favourite change is about; the favourites tracking
 * (SdkCallbackLambda) picks its set and its favorit_typ by this order.
 */
enum class TrackingTarget {
    PLAYER,
    TEAM,
    COMPETITION,
    CLUB
}
