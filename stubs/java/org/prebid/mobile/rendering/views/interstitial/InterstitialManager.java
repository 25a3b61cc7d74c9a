// Stand-in for the Prebid Mobile SDK's interstitial manager (not rebuilt): told when an ad's web
// view has closed. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.views.interstitial;

import android.view.View;

public class InterstitialManager {
    public View closedView;

    public void interstitialClosed(View view) {
        closedView = view;
    }
}
