package unnamed

/** The analytics event files: rollover closes the file being written so it can be read. */
interface EventStorage {
    val fileStore: EventFileReader

    suspend fun rollover()

    fun readEventFiles(): List<Any?>

    fun releaseFile(path: String)

    fun removeFile(path: String): Boolean
}
