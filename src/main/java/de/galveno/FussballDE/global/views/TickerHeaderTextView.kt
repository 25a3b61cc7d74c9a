/*
 * Text view that sets bold Roboto through FontLoader, except in edit mode, where no font is
 * loaded.
 */
package de.galveno.FussballDE.global.views

import android.content.Context
import android.util.AttributeSet
import unnamed.FontLoader

class TickerHeaderTextView : CustomTextView {
    /**
     * Unlike the live-minute views, each constructor goes straight to the matching CustomTextView
     * constructor.
     */
    constructor(context: Context) : super(context)

    override fun setCustomFont() {
        if (!isInEditMode()) {
            setTypeface(FontLoader.getTypeface(getContext(), "fonts/Roboto-Bold.ttf"))
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }
}
