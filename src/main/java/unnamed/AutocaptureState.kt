package unnamed

/** Which automatic recordings are on. */
data class AutocaptureState(
    val sessions: Boolean,
    val appLifecycles: Boolean,
    val screenViews: Boolean,
    val deepLinks: Boolean,
    val interactions: Set<Any>
)
