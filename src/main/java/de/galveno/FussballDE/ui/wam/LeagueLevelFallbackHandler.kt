/*
 * Builds ListItem rows from league levels, but no fragment is given to show them. A null or empty
 * response and any failure call updateBreadCrumbVisibility with null. Every path of both methods
 * ends by throwing NullPointerException, including the path that has just built the rows.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppLeagueLevel
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class LeagueLevelFallbackHandler : ResponseHandler<List<AppLeagueLevel>?>() {
    public override fun success(items: List<AppLeagueLevel>?) {
        if (items == null || items.isEmpty()) {
            WamSelectionFragment.updateBreadCrumbVisibility(null)
            // this handler has no fragment to work on
            throw NullPointerException()
        } else {
            // The capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback. Each
            // row keeps the level's id, its value and the level itself.
            val listItems =
                ArrayList<ListItem<AppLeagueLevel>>(CollectionUtils.sizeOrDefault(items, 10))
            for (item in items) {
                listItems.add(
                    ListItem(
                        item.id,
                        item.value,
                        item
                    )
                )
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
