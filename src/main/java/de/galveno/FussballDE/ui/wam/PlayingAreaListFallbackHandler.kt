/*
 * Builds ListItem rows from playing areas, but has no fragment to pass them to. Null, empty and
 * failed responses call updateBreadCrumbVisibility with null. Every path of both methods ends by
 * throwing NullPointerException, including the path that has just built the rows.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppPlayingArea
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class PlayingAreaListFallbackHandler : ResponseHandler<List<AppPlayingArea>?>() {
    public override fun success(items: List<AppPlayingArea>?) {
        if (items == null || items.isEmpty()) {
            WamSelectionFragment.updateBreadCrumbVisibility(null)
            // this handler has no fragment to work on
            throw NullPointerException()
        } else {
            val listItems =
                ArrayList<ListItem<AppPlayingArea>>(CollectionUtils.sizeOrDefault(items, 10))
            for (item in items) {
                // One row per area, in response order, built from its id and value.
                listItems.add(ListItem(item.id, item.value, item))
            }
            // this handler has no fragment to show the list in
            throw NullPointerException()
        }
    }

    override fun error() {
        WamSelectionFragment.updateBreadCrumbVisibility(null)
        throw NullPointerException()
    }
}
