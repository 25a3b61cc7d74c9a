package unnamed

/**
 * The transforms the signature and type renderers join their parts with.
 */
object RendererLambdas {
    /**
     * Value and context parameters render alike: only the parameter's type, in simple form,
     * without its name.
     */
    @JvmField
    val VALUE_PARAMETER: (Any?) -> CharSequence =
        { TrackingProvider.renderTypeSimple((it as ParameterLike).type) }

    @JvmField
    val CONTEXT_PARAMETER: (Any?) -> CharSequence =
        { TrackingProvider.renderTypeSimple((it as ParameterLike).type) }

    /**
     * Strips every Mutable, then wraps the result: MutableList<String> becomes List<String>, then
     * (Mutable)List<String>!.
     */
    @JvmField
    val FLEXIBLE_BOUNDS: (String) -> String = { "(Mutable)" + it.replace("Mutable", "") + "!" }

    @JvmField
    val NAME_SEGMENT: (String) -> CharSequence = { TypeClass.renderName(ClassName(it)) }
}
