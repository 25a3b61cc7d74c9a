package unnamed

/**
 * A declaration and the source it was read from.
 */
interface DeclarationHolder {
    val source: Any?
}
