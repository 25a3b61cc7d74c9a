package unnamed

/**
 * A flexible type (from Java): a lower and an upper bound.
 */
abstract class FlexibleTypeImpl(@JvmField val lowerBound: UnwrappedType, @JvmField val upperBound: UnwrappedType) : UnwrappedType() {
    override fun typeConstructor(): TypeConstructorRef = lowerBound.typeConstructor()
    override fun isMarkedNullable(): Boolean = lowerBound.isMarkedNullable()
}
