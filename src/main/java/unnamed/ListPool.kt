package unnamed

/** Keeps up to [maxSize] emptied lists for reuse. */
class ListPool(private val maxSize: Int) {
    private val pool = ArrayDeque<ArrayList<Any?>>()

    fun acquire(): ArrayList<Any?> = pool.removeFirstOrNull() ?: ArrayList()

    fun release(list: ArrayList<Any?>) {
        list.clear()
        if (pool.size < maxSize) {
            pool.addLast(list)
        }
    }
}
