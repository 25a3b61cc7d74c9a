/*
 * Feeds a ListView in one of two modes, fixed by which constructor is used. Mode 0 shows the given
 * items as title rows. Some rows are indented, and the selected position is marked in bold with a
 * visible indicator, all with one view type. Mode 1 shows listItems, which starts empty, as two
 * view types. ListEntryItem rows are bound through a DetailViewHolder that receives the listener,
 * and EmptyListItem rows are drawn as a fixed-height placeholder. The shared context field holds
 * either the Activity or the listener, and getView casts it to match the mode.
 */
package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.ui.competition.CompetitionItemListener

class CompetitionListAdapter : BaseAdapter {
    /**
     * 0 when built from an Activity, 1 when built from a listener; every override branches on this
     * value.
     */
    val mode: Int
    /**
     * Holds an Activity in mode 0 and a CompetitionItemListener in mode 1, so a cast made for the
     * wrong mode throws ClassCastException.
     */
    val context: Any
    var items: List<*>? = null
    /**
     * Null means no row is highlighted.
     */
    val selectedPosition: Int?

    val listItems: ArrayList<Any> = arrayListOf()

    constructor(context: Activity, items: ArrayList<*>, selectedPosition: Int?) {
        mode = 0
        this.context = context
        this.items = items
        this.selectedPosition = selectedPosition
    }

    /**
     * Here items stays null and listItems starts empty, so getCount returns 0 until listItems is
     * filled.
     */
    constructor(context: CompetitionItemListener) {
        mode = 1
        this.context = context
        selectedPosition = null
    }

    override fun getCount(): Int {
        return when (mode) {
            0 -> items?.size ?: 0
            else -> listItems.size
        }
    }

    override fun getItem(position: Int): Any? {
        return when (mode) {
            0 -> items!![position]
            else -> listItems[position]
        }
    }

    /**
     * Both modes use the position as the id, so ids follow positions rather than the items
     * themselves.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            0 -> position.toLong()
            else -> position.toLong()
        }
    }

    /**
     * Mode 0 falls back to the BaseAdapter default, which is one shared type for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // values are the ordinals of the matching ItemViewType entries
            1 -> when (listItems[position]) {
                is EmptyListItem -> 0
                is ListEntryItem -> 1
                else -> throw IllegalStateException("unknown item in list")
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Must cover every value getItemViewType can return, or ListView recycling breaks.
     */
    override fun getViewTypeCount(): Int {
        return when (mode) {
            1 -> ItemViewType.entries.size
            else -> super.getViewTypeCount()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        when (mode) {
            0 -> {
                val holder: KidFestivalViewHolder
                val row: View
                // A new row stores its holder in the tag, so a recycled convertView can give back
                // the same bindings.
                if (convertView == null) {
                    val binding = KidFestivalItemBinding.inflateRow(LayoutInflater.from(context as Activity), parent)
                    holder = KidFestivalViewHolder(binding)
                    row = binding.root
                    row.tag = holder
                } else {
                    row = convertView
                    holder = row.tag as KidFestivalViewHolder
                }

                // With items null, the row is returned unbound.
                if (items != null) {
                    (items!![position] as KidFestivalItem?)?.let { item ->
                        val isSelectedItem = selectedPosition != null && position == selectedPosition
                        val binding = holder.binding
                        val selectIndicator = binding.indicator
                        val context = binding.root.context
                        val textView = binding.title as StandardTextView
                        val name = item.title
                        when {
                            // Indented titles get seven leading spaces.
                            !item.indented -> textView.text = name
                            else -> textView.text = "       $name"
                        }
                        when {
                            // Both branches set the font and the indicator, because a recycled row
                            // may still show the previous row's state; INVISIBLE keeps the
                            // indicator's space so the text does not shift.
                            isSelectedItem -> {
                                textView.typeface = FontLoader.load(context, "fonts/Roboto-Bold.ttf")
                                selectIndicator.visibility = View.VISIBLE
                            }
                            else -> {
                                textView.typeface = FontLoader.load(context, "fonts/Roboto-Regular.ttf")
                                selectIndicator.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

                return row
            }
            else -> {
                val item = listItems[position]
                return when (item) {
                    is ListEntryItem -> {
                        val holder: DetailViewHolder
                        // A convertView is reused only if its tag is a DetailViewHolder; any other
                        // view, such as an empty-item row, is replaced by a new inflation.
                        val row: View = when (val currentHolder = convertView?.tag as? DetailViewHolder) {
                            null -> {
                                val binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.context))
                                holder = DetailViewHolder(this, binding, context as CompetitionItemListener)
                                val newView = binding.root
                                newView.tag = holder
                                newView
                            }
                            else -> {
                                holder = currentHolder
                                convertView!!
                            }
                        }
                        // Binding runs for new and recycled rows alike.
                        holder.bind(item)
                        row
                    }
                    is EmptyListItem -> {
                        val size: Int
                        // convertView is reused as is, which relies on getItemViewType so that
                        // ListView passes only views of the same type.
                        val row: View = when (convertView) {
                            null -> LayoutInflater.from(parent.context).inflate(LayoutIds.empty_list_item, parent, false)
                            else -> convertView
                        }
                        val dm = parent.context.resources.displayMetrics
                        val dpValue = 110f
                        // The density-independent value is multiplied by the screen density, for
                        // example 110 × 2.0 = 220 px.
                        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm).toInt()
                        row.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size)
                        row
                    }
                    else -> {
                        // Only the two known item classes can be shown.
                        throw IllegalStateException("unknown item in list")
                    }
                }
            }
        }
    }
}
