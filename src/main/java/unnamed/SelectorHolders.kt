package unnamed

import android.view.View
import android.widget.ImageView
import de.galveno.FussballDE.global.views.StandardTextView

// Row holders of the chooser lists (SelectorAdapter).

/** A chooser row (a season or a text): its title and "selected" mark. */
class SeasonHolder {
    var title: StandardTextView? = null
    var checkedImage: ImageView? = null
}

/** A row of layout selector_entry. */
class MatchDayViewHolder(@JvmField val entryView: View?)
