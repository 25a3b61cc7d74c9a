/*
 * Maps competition types to ListItem rows in response order and passes them to the
 * WamSelectionFragment's list. Each row holds the item's id, its value as label and the item
 * itself. Null or empty results and request failures show nothing new and only recompute
 * breadcrumb visibility for the fragment.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppCompetitionType
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class CompetitionTypesResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<List<AppCompetitionType>?>() {
    public override fun success(items: List<AppCompetitionType>?) {
        // An empty list is handled like error(): the fragment gets no showList call.
        if (items != null && !items.isEmpty()) {
            val listItems: MutableList<ListItem<AppCompetitionType>> =
                ArrayList<ListItem<AppCompetitionType>>(CollectionUtils.sizeOrDefault(items, 10))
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
