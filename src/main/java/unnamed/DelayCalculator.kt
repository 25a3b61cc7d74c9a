package unnamed

/**
 * Gives the delay before step i1 of i steps.
 */
interface DelayCalculator {
    fun computeDelay(i: Int, i1: Int): Long
}
