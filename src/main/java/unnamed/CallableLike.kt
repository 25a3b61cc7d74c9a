package unnamed

/**
 * A callable as the signature renderer reads it: its parameters (ParameterLike).
 */
interface CallableLike {
    val parameters: List<*>
}
