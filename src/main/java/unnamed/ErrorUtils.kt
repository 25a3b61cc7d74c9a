package unnamed

/**
 * Errors that must never be swallowed.
 */
object ErrorUtils {
    /**
     * Rethrows errors of the virtual machine and of linking; any other throwable returns.
     */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) {
            throw t
        }
    }
}
