package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import de.galveno.FussballDE.MediaActionCallback
import de.galveno.FussballDE.R

/**
 * The media viewer's confirmation dialog. Mode 3 reports the shown media: the user picks a reason
 * and may add a comment, and "Melden" hands both to the callback as a ReportInput. Mode 4 asks
 * whether to delete it; confirming calls the callback without input. Cancel only closes it.
 */
class ConfirmDialogFragment(@JvmField val kind: Int) : DialogFragment() {
    @JvmField
    var mode = 0
    @JvmField
    var callback: MediaActionCallback? = null

    /**
     * The shown dialog's views, where a layout-based report form holds its reason buttons and
     * comment (ButtonClickAction case 18).
     */
    val contentView: View
        get() = dialog.window!!.decorView

    constructor() : this(0)

    fun setCallback(callback: MediaActionCallback?) {
        this.callback = callback
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mode", mode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rebuilt by the system (e.g. after a rotation): the mode comes back from the saved state
        // and the callback is made for the new activity as the media viewer makes it.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode")
            callback = MediaActionCallback(activity, if (mode == 3) 0 else 1)
        }
        val builder = AlertDialog.Builder(activity)
        if (mode == 3) {
            val reasons = arrayOf<CharSequence>(getString(R.string.ticker_report_reason_wrong),
                    getString(R.string.ticker_report_reason_offensive), getString(R.string.ticker_report_reason_other))
            val comment = EditText(activity)
            // With an id the typed comment is kept when the dialog is rebuilt.
            comment.id = ViewIds.mediaReportMessage
            comment.setHint(R.string.media_viewer_report_comment)
            val content = LinearLayout(activity)
            content.addView(comment, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            builder.setTitle(R.string.media_viewer_report_title)
                    .setSingleChoiceItems(reasons, 0, null)
                    .setView(content)
                    .setPositiveButton(R.string.ticker_flag_submit) { d, _ ->
                        // The list keeps the checked reason across a rebuild, so it is read there.
                        callback?.handleResult(ReportInput((d as AlertDialog).listView.checkedItemPosition + 1, comment.text.toString()))
                    }
        } else {
            builder.setMessage(R.string.media_viewer_delete_question)
                    .setPositiveButton(R.string.media_viewer_delete) { _, _ -> callback?.handleResult(null) }
        }
        return builder.setNegativeButton(R.string.ticker_report_cancel, null).create()
    }
}
