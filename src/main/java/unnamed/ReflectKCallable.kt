package unnamed

/**
 * A callable that also lists its receivers among its parameters.
 */
interface ReflectKCallable : CallableLike {
    fun allParameters(): List<*>
}
