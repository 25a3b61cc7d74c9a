package unnamed

import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The targets of ButtonClickAction's library cases: what each click acts on.
 */

/**
 * Something a click starts (ButtonClickAction case 1).
 */
interface ActionTarget {
    fun execute()
}

/**
 * A toolbar's drawer button (case 2): while enabled it opens or closes the start drawer of
 * drawerLayout; while disabled the click goes to fallback, if any.
 */
class DrawerController(@JvmField val drawerLayout: DrawerLayout) {
    @JvmField
    var isEnabled = true

    @JvmField
    var fallback: View.OnClickListener? = null
}

/**
 * An alert dialog's three buttons (case 3): the message each sends when clicked, and the handler
 * that is told (message 1) to close the dialog after every click.
 */
class AlertButtons(@JvmField val dialog: DialogInterface, @JvmField val handler: Handler) {
    @JvmField
    var positiveButton: View? = null

    @JvmField
    var positiveMessage: Message? = null

    @JvmField
    var negativeButton: View? = null

    @JvmField
    var negativeMessage: Message? = null

    @JvmField
    var neutralButton: View? = null

    @JvmField
    var neutralMessage: Message? = null
}
