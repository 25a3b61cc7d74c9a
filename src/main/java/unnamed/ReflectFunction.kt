package unnamed

/**
 * A function read by reflection: its parameters (ReflectParameter) and whether it suspends.
 */
interface ReflectFunction : CallableLike {
    val isSuspend: Boolean
}
