package unnamed

/** Makes memoized functions and lazy values that compute once per key under one lock. */
open class LockingStorage {
    @JvmField
    val lock = Any()

    fun createMemoizedFunction(compute: (Any?) -> Any?): MemoizedFunction = LockingMemoizedFunction(this, compute)

    fun createLazyValue(compute: () -> Any?): Lazy<Any?> = lazy(lock) { compute() }
}
