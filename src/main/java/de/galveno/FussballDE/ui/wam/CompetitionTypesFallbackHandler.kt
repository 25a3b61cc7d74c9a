/*
 * Converts competition types into ListItem rows, but no fragment is given to receive them. Null,
 * empty and failed responses update breadcrumb visibility with a null fragment. Every path of both
 * methods ends by throwing NullPointerException, including the path that has just built the rows.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppCompetitionType2
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class CompetitionTypesFallbackHandler : ResponseHandler<List<AppCompetitionType2>?>() {
    public override fun success(items: List<AppCompetitionType2>?) {
        if (items == null || items.isEmpty()) {
            WamSelectionFragment.updateBreadCrumbVisibility(null)
            // this handler has no fragment to work on
            throw NullPointerException()
        } else {
            val listItems =
                ArrayList<ListItem<AppCompetitionType2>>(CollectionUtils.sizeOrDefault(items, 10))
            for (item in items) {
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
