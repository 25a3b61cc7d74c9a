package unnamed

import android.widget.PopupWindow

/**
 * The ad overlay shown over a screen (kept on the match line-up only): the screen dismisses it
 * when it moves elsewhere.
 */
class AdOverlayManager private constructor() {
    var overlay: PopupWindow? = null

    fun dismiss() {
        overlay?.dismiss()
        overlay = null
    }

    companion object {
        private val instance = AdOverlayManager()

        @JvmStatic
        fun getInstance(): AdOverlayManager = instance
    }
}
