package unnamed

/**
 * Orders cheer actions by their age at the given server time, newest first.
 */
class TimeComparator(val now: Long, val kind: Int) : Comparator<CheerAction> {
    override fun compare(a: CheerAction, b: CheerAction): Int {
        return (now - a.time).compareTo(now - b.time)
    }
}
