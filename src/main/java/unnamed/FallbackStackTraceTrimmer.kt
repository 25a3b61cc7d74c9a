package unnamed

/**
 * Keeps the first and last 512 frames of a longer trace and drops the middle.
 */
class FallbackStackTraceTrimmer : StackTraceTrimmer {
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        return elements.copyOfRange(0, 512) + elements.copyOfRange(elements.size - 512, elements.size)
    }
}
