package unnamed

import android.view.Window
import androidx.core.view.WindowCompat
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsReadyStatus

/**
 * App-wide setup steps run from MainActivity.onCreate.
 */
object AppSetup {

    /**
     * Lets the content reach under the system bars; the main screen's insets listener then pads it
     * clear of them.
     */
    @JvmStatic
    fun configureWindow(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Waits for the consent SDK: onReady gets its ready status (whether consent must still be
     * collected), onFailure a ConsentInitError when the SDK could not start.
     */
    @JvmStatic
    fun initConsent(onReady: (UsercentricsReadyStatus) -> Unit, onFailure: (ConsentInitError) -> Unit) {
        Usercentrics.isReady(onReady) { error -> onFailure(ConsentInitError(error)) }
    }
}
