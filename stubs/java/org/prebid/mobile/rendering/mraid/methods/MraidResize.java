// Stand-in for the Prebid Mobile SDK's MRAID resize (not rebuilt): holds the close view a resized
// ad shows. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.mraid.methods;

import android.view.View;

public class MraidResize {
    public View closeView;
}
