package unnamed

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.OrientationEventListener
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import de.galveno.FussballDE.R

/**
 * Shows a web page inside the app (embedded match videos of the video platforms): the address in
 * ARG_URL, an optional title in ARG_HEADER_TITLE.
 */
class WebViewFragment() : Fragment() {

    /** The page's views while the screen has its view (the web view a reload loads again). */
    @JvmField
    var binding: StageHeaderBinding? = null

    /** Switched on while a video plays full screen (FullscreenChromeClient), off again after. */
    @JvmField
    var orientationListener: OrientationEventListener? = null

    constructor(mode: Int) : this()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.web_view_fragment, container, false)
        val title = root.findViewById<TextView>(R.id.web_view_title)
        val header = arguments?.getString("ARG_HEADER_TITLE")
        title.text = header ?: ""
        title.visibility = if (header == null) View.GONE else View.VISIBLE
        val webView = root.findViewById<WebView>(R.id.web_view_content)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = FullscreenChromeClient(this)
        webView.webViewClient = WebViewClient()
        arguments?.getString("ARG_URL")?.let { webView.loadUrl(it) }
        binding = StageHeaderBinding(root as ViewGroup, null, null, title, 1).also {
            it.webView = webView
            it.customViewContainer = root.findViewById(R.id.web_view_custom_view_container)
        }
        return root
    }

    override fun onDestroyView() {
        (binding?.webView as? WebView)?.let {
            it.stopLoading()
            it.onPause()
            it.destroy()
        }
        binding = null
        super.onDestroyView()
    }
}
