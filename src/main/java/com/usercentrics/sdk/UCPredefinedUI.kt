/*
 * An open FrameLayout subclass whose reset hook subclasses may override; the base reset does
 * nothing.
 */
package com.usercentrics.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class UCPredefinedUI constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Currently does nothing.
     */
    open fun reset() {

    }
}
