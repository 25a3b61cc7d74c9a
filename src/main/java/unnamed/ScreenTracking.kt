package unnamed

/**
 * Sends a page view with its properties to the analytics client.
 */
object ScreenTracking {
    @JvmStatic
    fun track(pageName: String, properties: HashMap<String, Any?>, client: ApiClient) {
        client.trackScreen(TrackingPage(pageName, properties))
    }
}
