package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps web pages (http, https) of a legal page in its web view; any other link (mail, phone, store)
 * goes to the app that handles it.
 */
class LegalWebViewClient(private val fragment: LegalWebViewFragment) : WebViewClient() {
    @Deprecated("still called by the platform below API 24")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false
        }
        try {
            fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
        return true
    }
}
