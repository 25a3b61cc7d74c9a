/*
 * Holds one shared string, "OkHttp", as a static field Java code can read.
 */
package unnamed

object InternalUtil {
    @JvmField
    val okHttpName = "OkHttp"
}
