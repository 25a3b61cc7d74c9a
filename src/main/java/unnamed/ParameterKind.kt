package unnamed

/**
 * What a callable's parameter is: a receiver, a value parameter or a context parameter.
 */
enum class ParameterKind {
    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE,
    CONTEXT
}
