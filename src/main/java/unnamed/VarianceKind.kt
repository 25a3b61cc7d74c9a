package unnamed

/**
 * The variance of a type argument or parameter.
 */
enum class VarianceKind {
    INV,
    IN,
    OUT
}
