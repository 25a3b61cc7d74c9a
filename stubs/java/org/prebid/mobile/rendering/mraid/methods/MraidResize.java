// Stand-in for the Prebid Mobile SDK's MRAID resize (not rebuilt): holds the close view a resized
// ad shows, the ad's web view, its script bridge and the manager told when it closes. See README
// "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.mraid.methods;

import android.view.View;

import org.prebid.mobile.rendering.views.interstitial.InterstitialManager;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public class MraidResize {
    public View closeView;
    public WebViewBase webViewBase;
    public Object jsInterface;
    public InterstitialManager interstitialManager;
}
