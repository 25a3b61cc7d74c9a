/*
 * Turns a list of associations into ListItem rows and hands them to the WamSelectionFragment. Each
 * row is keyed by the nested association's id and labelled with its value. A null, empty or failed
 * response shows no list and only updates breadcrumb visibility on the fragment.
 */
package de.galveno.FussballDE.ui.wam

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAssociationExtended
import unnamed.CollectionUtils
import unnamed.ListItem
import unnamed.WamSelectionFragment

class AssociationsResponseHandler(private val fragment: WamSelectionFragment) :
    ResponseHandler<List<AppAssociationExtended>?>() {
    public override fun success(associationExtendedList: List<AppAssociationExtended>?) {
        if (associationExtendedList != null && !associationExtendedList.isEmpty()) {
            val associations: MutableList<ListItem<AppAssociationExtended>> =
                ArrayList<ListItem<AppAssociationExtended>>(CollectionUtils.sizeOrDefault(associationExtendedList, 10))
            for (associationExtended in associationExtendedList) {
                associations.add(
                    ListItem(
                        associationExtended.association.id,
                        associationExtended.association.value,
                        associationExtended
                    )
                )
            }

            fragment.showList(associations)
        } else {
            WamSelectionFragment.updateBreadCrumbVisibility(fragment)
        }
    }

    override fun error() {
        WamSelectionFragment.updateBreadCrumbVisibility(fragment)
    }
}
