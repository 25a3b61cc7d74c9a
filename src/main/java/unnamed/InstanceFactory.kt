package unnamed

/**
 * Supplies an instance each time it is asked.
 */
interface InstanceFactory {
    fun get(): Any
}
