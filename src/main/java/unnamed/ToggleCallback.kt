package unnamed

/**
 * Told when a toggle was used.
 */
interface ToggleCallback {
    fun onToggle()
}
