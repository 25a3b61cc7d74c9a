package unnamed

/**
 * Why a type is an error type.
 */
enum class ErrorTypeKind(val debugMessage: String) {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s")
}
