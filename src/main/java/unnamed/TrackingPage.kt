package unnamed

/**
 * An analytics page view: the page name (path segments after the first are key/value pairs, the
 * last segment is the screen name) and the page's properties.
 */
class TrackingPage(val pageName: String, @JvmField val properties: HashMap<String, Any?>)
