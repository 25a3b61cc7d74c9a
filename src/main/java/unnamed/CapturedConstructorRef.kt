package unnamed

/**
 * The constructor of a captured type: the type argument that was captured.
 */
interface CapturedConstructorRef : TypeConstructorRef {
    fun projection(): TypeArgumentRef
}
