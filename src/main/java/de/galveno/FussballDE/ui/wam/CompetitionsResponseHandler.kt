/*
 * Maps generic AppItem results to ListItem rows and shows them in the WamSelectionFragment. Each
 * row uses the item's id and value and keeps the item as payload. A null or empty response takes
 * the same breadcrumb-visibility path as a failed request.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppItem
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class CompetitionsResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<List<AppItem>?>() {
    public override fun success(items: List<AppItem>?) {
        if (items != null && !items.isEmpty()) {
            val listItems: MutableList<ListItem<AppItem>> =
                ArrayList<ListItem<AppItem>>(CollectionUtils.sizeOrDefault(items, 10))
            // Rows are appended in the order they arrive, so the list shows them as the response
            // sent them.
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
