/*
 * Small link row that only sets styling: the default link style's small text, flagged as a link
 * and underlined. Its text comes from setLinkText.
 */
package com.usercentrics.sdk.ui.components.links

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.UCTextView
import unnamed.LinkStyle
import unnamed.styleSmall

internal class UCLinkSmall(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : UCLinkBase(context, attrs, defStyleAttr) {

    override fun styleLinkText(linkTextView: UCTextView) {
        LinkStyle.defaultStyle().styleSmall(linkTextView, isLink = true, isUnderline = true)
    }
}
