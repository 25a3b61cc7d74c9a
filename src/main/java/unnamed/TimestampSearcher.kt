package unnamed

/**
 * Searches a stream for the position of a timestamp.
 */
interface TimestampSearcher {
    fun readPsTimestamp(input: ByteInput, targetTimestamp: Long): SearchResult
    fun onSeekFinished()
}
