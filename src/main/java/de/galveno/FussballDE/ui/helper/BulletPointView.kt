/*
 * Inflates a bullet-row layout into this horizontal, top-aligned LinearLayout, checks that its
 * bullet and text views exist, and fills the text view from the bulletText XML attribute.
 */
package de.galveno.FussballDE.ui.helper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.galveno.FussballDE.global.views.StandardTextView
import unnamed.LayoutIds
import unnamed.StyleableIds
import unnamed.ViewIds

class BulletPointView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        LayoutInflater.from(context).inflate(LayoutIds.view_bullet_point, this)

        // The bullet view is only checked for presence. A layout without it fails at construction,
        // with the resource name in the message.
        if (findViewById<StandardTextView>(ViewIds.bullet) == null) {
            throw NullPointerException("Missing required view with ID: ${resources.getResourceName(ViewIds.bullet)}")
        }
        val text: TextView = findViewById<StandardTextView>(ViewIds.text)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(ViewIds.text)}")
        val array = context.obtainStyledAttributes(attrs, StyleableIds.BulletPointView, 0, 0)
        // getText yields null when the attribute is absent, which leaves the text empty. recycle
        // must follow the last read.
        text.text = array.getText(StyleableIds.BulletPointView_bulletText)
        array.recycle()
    }
}
