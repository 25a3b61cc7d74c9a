/*
 * Shows team types from an array response in the WamSelectionFragment, one ListItem per type built
 * from its id and value. A null or empty array and a failed request only update the fragment's
 * breadcrumb visibility.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppTeamType
import unnamed.ListItem
import unnamed.WamSelectionFragment

class TeamTypesResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<Array<AppTeamType>?>() {
    public override fun success(items: Array<AppTeamType>?) {
        if (items != null && items.isNotEmpty()) {
            // Presized to the array length, since each type yields exactly one row.
            val listItems: MutableList<ListItem<AppTeamType>> = ArrayList<ListItem<AppTeamType>>(items.size)
            for (item in items) {
                listItems.add(ListItem(item.id, item.value, item))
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
