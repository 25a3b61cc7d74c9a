package unnamed

/**
 * The status code ranges an upload answer is sorted by.
 */
enum class HttpStatus(@JvmField val range: IntRange) {
    SUCCESS(200..299),
    BAD_REQUEST(400..400),
    TIMEOUT(408..408),
    PAYLOAD_TOO_LARGE(413..413),
    TOO_MANY_REQUESTS(429..429),
    FAILED(500..599)
}
