package unnamed

/**
 * Posted on the event bus after the user's consent decision was applied.
 */
class ConsentRefresh(@JvmField val kind: Int)
