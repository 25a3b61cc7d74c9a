/*
 * Shows a legal page in a WebView and reports a page view for it. newInstance stores the page's
 * URL and label in the fragment's arguments, and both later methods read them back with
 * arguments!!, so the fragment must be created through newInstance or otherwise given those
 * arguments. onCreateView sets up the WebView (JavaScript, DOM storage, a script bridge, ad
 * registration and its own client) and then loads the URL, adding proxy credentials when the
 * NetworkRequester environment has a proxy enabled. onResume maps the stored label back to a
 * LegalLinkType and sends that type's page id to the shared TrackingProvider, creating it first if
 * none exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import com.usercentrics.sdk.UsercentricsOptions
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.ActionBar
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement

/**
 * Shows a legal page in a WebView and tracks which page was opened.
 */
class LegalWebViewFragment() : FragmentWithAdvertisement() {

	constructor(mode: Int) : this()

	companion object {
		private const val ARGUMENTS_KEY_URL = "ARGUMENTS_KEY_URL"
		private const val ARGUMENTS_KEY_LABEL = "ARGUMENTS_KEY_LABEL"

		// The URL is resolved through MainActivity.instance's application context, so that
		// instance must already exist; a null keyLegal throws at the !! before any bundle is
		// attached.
		fun newInstance(keyLegal: LegalLinkType? ): LegalWebViewFragment {
			val fragment = LegalWebViewFragment(0)
			val bundle = Bundle()
			bundle.putString(ARGUMENTS_KEY_URL, keyLegal!!.getUrl(MainActivity.instance.applicationContext))
			bundle.putString(ARGUMENTS_KEY_LABEL, keyLegal.label)
			fragment.arguments = bundle
			return fragment
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rootView = inflater.inflate(LayoutIds.legal_webview_fragment, container, false)
		val actionbar = rootView.findViewById<ActionBar?>(ViewIds.actionbar)
		actionbar?.hideSearchIcon()
		var mWebView = rootView.findViewById<WebView>(ViewIds.legalwebView)

		mWebView.setWebChromeClient(WebChromeClient())
		val settings: WebSettings = mWebView.getSettings()
		// JavaScript must be on for page scripts to reach the object registered below as
		// ucMobileSdk, and DOM storage lets those pages keep web storage.
		settings.setJavaScriptEnabled(true)
		settings.setDomStorageEnabled(true)
		val usercentricsOptions: UsercentricsOptions = ConsentHandler.options
		mWebView.addJavascriptInterface(UsercentricsBridge(), "ucMobileSdk")
		MobileAds.registerWebView(mWebView)
		// The client is installed before any loadUrl call, so it also handles the first
		// navigation.
		mWebView.setWebViewClient(LegalWebViewClient(this))
		// Make sure the requester exists before its environment is read
		NetworkRequester.getInstance(activity)
		// With a proxy enabled, the WebView is routed through it and the request carries a Basic
		// Proxy-Authorization header built from environment.proxyAuth; otherwise the URL loads
		// with no extra headers.
		if (NetworkRequester.environment.proxyEnabled) {
			PermissionChecker.setProxy(mWebView, MainActivity.instance.javaClass.name)
			val additionalHTTPHeaders = HashMap<String, String>()
			NetworkRequester.getInstance(activity)
			additionalHTTPHeaders.put(
				"Proxy-Authorization",
				"Basic " + NetworkRequester.environment.proxyAuth,
			)
			mWebView.loadUrl(arguments!!.getString(ARGUMENTS_KEY_URL), additionalHTTPHeaders)
		} else {
			mWebView.loadUrl(arguments!!.getString(ARGUMENTS_KEY_URL))
		}
		return rootView
	}

	override fun onResume() {
		super.onResume()
		// The label is only checked once arguments exist; arguments!! throws if the fragment was
		// created without them.
		if (arguments!!.getString(ARGUMENTS_KEY_LABEL) != null) {
			val linkKeyType = arguments!!.getString(ARGUMENTS_KEY_LABEL)
			var legalType: LegalLinkType? = null
			// The loop scans the enum in declaration order and stops at the first constant whose
			// label equals the stored one; an unknown label leaves legalType null, and the method
			// returns without tracking.
			for (lt in LegalLinkType.values()) {
				if (lt.label == linkKeyType) legalType = lt
				if (legalType != null) break
			}
			if (legalType == null) return
			// Each page type reports its own tracking page id
			when (legalType.ordinal) {
				1 -> {
					// Every branch follows the same pattern: it creates the shared
					// TrackingProvider only if none exists, then tracks that branch's page id.
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(50)
				}
				2 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(51)
				}
				3 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(52)
				}
				4 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(53)
				}
				5 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(54)
				}
				6 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(55)
				}
				9 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(56)
				}
				10 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(57)
				}
				11 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(58)
				}
				12 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(63)
				}
				13 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(59)
				}
				14 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(60)
				}
				15 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(61)
				}
				16 -> {
					if (TrackingProvider.instance == null) TrackingProvider.instance = TrackingProvider(22)
					TrackingProvider.instance!!.trackPage(62)
				}
			}
		}
	}
}
