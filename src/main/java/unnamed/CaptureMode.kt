package unnamed

/**
 * Why a type argument was captured.
 */
enum class CaptureMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
