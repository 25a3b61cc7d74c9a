// Stand-in for the Prebid Mobile SDK's MRAID close (not rebuilt): closing hides the ad's web view.
// See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.mraid.methods;

import android.content.Context;
import android.view.View;

import org.prebid.mobile.rendering.views.webview.WebViewBase;

public class MraidClose {
    public final Context context;
    public final Object jsInterface;
    public final WebViewBase webViewBase;

    public MraidClose(Context context, Object jsInterface, WebViewBase webViewBase) {
        this.context = context;
        this.jsInterface = jsInterface;
        this.webViewBase = webViewBase;
    }

    /** Runs on the main thread: the ad's web view is no longer shown. */
    public void close() {
        webViewBase.setVisibility(View.GONE);
    }
}
