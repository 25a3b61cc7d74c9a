package unnamed

/**
 * An action run later.
 */
fun interface DeferredAction {
    fun execute()
}
