/*
 * Passes constructor and arguments through to the wrapped type while always reporting itself as
 * non-nullable; asking for a nullable copy drops the wrapper and returns the original made
 * nullable.
 */
package unnamed

/**
 * A definitely non-null type ("T & Any") over the original type.
 */
class NotNullType(@JvmField val original: UnwrappedType, @JvmField val useCorrectedNullability: Boolean) : UnwrappedType(), SimpleTypeRef {
    override fun typeConstructor(): TypeConstructorRef = original.typeConstructor()
    override fun isMarkedNullable(): Boolean = false
    override fun arguments(): List<*> = original.arguments()
    override fun withNullability(nullable: Boolean): UnwrappedType =
        if (nullable) original.withNullability(true) else this
}
