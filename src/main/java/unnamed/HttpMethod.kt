package unnamed

/**
 * The HTTP method of a Request.
 */
enum class HttpMethod {
    GET,
    POST
}
