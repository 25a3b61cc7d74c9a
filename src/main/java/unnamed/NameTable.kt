package unnamed

/** The strings a serialized class refers to by index. */
class NameTable(@JvmField val strings: List<String>)
