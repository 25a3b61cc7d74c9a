package unnamed

import com.lorvemex.android.sdk.Result

/**
 * A value as an SDK error describes it (AndroidUtils.createDecodingError): representation() gives
 * its text, or the error that kept it from being built.
 */
class ValueRepresentation(@JvmField val value: Any?) {
    fun representation(): Result =
        try {
            Result.Success(value.toString())
        } catch (e: Exception) {
            Result.Failure(RepresentationError(e))
        }
}

/**
 * Why a value's text could not be built.
 */
class RepresentationError(@JvmField val cause: Throwable) {
    override fun toString(): String = cause.toString()
}

/**
 * Where decoding failed: the value decoding started from and the path of keys and indexes down to
 * the failing value.
 */
class DecodingBacktrace(@JvmField val root: ValueRepresentation, @JvmField val path: List<Any>)

/**
 * Writes one step of a decoding path.
 */
object BacktraceElementFormatter {
    @JvmField
    val DESCRIBE: (Any) -> CharSequence = { it.toString() }
}
