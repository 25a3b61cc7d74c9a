package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Initializes the store before anything is emitted. */
fun initializeOnStart(store: StoreImpl): suspend FlowCollector<*>.() -> Unit = {
    StoreImpl.initialize(store)
}

/** Waits for the initialization task, then collects every change of the store's source. */
fun collectChanges(store: StoreImpl): suspend CoroutineScope.() -> Unit = {
    store.initTask.value.awaitCompletion()
    FlowOps.latestOnly(store.getSource().changes()).collect(ChangeCollector(store, 0))
}

/** Reads the current state; a closed store keeps its cached state. */
fun readStateTask(store: StoreImpl): suspend CoroutineScope.() -> StoreState = {
    val cache = store.cache
    if (cache.currentState() is ClosedState) {
        // A closed store is not read again; its cached state is returned as is.
        cache.currentState()
    } else {
        (try {
            // Any Throwable from preparation becomes an error state instead of leaving the
            // coroutine.
            store.prepareRead()
            // null means preparation succeeded, so the elvis falls through to a fresh read.
            null
        } catch (e: Throwable) {
            // a failed preparation becomes an error state without a version
            ReadErrorState(e, -1)
        }) ?: StoreImpl.readState(store, false)
    }
}
