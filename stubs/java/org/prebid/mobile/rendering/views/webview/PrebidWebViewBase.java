// Stand-in for the Prebid Mobile SDK's ad view (not rebuilt): the frame an ad's web view sits in,
// with the delegate its web view reports to. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.rendering.listeners.WebViewDelegate;

public class PrebidWebViewBase extends FrameLayout {
    public final String logTag = "PrebidWebViewBase";
    public WebViewDelegate webViewDelegate;

    public PrebidWebViewBase(Context context) {
        super(context);
    }

    /** Shows the ad's expanded view. */
    public void initMraidExpanded() {
        setVisibility(VISIBLE);
    }
}
