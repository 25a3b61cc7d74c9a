package unnamed

/** A value parameter of an annotation class, with its type. */
class ParameterNodeImpl(@JvmField val name: IdentifierName, @JvmField val type: Any?)
