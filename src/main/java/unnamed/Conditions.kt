/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package unnamed

object Conditions {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }
}
