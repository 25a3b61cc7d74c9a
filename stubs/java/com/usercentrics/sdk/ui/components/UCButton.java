// Stand-in for the consent-management SDK's UI (not rebuilt; the app shows a plain dialog): its
// button is a plain button. See README "Stand-ins (stubs/)".
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.widget.Button;

public class UCButton extends Button {
    public UCButton(Context context) {
        super(context);
    }
}
