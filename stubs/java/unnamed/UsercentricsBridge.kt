// Stand-in for the consent-management SDK's WebView bridge (not rebuilt): the object web pages
// reach as "ucMobileSdk" to read the consent decisions taken in the app, as JSON.
package unnamed

import android.webkit.JavascriptInterface
import com.usercentrics.sdk.Usercentrics
import org.json.JSONArray
import org.json.JSONObject

class UsercentricsBridge {
    @JavascriptInterface
    fun getUserSessionData(): String {
        val consents = JSONArray()
        runCatching { Usercentrics.instance.getConsents() }.getOrDefault(emptyList()).forEach {
            consents.put(JSONObject().put("templateId", it.templateId).put("status", it.status))
        }
        return JSONObject().put("consents", consents).toString()
    }
}
