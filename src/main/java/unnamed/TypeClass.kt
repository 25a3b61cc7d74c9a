package unnamed

/**
 * Name rendering for the type renderer (TrackingProvider.renderType).
 */
object TypeClass {
    /** A name that is no plain identifier is quoted in backticks. */
    @JvmStatic
    fun renderName(name: ClassName): String {
        val text = name.text
        val plain = text.isNotEmpty() && (text[0].isLetter() || text[0] == '_') &&
            text.all { it.isLetterOrDigit() || it == '_' }
        return if (plain) text else "`$text`"
    }

    @JvmStatic
    fun renderFqName(segments: List<String>): String =
        segments.joinToString(".") { renderName(ClassName(it)) }

    /** Function0..FunctionN of the built-ins are regular function types; other names are none. */
    @JvmStatic
    fun functionKindOf(name: ClassNameRef): FunctionKind {
        val short = name.shortName().text
        return if (name.parent().fqName == BuiltinPackages.FUNCTIONS.fqName &&
            short.startsWith("Function") && short.removePrefix("Function").toIntOrNull() != null
        ) FunctionKind.REGULAR else FunctionKind.NONE
    }

    /**
     * A flexible type whose bounds differ in a mutability prefix ("Mutable") is shown as
     * "(Mutable)Name!"; null when the bounds match no such form.
     */
    @JvmStatic
    fun renderFlexibleType(
        lower: String,
        upper: String,
        lowerMatcher: (String) -> Boolean,
        upperMatcher: (String) -> Boolean,
        render: (String) -> String
    ): String? {
        if (!lowerMatcher(lower) || !upperMatcher(upper)) return null
        return render(lower)
    }
}
