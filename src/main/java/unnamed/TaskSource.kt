package unnamed

/**
 * The source a pending task's result comes from (AsyncEntryHolder's task constructor).
 */
interface TaskSource
