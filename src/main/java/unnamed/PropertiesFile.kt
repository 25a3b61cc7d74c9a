package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.Properties

/**
 * Key-value pairs kept in a properties file named after the instance; each change is saved at
 * once.
 */
class PropertiesFile(directory: File, key: String, @JvmField val logger: MessageLogger?) {
    @JvmField
    val file = File(directory, "$key.properties")

    @JvmField
    val properties = Properties()

    fun save() {
        try {
            FileOutputStream(file).use { properties.store(it, null) }
        } catch (e: Throwable) {
            logger?.logError("Failed to save property file with path " + file.absolutePath + ", error stacktrace: " + e.stackTraceToString())
        }
    }

    fun putString(key: String, value: String) {
        properties.setProperty(key, value)
        save()
    }
}
