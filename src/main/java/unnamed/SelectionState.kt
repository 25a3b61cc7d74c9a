package unnamed

import android.view.View

/**
 * One choosable entry of a route list (ClickActionListener2 case 5, MediaRouteEntry): whether it is
 * the active one.
 */
class SelectionState {
    @JvmField
    var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }
}

/**
 * Keeps which entry of a list is selected.
 */
class SelectionController {
    @JvmField
    var selectedState: SelectionState? = null
}

/**
 * A list of entries with its selection.
 */
class SelectionList(@JvmField val controller: SelectionController)

/**
 * A list row with two faces: the primary view, shown until the row's entry is picked, then the
 * secondary view.
 */
class DetailHolder(
    @JvmField val parent: SelectionList,
    @JvmField val primaryView: View,
    @JvmField val secondaryView: View
)
