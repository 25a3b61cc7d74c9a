package unnamed

import android.view.View

/**
 * The consent banner's first layer as its message view sees it: the message (content), whether
 * it is expanded to the full text, where a link tapped in it leads, and the view that shows it.
 */
class ConsentLayer(private val message: FirstLayerTitle, private val linkHandler: (String) -> Unit) {
    @JvmField
    var expanded = false

    @JvmField
    var view: View? = null

    fun content(): FirstLayerTitle = message

    fun onHtmlLinkClick(url: String) {
        linkHandler(url)
    }
}

/**
 * Has the layer's view lay itself out again, as when it is attached to the window: its content
 * changed size while it was shown.
 */
fun simulateViewAttachedToWindow(layer: ConsentLayer) {
    layer.view?.requestLayout()
}
