package unnamed

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsReadyStatus

/**
 * App-wide setup steps run from MainActivity.onCreate.
 */
object AppSetup {

    /**
     * Waits for the consent SDK: onReady gets its ready status (whether consent must still be
     * collected), onFailure a ConsentInitError when the SDK could not start.
     */
    @JvmStatic
    fun initConsent(onReady: (UsercentricsReadyStatus) -> Unit, onFailure: (ConsentInitError) -> Unit) {
        Usercentrics.isReady(onReady) { error -> onFailure(ConsentInitError(error)) }
    }
}
