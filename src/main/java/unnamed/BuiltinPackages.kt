package unnamed

/**
 * The package of the built-in function types (Function0, Function1, ...).
 */
object BuiltinPackages {
    @JvmField
    val FUNCTIONS = ClassNameRef("kotlin")
}
