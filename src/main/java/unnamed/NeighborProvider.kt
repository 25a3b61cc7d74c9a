package unnamed

/**
 * Gives the neighbours of a node in a graph walk.
 */
interface NeighborProvider {
    fun getNeighbors(o: Any?): Iterable<*>
}
