package unnamed

/**
 * A callable's parameter as the signature renderer reads it.
 */
interface ParameterLike {
    val kind: ParameterKind
    val type: TypeRef
}
