package unnamed

/**
 * An immutable byte string; utf8 caches its text once known.
 */
class ImmutableBytes(@JvmField val data: ByteArray) {
    @JvmField
    var utf8: String? = null

    fun size(): Int = data.size

    override fun equals(other: Any?): Boolean = other is ImmutableBytes && other.data.contentEquals(data)

    override fun hashCode(): Int = data.contentHashCode()
}
