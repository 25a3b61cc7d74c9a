/*
 * Compares with Kotlin's null-safe equals, so two nulls are equal.
 */
package unnamed

object ValueUtils {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
