package unnamed

/**
 * A captured type of the type checker: how it was captured, its constructor (holding the captured
 * argument) and its lower type, if any.
 */
interface CapturedTypeRef : SimpleTypeRef {
    fun captureStatus(): CaptureMode
    fun capturedConstructor(): CapturedConstructorRef
    fun lowerType(): TypeRef?
    fun isProjectionNotNull(): Boolean
}
