package unnamed

/**
 * A type's constructor; its declaration is a class or a type parameter (TypeParameterMarker).
 */
interface TypeConstructorRef {
    fun declarationDescriptor(): Any?
}
