/*
 * Forwards a click to the model's onClick callback, whichever view was clicked.
 */
package com.usercentrics.sdk.ui.components

import android.view.View
import unnamed.LinkModel

internal class UCLinkClickListener(
    private val model: LinkModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        model.onClick.invoke()
    }
}
