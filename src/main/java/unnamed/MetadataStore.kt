package unnamed

/**
 * A crash report's user data store (AsyncEntryHolder.offerEntry): the workers its writes run on.
 */
class MetadataStore(@JvmField val workers: Any?)

/**
 * The crash reporter's workers: the one for disk writes.
 */
class WorkerSet(@JvmField val diskWorker: Any?)
