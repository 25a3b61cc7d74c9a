package unnamed

/**
 * Records a consent screen event.
 */
interface EventTracker {
    fun track(eventType: EventType)
}
