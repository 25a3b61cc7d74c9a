package unnamed

/**
 * What a timestamp search found: type 0 the target's byte position, -1 a first timestamp already
 * past the target, -2 only timestamps below it, -3 no timestamp at all.
 */
class SearchResult(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val bytePosition: Long) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE = SearchResult(-3, -9223372036854775807L, -1L)
    }
}
