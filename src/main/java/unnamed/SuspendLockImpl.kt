package unnamed

import kotlinx.coroutines.sync.Mutex

/** A lock that suspends instead of blocking. */
class SuspendLockImpl {
    private val mutex = Mutex()

    suspend fun lock() = mutex.lock()

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
