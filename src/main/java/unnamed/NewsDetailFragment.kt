/*
 * Shows a news article in a WebView with ad placements and tracking. newInstance stores the
 * arguments; onCreateView reads them, sets up the header ad, share button, JavaScript bridges and
 * tracking properties, then loads the page, through a proxy when one is configured and with the
 * URL rewritten to a premium path where the rules allow. onAttach requests an interstitial, and
 * onResume sends a page event for sticky news. sticky and atTop are filled only from the arguments
 * in onCreateView, so onResume and toPremiumUrl need it to have run with arguments set.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import com.google.android.gms.ads.MobileAds
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.global.views.advertising.AdFactory
import de.galveno.FussballDE.global.views.advertising.AdLocation
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement

class NewsDetailFragment : FragmentWithAdvertisement() {
    var atTop: Boolean? = null
    lateinit var adView: AdViewWrapper
    var sticky: Boolean? = null
    var newsTitle: String? = null
    var url: String? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getArguments()?.let {
            url = it.getString("URL")
            // getBoolean returns false for a missing key, so whenever arguments exist, sticky and
            // atTop are non-null.
            sticky = it.getBoolean("SHOULD_SHOW_NEWS_STICKY")
            atTop = it.getBoolean("NEWS_TOP_ARG")
            newsTitle = it.getString("NEWS_TITLE_ARG")
        }
        savedInstanceState?.let {
            // Only url and title are restored from saved state; sticky and atTop always come from
            // the arguments.
            if (it.containsKey("URL")) url = it.getString("URL")
            if (it.containsKey("NEWS_TITLE_ARG")) newsTitle = it.getString("NEWS_TITLE_ARG")
        }

        val view = inflater!!.inflate(R.layout.news_details_fragment, container, false)

        val header = view.findViewById<FrameLayout>(R.id.header)
        if (sticky!!) {
            // Only sticky news also gets a bottom ad.
            advertisementLivecycleHelper.setStickyBottomAdLocation(AdLocation.NEWS_DETAIL_STICKY_BOTTOM, true)
        }
        adView = advertisementLivecycleHelper.createAd(AdLocation.NEWS_DETAIL_SPONSORING, null)

        // Any existing header content is replaced by the sponsoring ad.
        header.removeAllViews()
        header.addView(adView)

        val shareButton = view.findViewById<ImageButton>(R.id.headerSearchIcon)
        shareButton.visibility = View.VISIBLE
        shareButton.setImageResource(R.drawable.header_share)
        shareButton.setOnClickListener(ButtonClickAction(this, 21))

        val webView = view.findViewById<WebView>(R.id.webview)

        webView.webChromeClient = WebChromeClient()
        // JavaScript and DOM storage are turned on before the bridges below are added and the page
        // loads.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(WebAppInterface(), "AmplitudeAppBridge")

        if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)

        val title = newsTitle
        val mapOf: LinkedHashMap<String, Any?> = linkedMapOf(
            Pair("seitenname_lang", "news"),
            Pair("seitenname_kurz", "news"),
            Pair("channel", "news"),
            Pair("seite", "news"),
            Pair("news_url", url)
        )
        // A title is added only when it is present and not empty.
        if (title != null && !title.isEmpty()) {
            mapOf["news_title"] = title
        }
        val tracker: ApiClient = ApiClient.DEFAULT
        mapOf["source_qualifier"] = ApiClient.userAgent()
        (tracker.secondary as EnrichmentPlugin).extraProperties = mapOf
        // Reading the property forces ConsentHandler's initialization before the consent bridge is
        // added.
        ConsentHandler.options
        webView.addJavascriptInterface(UsercentricsBridge(), "ucMobileSdk")
        MobileAds.registerWebView(webView)
        webView.webViewClient = DetailWebViewClient(this);
        NetworkRequester.getInstance(getActivity())
        // NetworkRequester.getInstance is called before its environment is read.
        if (NetworkRequester.environment.proxyEnabled) {
            PermissionChecker.setProxy(webView, MainActivity.instance.javaClass.getName())
            val headers: MutableMap<String, String> = HashMap<String, String>()
            NetworkRequester.getInstance(getActivity())
            headers["Proxy-Authorization"] =
                "Basic " + NetworkRequester.environment.proxyAuth

            // With the proxy on, the WebView is routed through it and this load sends a Basic
            // Proxy-Authorization header.
            webView.loadUrl(toPremiumUrl(url), headers)
        } else {
            webView.loadUrl(toPremiumUrl(url))
        }

        return view
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Requested each time the fragment attaches.
        AdFactory.showInterstitial(AdLocation.NEWS_DETAIL_INTERSTITIAL, null, 500)
    }

    override fun onResume() {
        super.onResume()
        if (sticky!!) {
            // Page type 12 for top news, 11 otherwise.
            var pageType = if (atTop!!) 12 else 11
            if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
            var newsId = "unbekannt"
            if (url != null) {
                try {
                    // The id is the text between the last "_" and the last ".";
                    // ".../news_1234.html" gives "1234". If the "." is missing or comes before the
                    // "_", substring throws and "unbekannt" remains.
                    newsId = url!!.substring(url!!.lastIndexOf("_") + 1, url!!.lastIndexOf("."))
                } catch (ignore: Throwable) {
                }
            }
            TrackingProvider.instance!!.trackVideoPage(pageType, newsId, newsTitle)
        }
    }

    /**
     * The URL stays as it is unless the news is sticky, the user is premium, the URL has no
     * "/abo/PREMIUM/" yet and contains "/-/". Then ".../-/article-id/5" becomes
     * ".../-/abo/PREMIUM/article-id/5" and ".../-/x" becomes ".../-/abo/PREMIUM/x".
     */
    fun toPremiumUrl(url: String?): String? = if (!sticky!! || !ObjectWrapper.instance.isPremiumUser() || url!!.contains("/abo/PREMIUM/") || !url.contains("/-/")) {
        url
    } else if (url.contains("article-id/")) {
        url.replace("article-id/", "abo/PREMIUM/article-id/")
    } else {
        url.replace("/-/", "/-/abo/PREMIUM/")
    }

    companion object {
        val DEFAULT_FLAG = 0
        @JvmStatic
        fun newInstance(url: String?, newsTitle: String?, shouldShownNewsSticky: Boolean, newsTop: Boolean): NewsDetailFragment {
            // Both booleans are always written, so a fragment built here gives sticky and atTop
            // concrete values in onCreateView.
            val fragment = NewsDetailFragment()
            val args = Bundle()
            args.putString("URL", url)
            args.putString("NEWS_TITLE_ARG", newsTitle)
            args.putBoolean("NEWS_TOP_ARG", newsTop)
            args.putBoolean("SHOULD_SHOW_NEWS_STICKY", shouldShownNewsSticky)
            fragment.setArguments(args)
            return fragment
        }
    }
}
