package unnamed

/** An int property of some owner, read and written through the owner. */
interface MutableIntProperty {
    fun get(owner: Any?): Any

    fun set(owner: Any?, value: Int)
}
