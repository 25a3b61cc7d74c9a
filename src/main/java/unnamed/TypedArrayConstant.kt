package unnamed

/** Constant of an array argument, with the type of its parameter. */
class TypedArrayConstant(@JvmField val value: List<*>, @JvmField val type: Any?)
