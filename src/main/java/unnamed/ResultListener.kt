package unnamed

/**
 * Told which choice a dialog or chooser ended with.
 */
interface ResultListener {
    fun onResult(which: Int)
}
