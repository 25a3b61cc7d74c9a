/*
 * Exposes the Amplitude device id, user id and session id to JavaScript once registered on a
 * WebView. `isWebview` always returns true, so the page can tell it runs in the app.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.amplitude.android.Timeline

// Interface zum Java-Script
internal class WebAppInterface {
    @JavascriptInterface
    fun getDeviceId(): String? {
        return ApiClient.DEFAULT.amplitude.store.deviceId
    }

    @JavascriptInterface
    fun getUserId(): String? {
        return ApiClient.DEFAULT.amplitude.store.userId
    }

    @JavascriptInterface
    fun getSessionId(): Long {
        return (ApiClient.DEFAULT.amplitude.timeline as Timeline).sessionId
    }

    @JavascriptInterface
    fun isWebview(): Boolean {
        return true
    }


}
