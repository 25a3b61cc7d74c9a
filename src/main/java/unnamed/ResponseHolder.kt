package unnamed

/**
 * An HTTP answer: status code, body, headers and status message.
 */
class ResponseHolder(
    @JvmField val code: Int,
    @JvmField val body: String?,
    @JvmField val headers: Map<String, List<String>>,
    @JvmField val message: String?
)
