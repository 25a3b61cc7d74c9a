package unnamed

import java.io.IOException

/**
 * A media container whose content does not have the expected form (AndroidUtils.requireTrue).
 */
class VorbisTagParsingException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun create(cause: Throwable?, message: String?): VorbisTagParsingException =
            VorbisTagParsingException(message, cause)
    }
}
