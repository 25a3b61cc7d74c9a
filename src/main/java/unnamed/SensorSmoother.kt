package unnamed

/**
 * The queue of timed device rotations a 360° video view turns its picture by (AsyncEntryHolder's
 * rotation constructor, kind 1 for the heading-only variant).
 */
class SensorSmoother(@JvmField val kind: Int)
