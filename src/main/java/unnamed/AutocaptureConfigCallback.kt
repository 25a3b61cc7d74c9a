/*
 * Merges a remote settings map into the autocapture state in the controller's holder by storing an
 * updated copy of the current value.
 */
package unnamed

/** Applies remote autocapture settings to the controller's state holder (kind 0). */
class AutocaptureConfigCallback(@JvmField val owner: AppSessionController, @JvmField val kind: Int) : (Map<String, Any?>) -> Unit {
    override fun invoke(config: Map<String, Any?>) {
        val holder = owner.tertiary as MutableStateHolder
        val current = holder.currentValue() as AutocaptureState
        // A missing or null key keeps the current flag, and a value that is not a Boolean throws
        // ClassCastException. The remote key pageViews sets screenViews, and interactions carries
        // over unchanged.
        holder.update(
            current.copy(
                sessions = config["sessions"] as Boolean? ?: current.sessions,
                appLifecycles = config["appLifecycles"] as Boolean? ?: current.appLifecycles,
                screenViews = config["pageViews"] as Boolean? ?: current.screenViews,
                deepLinks = config["deepLinks"] as Boolean? ?: current.deepLinks
            )
        )
    }
}
