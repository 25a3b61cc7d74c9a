/*
 * Gathers dialog settings and turns them into an AppCompat AlertDialog in create. Title, message,
 * custom title and list settings live in the public params, which callers may also write directly;
 * customTitleView, isSingleChoice and checkedItem have no setter here. Button texts, button
 * listeners and the content view are private to the builder. Each create call copies everything
 * onto a new AlertDialog.Builder.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dialog builder whose title and message are set through its params (also a custom title view,
 * and a list of items, single-choice with a checked item).
 */
class AlertDialogBuilder(context: Context) {
    @JvmField
    val params = Params(context)
    /**
     * A text id of 0 means no positive button, because create adds a button only for a nonzero
     * string resource id.
     */
    private var positiveText = 0
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeText = 0
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var view: View? = null

    class Params(@JvmField val context: Context) {
        @JvmField var title: CharSequence? = null
        @JvmField var message: CharSequence? = null
        @JvmField var customTitleView: View? = null
        @JvmField var items: Array<CharSequence>? = null
        @JvmField var onClickListener: DialogInterface.OnClickListener? = null
        /**
         * With -1, no row starts checked when the list is single-choice.
         */
        @JvmField var checkedItem: Int = -1
        @JvmField var isSingleChoice: Boolean = false
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        positiveText = textId
        positiveListener = listener
        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        negativeText = textId
        negativeListener = listener
        return this
    }

    fun setTitle(titleId: Int): AlertDialogBuilder {
        // Resolves the resource at once with the params' context, so title holds the text itself
        // and not the id.
        params.title = params.context.getText(titleId)
        return this
    }

    fun setMessage(messageId: Int): AlertDialogBuilder {
        params.message = params.context.getText(messageId)
        return this
    }

    /**
     * Whether these show as a plain list or as a radio list depends on params.isSingleChoice when
     * create runs, not when this is called.
     */
    fun setItems(items: Array<CharSequence>, listener: DialogInterface.OnClickListener?): AlertDialogBuilder {
        params.items = items
        params.onClickListener = listener
        return this
    }

    fun setView(view: View?): AlertDialogBuilder {
        this.view = view
        return this
    }

    fun create(): AlertDialog {
        val builder = AlertDialog.Builder(params.context).setTitle(params.title).setMessage(params.message).setView(view)
        // Set only when one was given, so without it the plain title stays.
        params.customTitleView?.let { builder.setCustomTitle(it) }
        params.items?.let {
            if (params.isSingleChoice) builder.setSingleChoiceItems(it, params.checkedItem, params.onClickListener)
            else builder.setItems(it, params.onClickListener)
        }
        if (positiveText != 0) builder.setPositiveButton(positiveText, positiveListener)
        if (negativeText != 0) builder.setNegativeButton(negativeText, negativeListener)
        return builder.create()
    }

    /**
     * Returns the shown dialog so the caller can keep it and dismiss it later.
     */
    fun show(): AlertDialog = create().also { it.show() }

    /** Shows the dialog with this message. */
    fun showMessage(messageId: Int): AlertDialog = setMessage(messageId).show()
}
