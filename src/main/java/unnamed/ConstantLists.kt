package unnamed

object ConstantLists {
    /** A copy of the collected values, trimmed to their size. */
    @JvmStatic
    fun compact(values: List<*>): List<Any?> = ArrayList(values)
}
