package unnamed

/** What deserialized classes share: the storage of their lazy values. */
class DeserializationComponents(@JvmField val storage: LockingStorage)
