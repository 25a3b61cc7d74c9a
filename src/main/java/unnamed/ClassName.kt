package unnamed

/**
 * A simple name (one segment of a qualified name).
 */
class ClassName(@JvmField val text: String) {
    override fun toString(): String = text

    fun asString(): String = text

    override fun equals(other: Any?): Boolean = other is ClassName && other.text == text

    override fun hashCode(): Int = text.hashCode()

    companion object {
        @JvmStatic
        fun identifier(name: String): ClassName = ClassName(name)
    }
}
