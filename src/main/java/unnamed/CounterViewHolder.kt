package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row that shows a count; numbers are formatted in the row's locale.
 */
class CounterViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
