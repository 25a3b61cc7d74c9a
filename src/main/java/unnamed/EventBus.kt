package unnamed

import java.util.concurrent.Executor

/**
 * Something events can be subscribed on (AsyncEntryHolder's messaging constructor).
 */
interface EventSubscriber

/**
 * Delivers events to the handlers subscribed to them, on the executor given at subscription.
 */
interface EventBus : EventSubscriber {
    val defaultExecutor: Executor

    fun subscribe(executor: Executor, handler: DataCollectionChangeHandler)
}

/**
 * Hears that the app's data-collection default changed (AsyncEntryHolder.ensureInitialized).
 */
class DataCollectionChangeHandler(@JvmField val kind: Int)
