package unnamed

/** A [MemoizedFunction] computing each key once, under the storage's lock. */
class LockingMemoizedFunction(private val storage: LockingStorage, private val compute: (Any?) -> Any?) : MemoizedFunction {
    private val values = HashMap<Any?, Any?>()

    override fun invoke(key: Any?): Any? = synchronized(storage.lock) {
        if (values.containsKey(key)) values[key] else compute(key).also { values[key] = it }
    }
}
