package unnamed

/**
 * Matches the upper bound of a flexible type against its lower bound: kind 0 tests the name
 * with "Mutable" dropped, kind 1 the nullability mark.
 */
class FlexibleTypeMatcher(private val lower: String, private val kind: Int) : (String) -> Boolean {
    override fun invoke(upper: String): Boolean = when (kind) {
        0 -> lower.replace("Mutable", "") == upper.removeSuffix("?").replace("Mutable", "")
        else -> upper.endsWith("?")
    }
}
