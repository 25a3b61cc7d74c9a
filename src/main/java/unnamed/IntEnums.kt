package unnamed

/**
 * Enum constants kept as ints 1..n (0 stands for none): the constants of an n-valued enum and
 * the ordinal of one.
 */
object IntEnums {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
