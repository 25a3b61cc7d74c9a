package unnamed

/** A function that keeps the result of each argument. */
interface MemoizedFunction {
    fun invoke(key: Any?): Any?
}
