package unnamed

import android.content.Context
import android.widget.PopupWindow

/**
 * A popup list of the consent layer (the language choice): a tapped row closes it and hands the
 * row's tag to the callback.
 */
class LinkDialogController(@JvmField val context: Context, @JvmField val theme: ThemeSettings) : PopupWindow.OnDismissListener {
    @JvmField
    val dialog = PopupWindow(context)

    @JvmField
    var callback: ((String) -> Unit)? = null

    /** The padding of the popup's rows: 16dp. */
    fun defaultPadding(): Int = DimensionUtils.dpToPx(16, context)

    override fun onDismiss() {
        callback = null
    }
}
