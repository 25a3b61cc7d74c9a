package unnamed

/** The entries of an enum class, by index. */
class EnumEntryListImpl(@JvmField val entries: List<Enum<*>>) : EnumEntryList {
    fun get(index: Int): Enum<*> = entries[index]
}
