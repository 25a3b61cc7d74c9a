package unnamed

/**
 * The properties of a tracked page.
 */
object ParamMaps {
    /** A page's properties from two key/value pairs, e.g. its short and its long page name. */
    @JvmStatic
    fun pageParams(key1: String, value1: Any?, key2: String, value2: Any?): HashMap<String, Any?> =
        hashMapOf(key1 to value1, key2 to value2)
}
