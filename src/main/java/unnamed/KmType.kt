/*
 * Holds a mutable type description with value equality: equals compares every field, while
 * hashCode mixes only a subset.
 */
package unnamed

class KmType(
    var a: Int,
) {
    /**
     * lateinit: hashCode, and equals after a matches, throw UninitializedPropertyAccessException
     * until classifier is assigned.
     */
    lateinit var classifier: TypeClassifier
    val c: ArrayList<Any> = ArrayList(0)
    var d: KmType? = null
    var e: KmType? = null
    var f: TypeUpperBound? = null
    val g = TypeExtensions.all().map { TypeExtension() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return other is KmType && a == other.a && classifier == other.classifier && c == other.c && e == other.e && d == other.d && f == other.f && g == other.g
    }

    /**
     * Only a, classifier and c are mixed in, which equal objects always share, so the equals
     * contract holds.
     */
    override fun hashCode(): Int {
        var result = a
        result = result * 31 + classifier.hashCode()
        result = result * 31 + c.hashCode()
        return result
    }
}
