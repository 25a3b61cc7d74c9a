package unnamed

/**
 * Small string and check helpers of the tracking code.
 */
object Helpers {
    /**
     * A tracking location is a number from 1 on; 0 stands for none, which a tracking call does not
     * accept.
     */
    @JvmStatic
    fun checkLocation(location: Int, name: String) {
        if (location == 0) {
            throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }

    /** The page path: the prefix followed by the id, e.g. "verein_spielplan/-/id/" + "123". */
    @JvmStatic
    fun buildPath(prefix: String, id: String?): String = prefix + id

    @JvmStatic
    fun surround(before: String, text: String, after: String): String = before + text + after

    /** The error for a collection that was expected to be empty but holds the iterator's next element. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): IllegalArgumentException =
        IllegalArgumentException("Unexpected element: " + iterator.next())
}
