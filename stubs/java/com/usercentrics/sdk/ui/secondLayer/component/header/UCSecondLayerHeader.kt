// Stand-in for the consent-management SDK's UI (not rebuilt): the second layer's header, a plain
// layout that keeps its view model (a0) and is told the language picked.
package com.usercentrics.sdk.ui.secondLayer.component.header

import android.content.Context
import android.widget.LinearLayout

class UCSecondLayerHeader(context: Context) : LinearLayout(context) {
    @JvmField
    var a0: Any? = null

    @JvmField
    var selectedLanguage: String? = null

    fun onLanguageSelected(isoCode: String) {
        selectedLanguage = isoCode
    }
}
