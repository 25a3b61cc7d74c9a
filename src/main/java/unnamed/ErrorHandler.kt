package unnamed

/**
 * Told of a failure of the given kind, with its cause.
 */
interface ErrorHandler {
    fun handleFailure(i: Int, obj: Any?)
}
