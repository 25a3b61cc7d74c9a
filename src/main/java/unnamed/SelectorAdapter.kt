/*
 * Supplies the rows of a single-choice list in three row styles, chosen by mode. Mode 0 shows
 * AppSeason items with a localized prefix, mode 1 shows items as plain text, and any other mode
 * shows String items in the selector_entry layout. In every mode, the row whose position equals
 * selectedPosition is drawn in bold with its indicator visible, and all other rows are regular
 * with the indicator invisible. The one-argument constructor leaves context and items unset, so
 * the caller must assign them before rows are drawn. The four-argument constructor fixes the mode
 * at 2.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.portal.service.vo.app.AppSeason

import java.util.ArrayList

class SelectorAdapter: BaseAdapter {

    // 0: seasons, 1: plain texts, 2: match days
    val mode: Int
    /**
     * This must be assigned before getView, or it throws UninitializedPropertyAccessException.
     * Modes 0 and 1 also cast it to Activity.
     */
    lateinit var context: Context
    var items: List<*>? = null
    /**
     * A value that matches no position, such as -1, leaves every row unhighlighted.
     */
    var selectedPosition = 0

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * This constructor always selects the match-day mode, whatever items are passed.
     */
    constructor(context: Context, items: ArrayList<*>?, selectedPosition: Int) {
        this.mode = 2
        this.context = context
        this.items = items
        this.selectedPosition = selectedPosition
    }

    override fun getCount(): Int {
        return when (mode) {
            // Mode 0 throws a NullPointerException when items is null, while the other modes
            // report 0 rows.
            0 -> this.items!!.size
            1 -> if (items == null) 0 else items!!.size
            else -> if (items != null) items!!.size else 0
        }
    }

    /**
     * In the default mode, items are cast to String?, so a non-String item throws. When items is
     * null or the entry is null, Unit is returned instead of null.
     */
    override fun getItem(position: Int): Any? {
        return when (mode) {
            0 -> this.items!![position]
            1 -> this.items!![position]
            else -> (if (items != null) items!![position] as String? else null) ?: Unit
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids change whenever the list order changes.
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        when (mode) {
            0 -> {
                var view = view
                val holder: SeasonHolder

                // A context that is not an Activity throws a ClassCastException here.
                val activity = context as Activity
                // A row is inflated and its holder stored in the tag only when no recycled view is
                // offered. A recycled view is expected to carry a SeasonHolder tag.
                if (view == null) {
                    val binding = KidFestivalItemBinding.inflateRow(LayoutInflater.from(activity), parent)
                    holder = SeasonHolder()
                    holder.title = binding.title as StandardTextView
                    holder.checkedImage = binding.indicator
                    view = binding.root
                    view.tag = holder
                } else {
                    holder = view.tag as SeasonHolder
                }

                val title = holder.title
                val image = holder.checkedImage
                // Each item must be an AppSeason, or the cast throws.
                val selectable = this.items!![position] as AppSeason
                // For a season whose value is X, the text becomes the Saison string, then a space,
                // then X.
                title!!.text = activity.getString(StringIds.Saison) + " " + selectable.value

                if (selectedPosition == position) {
                    // The typeface is loaded again on every bind, for selected and unselected rows
                    // alike.
                    val type = FontLoader.load(activity, "fonts/Roboto-Bold.ttf")
                    title!!.typeface = type
                    image!!.visibility = View.VISIBLE
                } else {
                    val type = FontLoader.load(activity, "fonts/Roboto-Regular.ttf")
                    title!!.typeface = type
                    image!!.visibility = View.INVISIBLE
                }
                return view
            }
            1 -> {
                var view = view
                val holder: SeasonHolder

                val activity = context as Activity
                if (view == null) {
                    val binding = KidFestivalItemBinding.inflateRow(LayoutInflater.from(activity), parent)
                    holder = SeasonHolder()
                    holder.title = binding.title as StandardTextView
                    holder.checkedImage = binding.indicator
                    view = binding.root
                    view.tag = holder
                } else {
                    holder = view.tag as SeasonHolder
                }

                val title = holder.title
                val image = holder.checkedImage
                val selectable = this.items!![position]
                // Items must be CharSequence or null, or the cast throws.
                title!!.text = selectable as CharSequence?

                if (selectedPosition == position) {
                    val type = FontLoader.load(activity, "fonts/Roboto-Bold.ttf")
                    title!!.typeface = type
                    image!!.visibility = View.VISIBLE
                } else {
                    val type = FontLoader.load(activity, "fonts/Roboto-Regular.ttf")
                    title!!.typeface = type
                    image!!.visibility = View.INVISIBLE
                }
                return view
            }
            else -> {
                var viewInstance = view
                var holder: MatchDayViewHolder? = null

                val context = this.context
                if (viewInstance == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The row is inflated without a parent, so layout parameters declared on the
                    // root of selector_entry are not applied.
                    viewInstance = inflater.inflate(LayoutIds.selector_entry, null)
                    holder = MatchDayViewHolder(viewInstance)
                    viewInstance.tag = holder
                } else {
                    holder = viewInstance!!.tag as MatchDayViewHolder
                }

                val entryView = holder!!.entryView

                // The view is looked up on each bind. If there is no name view, the text is left
                // unchanged.
                val headline = entryView?.findViewById(ViewIds.name) as TextView?
                if (headline != null) {
                    // A null items list sets null text, and a non-String item throws a
                    // ClassCastException.
                    headline!!.text = if (items != null) items!![position] as String? else null
                }

                if (selectedPosition == position) {
                    // The name view is looked up a second time just to set its font. Safe calls
                    // skip views that are missing from the row.
                    val headline2 = entryView?.findViewById(ViewIds.name) as TextView?
                    headline2?.typeface = FontLoader.load(context, "fonts/Roboto-Bold.ttf")
                    val checked = entryView?.findViewById(ViewIds.selectedIcon) as ImageView?

                    checked?.visibility = View.VISIBLE

                } else {
                    val headline2 = entryView?.findViewById(ViewIds.name) as TextView?
                    headline2?.typeface = FontLoader.load(context, "fonts/Roboto-Regular.ttf")
                    val checked = entryView?.findViewById(ViewIds.selectedIcon) as ImageView?
                    checked?.visibility = View.INVISIBLE
                }

                return viewInstance
            }
        }
    }

}
