package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the analytics pipeline runs its work on. */
class AnalyticsContext(@JvmField val storageDispatcher: CoroutineDispatcher)
