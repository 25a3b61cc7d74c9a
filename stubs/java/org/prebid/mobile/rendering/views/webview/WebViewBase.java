// Stand-in for the Prebid Mobile SDK's ad web view (not rebuilt): a web view with the ad view it
// was preloaded for. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

public class WebViewBase extends WebView {
    public PrebidWebViewBase preloadedListener;

    public WebViewBase(Context context) {
        super(context);
    }
}
