package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Completed once; tells whether it is. */
class CompletionSignal {
    private val deferred = CompletableDeferred<Unit>()

    fun isCompleted(): Boolean = deferred.isCompleted

    fun complete(value: Unit): Boolean = deferred.complete(value)
}
