package unnamed

/** Holds one instance. */
class InstanceHolder(@JvmField val instance: Any?)
