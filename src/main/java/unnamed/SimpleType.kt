package unnamed

/**
 * A type that is not flexible; it stands for its own argument list.
 */
abstract class SimpleType : UnwrappedType(), SimpleTypeRef, TypeArgumentListRef {
    abstract override fun withNullability(nullable: Boolean): SimpleType
}

/**
 * A simple type made of a constructor, its arguments and its nullability.
 */
class SimpleTypeImpl(
    @JvmField val constructor: TypeConstructorRef,
    @JvmField val typeArguments: List<TypeArgumentRef>,
    @JvmField val markedNullable: Boolean
) : SimpleType() {
    override fun typeConstructor(): TypeConstructorRef = constructor
    override fun arguments(): List<*> = typeArguments
    override fun isMarkedNullable(): Boolean = markedNullable
    override fun withNullability(nullable: Boolean): SimpleType =
        if (nullable == markedNullable) this else SimpleTypeImpl(constructor, typeArguments, nullable)
    override fun toString(): String = constructor.toString() + (if (markedNullable) "?" else "")
}
