package unnamed

/**
 * The custom keys a crash report carries, at most maxEntries of them (AsyncEntryHolder.offerEntry).
 */
class KeyValueMap(private val maxEntries: Int) {
    @JvmField
    val entries: MutableMap<String, String?> = HashMap()

    /**
     * Sets key to value. False when nothing changed: the value was already there, or the map is
     * full and the key is new.
     */
    @Synchronized
    fun update(key: String, value: String?): Boolean {
        if (entries.containsKey(key)) {
            if (entries[key] == value) {
                return false
            }
        } else if (entries.size >= maxEntries) {
            return false
        }
        entries[key] = value
        return true
    }
}
