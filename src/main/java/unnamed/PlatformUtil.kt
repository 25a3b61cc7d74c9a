package unnamed

import android.os.Build

/**
 * The platform level and shared constants of the media readers.
 */
object PlatformUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmField
    val EMPTY_BYTE_ARRAY = ByteArray(0)
}
