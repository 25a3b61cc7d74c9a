package unnamed

/**
 * The name rendered for a class whose own name can't be shown.
 */
object SpecialNames {
    @JvmField
    val FALLBACK = ClassNameRef("<no name provided>")
}
