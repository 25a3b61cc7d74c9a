// Stand-in for the Prebid Mobile SDK's full-screen ad dialog (not rebuilt): a dialog that its close
// button closes. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.interstitial;

import android.app.Dialog;
import android.content.Context;

public class AdBaseDialog extends Dialog {
    public AdBaseDialog(Context context) {
        super(context);
    }

    /** The close button: the ad's dialog goes away. */
    public void handleCloseClick() {
        dismiss();
    }
}
