/*
 * Medium link row, styled with the default body style plus underline. bindModel copies a
 * LinkModel's text and click action onto the row.
 */
package com.usercentrics.sdk.ui.components.links

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.UCTextView
import unnamed.LinkModel
import unnamed.LinkStyle
import unnamed.styleBody

internal class UCLinkMedium(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : UCLinkBase(context, attrs, defStyleAttr) {

    override fun styleLinkText(linkTextView: UCTextView) {
        LinkStyle.defaultStyle().styleBody(linkTextView, isUnderline = true)
    }

    fun bindModel(model: LinkModel) {
        setLinkText(model.text)
        // Each call replaces any earlier listener, and every click on the row calls model.onClick.
        setOnClickListener { model.onClick.invoke() }
    }
}
