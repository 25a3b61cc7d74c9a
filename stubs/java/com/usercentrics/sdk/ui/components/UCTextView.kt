// Stand-in for the consent-management SDK's UI (not rebuilt): its text view is a plain TextView
// that can show an HTML text whose links are handed to the caller.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

open class UCTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setHtmlText(htmlText: String, onLinkClick: (String) -> Unit) {
        val spanned = SpannableString(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY))
        for (link in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(link)
            val end = spanned.getSpanEnd(link)
            spanned.removeSpan(link)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClick(link.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spanned
        movementMethod = LinkMovementMethod.getInstance()
    }
}
