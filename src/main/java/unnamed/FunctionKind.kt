package unnamed

/**
 * The kind of a built-in function type.
 */
enum class FunctionKind {
    REGULAR,
    SUSPEND,
    NONE
}
