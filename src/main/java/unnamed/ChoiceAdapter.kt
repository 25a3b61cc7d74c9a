/*
 * Renders list rows in one of two modes, chosen by the constructor used. Mode 0 shows each
 * FunctionaryIdCardVo as its tenant name with a scaled tenant logo on the left. Mode 1 shows
 * multiple-choice rows whose checked state comes from a shared selection set. The two untyped
 * fields hold different objects per mode, and getView casts them by mode, so the constructor and
 * the branch must agree.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import de.galveno.egmmobil.lib.vo.FunctionaryIdCardVo

class ChoiceAdapter : ArrayAdapter<Any>  {

    /**
     * 0 for the card-list constructor, 1 for the multiple-choice constructor; any other value
     * falls into the multiple-choice branch.
     */
    private val mode: Int
    /**
     * Holds the Activity in mode 0 and the per-row values list in mode 1.
     */
    private val contextOrList: Any
    /**
     * Holds Resources in mode 0 and the selection set in mode 1; this adapter only reads the set.
     */
    private val resourcesOrSelection: Any

    constructor(activity: Activity, resources: Resources, list: List<Any>) : super(activity, android.R.layout.select_dialog_item, list) {
        mode = 0
        contextOrList = activity
        resourcesOrSelection = resources
    }

    /**
     * values is parallel to list by position, and each row's check state is looked up by
     * values[position], not by the label.
     */
    constructor(activity: Activity, list: List<String>, values: ArrayList<Int>, selection: LinkedHashSet<Any>) : super(activity, android.R.layout.simple_list_item_multiple_choice, list) {
        mode = 1
        contextOrList = values
        resourcesOrSelection = selection
    }

    override fun getView(position: Int, reuseView: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val iVo = getItem(position) as FunctionaryIdCardVo?
                val v = super.getView(position, reuseView, parent)
                (v as TextView).let { tx ->
                    iVo?.let { vo ->
                        tx.text = vo.tenantName
                        tx.compoundDrawablePadding = StringUtils.dpToPx(8, contextOrList as Context)
                        val maxIdealWidthDp = 67f
                        val drawable: Drawable = BitmapDrawable(resourcesOrSelection as Resources, vo.tenantLogoBitmap)
                        // Scales the logo so its bound width becomes 67 px, keeping the aspect
                        // ratio; e.g. an intrinsic size of 134x100 gives a factor of 2 and bounds
                        // of 67x50.
                        val imageSizeFactor = drawable.intrinsicWidth.toFloat() / maxIdealWidthDp
                        drawable.setBounds(0, 0, (drawable.intrinsicWidth / imageSizeFactor).toInt(), (drawable.intrinsicHeight / imageSizeFactor).toInt())
                        // setCompoundDrawables draws with the bounds set above, unlike the
                        // intrinsic-size variant.
                        tx.setCompoundDrawables(drawable, null, null, null)
                    }
                }
                return v
            }

            else -> {

                val v = super.getView(position, reuseView, parent)
                (v.findViewById<View>(android.R.id.text1) as CheckedTextView).let {
                    val value = (contextOrList as ArrayList<*>)[position] as Int
                    val isChecked = (resourcesOrSelection as java.util.LinkedHashSet<*>).contains(value)
                    it.isChecked = isChecked
                    // With three or more selected values, every unchecked row is disabled and
                    // faded to alpha 0.4, while checked rows stay enabled.
                    val isDisabled = (resourcesOrSelection as java.util.LinkedHashSet<*>).size >= 3 && !isChecked
                    // Enabled state and alpha are set on every call so a recycled view never keeps
                    // a previous row's state.
                    v.isEnabled = !isDisabled
                    val disabledAlpha = 0.4f
                    val enabledAlpha = 1f
                    v.alpha = if (isDisabled) disabledAlpha else enabledAlpha
                }
                return v
            }
        }
    }
}
