package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dialog builder whose title and message are set through its params.
 */
class AlertDialogBuilder(context: Context) {
    @JvmField
    val params = Params(context)
    private var positiveText = 0
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var view: View? = null

    class Params(@JvmField val context: Context) {
        @JvmField var title: CharSequence? = null
        @JvmField var message: CharSequence? = null
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        positiveText = textId
        positiveListener = listener
        return this
    }

    fun setView(view: View?): AlertDialogBuilder {
        this.view = view
        return this
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(params.context).setTitle(params.title).setMessage(params.message).setView(view)
        if (positiveText != 0) builder.setPositiveButton(positiveText, positiveListener)
        return builder.create()
    }

    fun show(): AlertDialog = create().also { it.show() }
}
