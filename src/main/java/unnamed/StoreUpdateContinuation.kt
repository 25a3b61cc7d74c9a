/*
 * Two suspend helpers on ValueStore. The first reads the value and bumps a version counter,
 * falling back to a write on failure. The second runs a block on a snapshot and writes its result
 * back only when the result changed.
 */
package unnamed

suspend fun ValueStore.storeUpdate0(source: ObjectHolder, target: IntHolder) {
    try {
        source.value = readValue()
        target.value = (versionCounter().increment() as Number).toInt()
    } catch (_: ExceptionBase) {
        target.value = (write(source.value, true) as Number).toInt()
    }
}

suspend fun ValueStore.storeUpdate1(context: CoroutineContext, block: BiFunction): Any? {
    val store = readSnapshot(true) as Snapshot
    val newValue = runInContext(context, SuspendTask(block, store, null))
    // The stored value must not have been changed in place while the block ran
    if ((store.value?.hashCode() ?: 0) != store.hash) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // An equal result skips the write, so a block that returns the same value causes no store
    // update.
    if (store.value != newValue) {
        write(newValue, true)
    }
    return newValue
}
