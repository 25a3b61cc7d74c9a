package unnamed

/**
 * Something a toggle switches on and off.
 */
interface ToggleTarget {
    fun setActive(active: Boolean)
}
