/*
 * Reads one value of type T from a file through a DataStore Serializer, falling back to the
 * serializer's default when the file does not exist. An AtomicBoolean closed flag lets close on
 * one thread stop reads started afterwards on another.
 */
package unnamed

import androidx.datastore.core.Serializer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileValueStore<T>(
    private val file: File,
    private val serializer: Serializer<T>,
) : ValueReadScope<T> {

    private val closed = AtomicBoolean(false)

    override suspend fun readFromFile(): T {
        // After close, every new read fails here with IllegalStateException; a read already past
        // this check still finishes.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // Opening or reading failed with a missing file: read again only if it exists now.
            if (file.exists()) {
                FileInputStream(file).use { serializer.readFrom(it) }
            } else {
                serializer.defaultValue
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
