package unnamed

/**
 * A simple name (one segment of a qualified name).
 */
class ClassName(@JvmField val text: String) {
    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun identifier(name: String): ClassName = ClassName(name)
    }
}
