// Stand-in for the ad-quality (malvertising scan) SDK (com.lorvemex.android.sdk, not served; ad
// networks are not rebuilt): the SDK types the app's code names under generic names in unnamed.
// The stand-in scans nothing, so no detection is ever reported to a ScanListener.
package unnamed

/** Receives one scan result: a ConsentEntry of the scanned WebView and its NamedValue. */
fun interface ScanResultCallback<T> {
    fun call(result: T)
}

/** The app's listener for detections in scanned ad views. */
class ScanListener(@JvmField val callback: ScanResultCallback<ConsentEntry>)

/** The settings of one SDK instance: the listener it reports to and its scan settings. */
class ScanSettings(@JvmField val listener: ScanListener, @JvmField val settings: com.lorvemex.android.sdk.z)

/** A detection: which rule fired, where the content came from, and whether it was blocked. */
class SettleState(@JvmField val blocked: Boolean, @JvmField val origin: Any?, @JvmField val ruleId: Any?)

/** Where detected content came from. */
class ContentOrigin(@JvmField val name: String)

/** An error the SDK reports. */
open class FailureCause(message: String?, cause: Throwable?) : Exception(message, cause)

class SdkError(message: String?, cause: Throwable?) : FailureCause(message, cause) {
    companion object {
        /** The class's code word, read where such an error is about to be made; always 0. */
        const val CODE = 0
    }
}

object ErrorFactory {
    @JvmStatic
    fun fromThrowable(error: Throwable): SdkError = SdkError(error.message ?: error.toString(), error)
}

/** A report for the SDK's report service: its source, the property and the message. */
class ScanEvent(@JvmField val source: String?, @JvmField val propertyId: String?, @JvmField val message: String?)

/** A result of a type the SDK does not know. */
class UnexpectedResultException : RuntimeException()
