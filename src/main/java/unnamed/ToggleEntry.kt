package unnamed

/**
 * A row with a toggle and the value its click hands on.
 */
class ToggleEntry(@JvmField val value: Any?)
