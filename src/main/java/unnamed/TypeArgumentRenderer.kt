package unnamed

/**
 * Renders one type argument: a star, or the argument's type.
 */
class TypeArgumentRenderer(private val topLevel: Boolean) : (Any?) -> CharSequence {
    override fun invoke(argument: Any?): CharSequence = when (argument) {
        null -> "*"
        is TypeRef -> TrackingProvider.renderType(argument, topLevel)
        else -> argument.toString()
    }
}
