package unnamed

/**
 * Timed events (subtitle cues): their times and what holds at a time.
 */
interface EventTimeline {
    fun findRange(timeUs: Long): List<*>
    fun getEventTimeCount(): Int
    fun findLast(timeUs: Long): Int
    fun getEventTime(index: Int): Long
}
