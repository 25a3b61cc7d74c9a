package unnamed

import java.io.IOException

/**
 * A source read in chunks into a caller's array.
 */
interface ChunkSource {
    @Throws(IOException::class)
    fun read(target: ByteArray, offset: Int, length: Int)

    @Throws(IOException::class)
    fun close()
}
