package unnamed

/**
 * Reports each fragment that comes on screen as a view event, while tracking is enabled.
 */
class FragmentViewTracker(
    @JvmField val track: (String, Map<String, Any?>) -> Unit,
    @JvmField val logger: MessageLogger,
    @JvmField val isEnabled: () -> Boolean
)
