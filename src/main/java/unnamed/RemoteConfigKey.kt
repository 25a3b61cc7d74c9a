package unnamed

/** The parts of the remote configuration one can subscribe to. */
enum class RemoteConfigKey {
    AUTOCAPTURE
}
