package unnamed

/**
 * Kind 27 is a callback that takes an error and drops it (the consent SDK could not start; the
 * app goes on without the consent layer). Built from an analytics event, it is that event for
 * ApiClient.trackEvent: first the event type, second its properties, third its extra properties.
 */
class EventSink(private val kind: Int) : (Any?) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    constructor(event: AnalyticsEvent, properties: Map<String, Any?>?) : this(0) {
        first = event
        second = properties
    }

    override fun invoke(error: Any?) {
    }
}
