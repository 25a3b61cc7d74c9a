package unnamed

/**
 * Supplies the items of a list.
 */
fun interface ItemSource<T> {
    fun items(): Iterator<T>
}

/**
 * A list's items read through their source, each time anew.
 */
class ItemSourceView<T>(@JvmField val source: ItemSource<T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = source.items()
}
