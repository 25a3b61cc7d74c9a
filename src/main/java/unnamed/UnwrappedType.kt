package unnamed

/**
 * A type of the type checker (TrackingProvider.toNotNullType): its constructor and nullability.
 */
abstract class UnwrappedType {
    abstract fun typeConstructor(): TypeConstructorRef
    abstract fun isMarkedNullable(): Boolean
    abstract fun withNullability(nullable: Boolean): UnwrappedType
}
