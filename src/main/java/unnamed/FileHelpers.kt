package unnamed

import java.io.File

/**
 * File system helpers.
 */
object FileHelpers {
    /**
     * Creates the directory with its parents when it is missing.
     */
    @JvmStatic
    fun ensureDirectory(directory: File) {
        if (!directory.exists()) {
            directory.mkdirs()
        }
    }
}
