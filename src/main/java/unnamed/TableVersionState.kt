package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds either a [TableVersionSnapshot] or an array of per-table versions in a state flow.
 * Updates are retried until the compare-and-set succeeds.
 */
class TableVersionState {
    /**
     * The stored value is an IntArray (table-count constructor) or a TableVersionSnapshot (no-arg
     * constructor). Each method casts to one of them and throws on the other.
     */
    val state: MutableStateFlow<Any>

    constructor() {
        state = MutableStateFlow<Any>(SnapshotDefaults.INITIAL)
    }

    constructor(tableCount: Int) {
        state = MutableStateFlow<Any>(IntArray(tableCount))
    }

    /**
     * Collecting a state flow never completes normally.
     */
    suspend fun collect(collector: FlowCollector<Any>): Nothing {
        state.collect(collector)
    }

    val snapshot : TableVersionSnapshot
        get() =
            state.value as TableVersionSnapshot

    /**
     * Increments the version of every table whose index is in [tableIds].
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        // An empty set skips the update and emits nothing.
        if (tableIds.isNotEmpty()) {
            do {
                val current = state.value
                val versions = current as IntArray
                // Each attempt builds a new array. The array held in the flow is never changed in
                // place, so a failed compareAndSet means another writer won, and the loop rereads.
                // Indices outside the array are ignored.
                val updated = IntArray(versions.size)

                for (i in versions.indices) {
                    updated[i] = if (tableIds.contains(i)) versions[i] + 1 else versions[i]
                }
            } while (!state.compareAndSet(current, updated))
        }
    }

    /**
     * Replaces the current snapshot with [newState] where the current one allows it.
     */
    fun updateState(newState: TableVersionSnapshot) {
        do {
            val current = state.value
            val currentSnapshot = current as TableVersionSnapshot
            val next = when (currentSnapshot) {
                is ReplaceableSnapshot, SnapshotDefaults.INITIAL -> newState
                is VersionedSnapshot -> {
                    // Only a strictly higher version replaces the current one. With current
                    // version 3, a new version 3 is dropped and 4 is taken. A FinalSnapshot is
                    // never replaced.
                    if (newState.version > currentSnapshot.version) {
                        // state has advanced
                        newState
                    } else {
                        currentSnapshot
                    }
                }
                is FinalSnapshot -> currentSnapshot
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, next))
    }
}
