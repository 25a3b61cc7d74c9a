package unnamed

/** The entries of an enum class. */
interface EnumEntryList
