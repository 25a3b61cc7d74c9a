package unnamed

/**
 * A function as the signature renderer (TrackingProvider.renderFunction) reads it.
 */
interface FunctionRef : CallableLike {
    val name: String
    val returnType: TypeRef
}
