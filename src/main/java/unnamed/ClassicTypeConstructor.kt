package unnamed

/**
 * A type constructor of the type checker: its parameters and supertypes, and what kind of
 * constructor it is.
 */
interface ClassicTypeConstructor : TypeConstructorRef {
    fun parameters(): List<TypeParameterRef>
    fun supertypes(): Collection<TypeRef>
    fun isDenotable(): Boolean
    fun isFinalClass(): Boolean = false
    fun isIntegerLiteral(): Boolean = false
    fun possibleIntegerTypes(): Collection<TypeRef> = emptyList()
}
