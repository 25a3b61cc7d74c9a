// Stand-in for the consent-management SDK's UI (not rebuilt; the app shows a plain dialog): its
// consent toggle is a plain switch. See README "Stand-ins (stubs/)".
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.widget.Switch;

public class UCToggle extends Switch {
    public UCToggle(Context context) {
        super(context);
    }
}
