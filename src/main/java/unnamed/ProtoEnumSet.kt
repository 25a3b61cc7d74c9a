package unnamed

/** Finds an enum value by its number. */
interface ProtoEnumSet {
    fun forNumber(number: Int): Any?
}
