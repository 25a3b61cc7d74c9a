package unnamed

/** Reads one event file's content. */
interface EventFileReader {
    fun readFile(path: String): String
}
