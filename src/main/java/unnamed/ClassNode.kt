package unnamed

/**
 * A class in the supertype graph, with its type.
 */
interface ClassNode {
    fun typeNode(): TypeNode
}
