package unnamed

/**
 * A type of the type checker (TrackingProvider.toNotNullType): its constructor and nullability.
 */
abstract class UnwrappedType : TypeRef {
    abstract fun typeConstructor(): TypeConstructorRef
    abstract override fun isMarkedNullable(): Boolean
    abstract fun withNullability(nullable: Boolean): UnwrappedType
    override fun classifier(): Any? = typeConstructor().declarationDescriptor()
}
