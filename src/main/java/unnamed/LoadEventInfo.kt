package unnamed

/** One load of media data: what was requested and how long it took. */
class LoadEventInfo(@JvmField val uri: String?, @JvmField val elapsedRealtimeMs: Long, @JvmField val bytesLoaded: Long)
