package unnamed

/**
 * A callback that takes an error and drops it (kind 27: the consent SDK could not start; the app
 * goes on without the consent layer).
 */
class EventSink(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
    }
}
