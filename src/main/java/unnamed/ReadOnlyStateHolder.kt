package unnamed

/** Read access to a [MutableStateHolder]. */
class ReadOnlyStateHolder(private val holder: MutableStateHolder) {
    fun currentValue(): Any? = holder.currentValue()
}
