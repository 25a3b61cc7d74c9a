package unnamed

/** Holds a value that can be replaced. */
class MutableStateHolder(@Volatile private var value: Any?) {
    fun currentValue(): Any? = value

    fun update(newValue: Any?) {
        value = newValue
    }
}
