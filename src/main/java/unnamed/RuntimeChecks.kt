package unnamed

object RuntimeChecks {
    /** The map as a mutable map of property names to values. */
    @JvmStatic
    fun toPropertyMap(map: MutableMap<String, Any?>): MutableMap<String, Any?> = map
}
