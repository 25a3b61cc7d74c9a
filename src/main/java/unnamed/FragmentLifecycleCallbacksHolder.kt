package unnamed

/**
 * A callback registered with a fragment manager's dispatcher (ResponseDispatcher, kind 4), and
 * whether it also hears about fragments of child managers.
 */
class FragmentLifecycleCallbacksHolder(@JvmField val callback: FragmentViewTracker, @JvmField val recursive: Boolean)
