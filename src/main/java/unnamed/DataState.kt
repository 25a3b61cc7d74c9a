package unnamed

/** What a data store read: its data, or the failure. */
open class DataState(@JvmField val value: Any?, @JvmField val version: Int)
