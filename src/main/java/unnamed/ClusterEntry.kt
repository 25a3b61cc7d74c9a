package unnamed

/**
 * An entry whose value is worked out when it is asked for.
 */
fun interface ClusterEntry<T> {
    fun resolve(): T
}
