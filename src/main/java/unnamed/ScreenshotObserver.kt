package unnamed

import android.app.Fragment
import android.os.Environment
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Watches the device's screenshot folder while a match screen is shown (its host): a new
 * screenshot is reported to the taken listener, which may offer it for sharing through the share
 * listener.
 */
class ScreenshotObserver private constructor(val folder: File) {
    var host: Fragment? = null
    var takenListener: ScreenshotTakenListener? = null
    var shareListener: ScreenshotShareListener? = null
    val handler = Handler(Looper.getMainLooper())

    val fileObserver: FileObserver = object : FileObserver(folder.path, CLOSE_WRITE) {
        override fun onEvent(event: Int, path: String?) {
            val file = path?.let { File(folder, it) } ?: return
            handler.post {
                if (host != null) {
                    takenListener?.onScreenshotTaken(file, shareListener)
                }
            }
        }
    }

    companion object {
        private var instance: ScreenshotObserver? = null

        @JvmStatic
        fun getInstance(): ScreenshotObserver {
            return instance ?: ScreenshotObserver(
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")
            ).also { instance = it }
        }
    }
}
