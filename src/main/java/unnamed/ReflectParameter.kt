package unnamed

/**
 * A parameter of a function read by reflection: its place in the argument list and whether it
 * has a default value or takes varargs.
 */
interface ReflectParameter : ParameterLike {
    val index: Int
    val isOptional: Boolean
    val isVararg: Boolean
}
