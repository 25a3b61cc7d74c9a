package unnamed

/**
 * A type in the supertype graph (TrackingProvider.getNeighbors): its direct supertypes.
 */
interface TypeNode {
    fun supertypes(): List<ClassNode>
}
