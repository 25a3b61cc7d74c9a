package unnamed

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * A cache file's sink that never throws: after the first I/O failure it reports the failure once
 * and drops everything written after it (AsyncEntryHolder.openEntry).
 */
class FaultHidingSource(delegate: Sink, private val onError: SinkErrorHandler) : ForwardingSink(delegate) {
    private var hasErrors = false

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onError.onException(e)
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        if (hasErrors) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onError.onException(e)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (hasErrors) {
            try {
                super.close()
            } catch (e: IOException) {
            }
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onError.onException(e)
        }
    }
}

/**
 * Detaches the cache editor whose file could not be written, under the cache's lock.
 */
class SinkErrorHandler(
    @JvmField val cache: EntryDiskCache,
    @JvmField val editor: AsyncEntryHolder,
    @JvmField val kind: Int
) {
    fun onException(e: IOException) {
        synchronized(cache) {
            editor.detach()
        }
    }
}
