package unnamed

/**
 * Hands out registered components by key (QualifiedKey).
 */
interface ServiceContainer {
    fun get(key: QualifiedKey): Any?
}
