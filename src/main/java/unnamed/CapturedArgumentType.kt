package unnamed

/**
 * The type a projected type argument is captured as: its constructor holds the argument; an `in`
 * projection gives its type as the lower type.
 */
class CapturedArgumentType(
    @JvmField val status: CaptureMode,
    @JvmField val constructor: Constructor,
    @JvmField val lower: TypeRef?,
    @JvmField val markedNullable: Boolean
) : CapturedNewType() {
    class Constructor(@JvmField val argument: TypeArgumentRef) : CapturedConstructorRef {
        override fun declarationDescriptor(): Any? = null
        override fun projection(): TypeArgumentRef = argument
        override fun toString(): String = "CapturedType($argument)"
    }

    override fun typeConstructor(): TypeConstructorRef = constructor
    override fun isMarkedNullable(): Boolean = markedNullable
    override fun arguments(): List<*> = emptyList<Any?>()
    override fun withNullability(nullable: Boolean): UnwrappedType =
        if (nullable == markedNullable) this else CapturedArgumentType(status, constructor, lower, nullable)
    override fun captureStatus(): CaptureMode = status
    override fun capturedConstructor(): CapturedConstructorRef = constructor
    override fun lowerType(): TypeRef? = lower
    override fun isProjectionNotNull(): Boolean = false
}
