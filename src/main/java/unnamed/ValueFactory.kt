package unnamed

/** Provides a value each time it is asked. */
interface ValueFactory {
    fun get(): Any
}
