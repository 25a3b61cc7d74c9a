/*
 * Live-minute label whose font is the bold DFB web font whatever isBold says, since both branches
 * load the same file; the shorter constructors chain to the three-argument one.
 */
package de.galveno.FussballDE.global.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import unnamed.FontLoader

class LiveMinuteHeaderTextView : LiveMinuteTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Font loading is skipped in edit mode, leaving the default typeface for layout previews.
     */
    override fun setCustomFont() {
        if (!isInEditMode()) {
            val tf: Typeface = if (isBold) FontLoader.getTypeface(
                context,
                "fonts/fortuna_bold_dfb-webfont.ttf"
            ) else FontLoader.getTypeface(
                context,
                "fonts/fortuna_bold_dfb-webfont.ttf"
            )
            setTypeface(tf)
        }
    }
}
