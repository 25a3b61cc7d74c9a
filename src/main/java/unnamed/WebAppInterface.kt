package unnamed

import android.webkit.JavascriptInterface
import com.amplitude.android.Timeline

// Interface zum Java-Script
internal class WebAppInterface {
    @JavascriptInterface
    fun getDeviceId(): String? {
        return AnalyticsHolder.instance.analytics().identity.deviceId
    }

    @JavascriptInterface
    fun getUserId(): String? {
        return AnalyticsHolder.instance.analytics().identity.userId
    }

    @JavascriptInterface
    fun getSessionId(): Long {
        return (AnalyticsHolder.instance.analytics().timeline as Timeline).z.get()
    }

    /**
     * Always true, so a page can tell it runs inside the app's WebView.
     */
    @JavascriptInterface
    fun isWebview(): Boolean {
        return true
    }


}
