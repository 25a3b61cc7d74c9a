package unnamed

/** A simple name (of a member, parameter or enum entry). */
data class IdentifierName(val name: String) {
    fun asString(): String = name
}
