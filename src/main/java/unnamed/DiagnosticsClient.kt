package unnamed

/** Diagnostic tags sent with the analytics SDK's reports. */
class DiagnosticsClient {
    @JvmField
    val tags = LinkedHashMap<String, String>()

    fun setTag(name: String, value: String) {
        tags[name] = value
    }
}
