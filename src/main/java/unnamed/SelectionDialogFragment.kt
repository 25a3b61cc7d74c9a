/*
 * Shows a titled list of items in an alert dialog with a close button. Tapping a row passes its
 * position and its value (as a String) to `listener`, and the dialog stays open. Only the close
 * button dismisses it. Title, items and listener come from the constructor and are not saved to
 * the state bundle.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

internal class SelectionDialogFragment(
    private var title: String? = null,
    private var items: ArrayList<*>? = null,
    private var selectedIndex: Int = 0,
    var listener: ((index: Int, value: String)->Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process death) without its title, items and listener:
        // it is closed rather than shown empty with picks that go nowhere.
        if (savedInstanceState != null && listener == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val act = requireContext()

        val contentView = LayoutInflater.from(act).inflate(LayoutIds.select_dialog,null, false)
        val builder = AlertDialogBuilder(act)
        val dialog = builder.setView(contentView).create()

        val titleView = (contentView.findViewById<View>(ViewIds.title) as TextView).apply {
            text = title
        }
        (contentView.findViewById<View>(android.R.id.list) as ListView).apply {
            // The adapter receives `selectedIndex`, and the list scrolls to that row below.
            adapter = SelectorAdapter(act, items, selectedIndex)
            onItemClickListener = AdapterView.OnItemClickListener {
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ->
                listener?.invoke(position, (items?.get(position) as? String?) ?: "" ) ?: Unit

            }
            setSelection(selectedIndex)
        }
        (contentView.findViewById<View>(ViewIds.dismissButton) as Button).apply {
            text = getString(StringIds.close).uppercase()
            // Only when a context is attached is the color applied to both the button text and the
            // title background.
            this@SelectionDialogFragment.context?.getColor(ColorIds.bfv_action_blue)?.run {
                setTextColor(this)
                titleView.setBackgroundColor(this)
            }
            setOnClickListener {
                dialog.dismiss()
            }
        }


        return dialog
    }
}
