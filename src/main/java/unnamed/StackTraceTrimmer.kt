package unnamed

/**
 * Shortens a stack trace that is too long to report.
 */
interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
