/*
 * Builds error types: createErrorType formats the kind's debug message with the given parameters
 * and wraps the text in a constructor with no declaration, parameters or supertypes that is not
 * denotable.
 */
package unnamed

/**
 * Error types: a type whose constructor names what went wrong.
 */
object ErrorTypes {
    class ErrorTypeConstructor(@JvmField val kind: ErrorTypeKind, @JvmField val debugName: String) : ClassicTypeConstructor {
        override fun declarationDescriptor(): Any? = null
        override fun parameters(): List<TypeParameterRef> = emptyList()
        override fun supertypes(): Collection<TypeRef> = emptyList()
        override fun isDenotable(): Boolean = false
        override fun toString(): String = debugName
    }

    /**
     * With INTERSECTION_OF_ERROR_TYPES and "A, B" the debug name, which toString returns, becomes
     * "Intersection of error types A, B".
     */
    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, vararg formatParams: String): SimpleType =
        SimpleTypeImpl(ErrorTypeConstructor(kind, String.format(kind.debugMessage, *formatParams)), emptyList(), false)
}
