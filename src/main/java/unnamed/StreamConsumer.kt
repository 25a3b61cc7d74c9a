package unnamed

import java.io.IOException

/**
 * Takes the next `length` bytes of a source.
 */
interface StreamConsumer {
    @Throws(IOException::class)
    fun consume(source: ChunkSource, length: Int)
}
