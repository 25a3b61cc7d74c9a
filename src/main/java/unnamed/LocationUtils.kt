package unnamed

/**
 * Tracking locations: location n (from 1 on) is the kind n - 1 that the tracking calls branch on.
 */
object LocationUtils {
    @JvmStatic
    fun locationKind(location: Int): Int = location - 1

    /** The page path from its parts, e.g. "mannschaft/-/saison/", season, "/team-id/", id. */
    @JvmStatic
    fun buildPath(vararg parts: String?): String = parts.joinToString("")
}
