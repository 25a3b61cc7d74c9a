package unnamed

/** A composite media source's own event dispatchers. */
class MediaSourceHolder(@JvmField val eventDispatcher: Any, @JvmField val drmEventDispatcher: Any)
