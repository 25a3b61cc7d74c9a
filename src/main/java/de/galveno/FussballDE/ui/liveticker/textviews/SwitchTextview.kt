/*
 * Text view whose setCustomFont override loads the Roboto-Bold asset font through FontLoader and
 * sets it as the view's typeface.
 */
package de.galveno.FussballDE.ui.liveticker.textviews

import android.content.Context
import android.util.AttributeSet
import de.galveno.FussballDE.global.views.CustomTextView
import unnamed.FontLoader

class SwitchTextview : CustomTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun setCustomFont() {
        // In the layout editor's preview isInEditMode is true, so the font is not loaded and the
        // default typeface stays.
        if (!isInEditMode) {
            typeface = FontLoader.load(context, "fonts/Roboto-Bold.ttf")
        }
    }

}
