/*
 * Shows playing areas from an array response in the WamSelectionFragment. Each area becomes a
 * ListItem with its id, its value and the area itself. A null or empty array or a failure leaves
 * the list alone and only updates breadcrumb visibility.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppPlayingArea
import unnamed.ListItem
import unnamed.WamSelectionFragment

class PlayingAreaListResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<Array<AppPlayingArea>?>() {
    public override fun success(items: Array<AppPlayingArea>?) {
        if (items != null && items.isNotEmpty()) {
            // The array length is the exact number of rows, so it is used as the capacity.
            val listItems: MutableList<ListItem<AppPlayingArea>> = ArrayList<ListItem<AppPlayingArea>>(items.size)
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
