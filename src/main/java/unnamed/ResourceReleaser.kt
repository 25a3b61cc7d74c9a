package unnamed

/**
 * Releases a resource it is handed.
 */
interface ResourceReleaser {
    fun release(o: Any?): Any
}
