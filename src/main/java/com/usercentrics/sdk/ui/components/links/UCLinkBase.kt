/*
 * Shared base for link rows: it inflates uc_link into itself as a centred horizontal row with
 * vertical padding, then passes the inner text view to the subclass's styleLinkText hook. After
 * construction, setLinkText only replaces the text.
 */
package com.usercentrics.sdk.ui.components.links

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updatePadding
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView

internal abstract class UCLinkBase(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs only after init has inflated uc_link into this view.
     */
    private val ucLinkText: UCTextView by lazy { findViewById<UCTextView>(R.id.ucLinkText) }

    init {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL

        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val padding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        updatePadding(top = padding, bottom = padding)

        // Runs during base construction, so subclass overrides execute before the subclass's own
        // properties are initialised and must not read them.
        styleLinkText(ucLinkText)
    }

    abstract fun styleLinkText(linkTextView: UCTextView)

    fun setLinkText(text: String) {
        ucLinkText.text = text
    }
}
