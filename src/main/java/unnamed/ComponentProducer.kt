package unnamed

/**
 * Makes a component from the components a container holds.
 */
interface ComponentProducer {
    fun create(container: ServiceContainer): Any
}
