// Stand-in for the consent-management SDK's UI (not rebuilt): the controller id row is a plain
// LinearLayout that keeps the id it shows; p() hands a component's id to the row and tags the
// row's button with it; r() ends the row's "copied" state (activated after its id was copied).
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.ControllerIdComponent

open class UCControllerId(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var controllerId: String? = null

    fun r() {
        isActivated = false
    }

    companion object {
        @JvmStatic
        fun p(component: ControllerIdComponent, view: UCControllerId, button: UCImageView) {
            view.controllerId = component.controllerId
            button.tag = component.controllerId
        }
    }
}
