/*
 * Backs a list with one of three layouts chosen by mode. Mode 0 shows String items as breadcrumbs,
 * and mode 1 shows the titles of ListItem entries. Any other mode shows a single "no connection"
 * row, inflated through the Activity held in data. The count, item, id and view methods all branch
 * the same way, so data must match the mode or the casts throw.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import de.galveno.FussballDE.R

class MixedModeAdapter(val mode: Int, items: ArrayList<*>?) : BaseAdapter() {
    // Holds the item list in list modes, the hosting Activity in the "no connection" mode
    var data: Any? = items

    /**
     * Selects the single-row mode with null data, so data must be set to an Activity before
     * getView runs.
     */
    constructor() : this(2, null)

    override fun getCount(): Int = when (mode) {
        MODE_BREADCRUMB -> (data as ArrayList<out Any?>).size
        MODE_LIST -> (data as ArrayList<out Any?>).size
        else -> 1
    }

    override fun getItem(position: Int): Any? = when (mode) {
        MODE_BREADCRUMB -> (data as ArrayList<out Any?>)[position] as String
        MODE_LIST -> (data as ArrayList<out Any?>)[position] as ListItem<*>
        else -> null
    }

    override fun getItemId(position: Int): Long = when (mode) {
        MODE_BREADCRUMB -> position.toLong()
        // Ids come from the hash of the item's id, so items with equal ids get the same row id.
        MODE_LIST -> ((data as ArrayList<out Any?>)[position] as ListItem<*>).id.hashCode().toLong()
        else -> position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        when (mode) {
            MODE_BREADCRUMB -> {
                // A recycled view is reused only when its tag is a BreadCrumbViewHolder; any other
                // view is replaced by a fresh inflation.
                val holder = (convertView?.tag as? BreadCrumbViewHolder)
                    ?: BreadCrumbViewHolder.bind(
                        LayoutInflater.from(parent?.context).inflate(R.layout.wam_bread_crumb_item, parent, false)
                    )
                holder.text.text = (data as ArrayList<out Any?>)[position] as String
                return holder.root
            }
            MODE_LIST -> {
                // A recycled view is kept and only its title text is overwritten; if it has no
                // TextView with that id, the text is left as it was.
                val view = convertView ?: (parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.wam_list_item, null) as View
                (view.findViewById<View>(R.id.title) as? TextView)?.text =
                    ((data as ArrayList<out Any?>)[position] as ListItem<*>).title
                return view
            }
            else -> {
                // The recycled view is returned unchanged because this row has no per-position
                // content.
                return convertView
                    ?: ((data as Activity).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.noconnectionitem, null)
            }
        }
    }

    companion object {
        private const val MODE_BREADCRUMB = 0
        private const val MODE_LIST = 1
    }
}
