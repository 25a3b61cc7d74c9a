/*
 * Shows league levels in the WamSelectionFragment. The levels arrive as an array, and each becomes
 * a ListItem with its id, its value as label and the level as payload, in array order. A null or
 * empty array and a failed request only update the fragment's breadcrumb visibility.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppLeagueLevel
import unnamed.ListItem
import unnamed.WamSelectionFragment

class LeagueLevelResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<Array<AppLeagueLevel>?>() {
    public override fun success(items: Array<AppLeagueLevel>?) {
        if (items != null && items.isNotEmpty()) {
            // The list is presized to exactly the array's length, because every element becomes
            // one row.
            val listItems: MutableList<ListItem<AppLeagueLevel>> = ArrayList<ListItem<AppLeagueLevel>>(items.size)
            for (item in items) {
                listItems.add(
                    ListItem(
                        item.id,
                        item.value,
                        item
                    )
                )
            }

            fragment.showList(listItems)
        } else {
            WamSelectionFragment.updateBreadCrumbVisibility(fragment)
        }
    }

    override fun error() {
        WamSelectionFragment.updateBreadCrumbVisibility(fragment)
    }
}
