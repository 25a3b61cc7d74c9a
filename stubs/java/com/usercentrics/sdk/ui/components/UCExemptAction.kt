// Stand-in for the consent-management SDK's UI (not rebuilt): an exempt action is a plain switch;
// O is its state and r() shows it.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.widget.Switch

class UCExemptAction(context: Context) : Switch(context) {
    @JvmField
    var O: Boolean = false

    fun r() {
        isChecked = O
    }
}
