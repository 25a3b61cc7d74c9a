package unnamed

/**
 * Told when a piece of work is complete.
 */
interface CompletionListener {
    fun onComplete()
}
