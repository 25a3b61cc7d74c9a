package unnamed

/** A data store whose state is read once and then kept in memory. */
abstract class DataStoreImpl {
    @JvmField
    val inMemoryCache = Cache()

    abstract fun coordinator(): Coordinator

    /** Reads the stored state; with [requireLock] under the coordinator's lock. */
    abstract suspend fun readState(requireLock: Boolean): DataState

    /** The state last read. */
    class Cache {
        @Volatile
        @JvmField
        var current: DataState? = null

        /** Keeps [state] unless a newer version is held already. */
        fun tryUpdate(state: DataState) {
            val held = current
            if (held == null || held.version <= state.version) {
                current = state
            }
        }
    }

    /** Serialises reads and writes of one store. */
    open class Coordinator {
        private val lock = SuspendLockImpl()

        suspend fun lock(block: MigrationBlock): Any? {
            lock.lock()
            try {
                return block.invoke()
            } finally {
                lock.unlock(null)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun readState(dataStore: DataStoreImpl, requireLock: Boolean): DataState = dataStore.readState(requireLock)
    }
}
