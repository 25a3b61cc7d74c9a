package unnamed

import android.content.Context

/**
 * A dialog's text and where its label comes from; its copy action (DispatchingFunction case 8)
 * puts the text on the clipboard.
 */
class DialogController(@JvmField val context: Context, @JvmField val text: String, @JvmField val labelHolder: LabelHolder) {
    /**
     * Holds the source of the label.
     */
    class LabelHolder(@JvmField val labelSource: Any?)
}
