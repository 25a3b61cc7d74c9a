package unnamed

/** A child source of a composite: its uid, its first window in the composite, its active periods. */
class ChildSourceInfo(@JvmField val uid: Any?, @JvmField val windowIndexOffset: Int) {
    @JvmField
    val activeMediaPeriodIds = ArrayList<MediaPeriodId>()
}
