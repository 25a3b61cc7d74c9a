/*
 * Receives association results for amateur statistics, stores them on the fragment's adapter and
 * redraws only the adapter row that holds an ErrorItem. A failed call shows the error state, while
 * a null result changes nothing.
 */
package de.galveno.FussballDE.ui.amateurStatistics

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticsResultAssociation
import unnamed.AmateurStatisticsAdapter
import unnamed.AmateurStatisticsFragment
import unnamed.AsyncEntryHolder
import unnamed.ErrorItem
import unnamed.LoadState

class StatsAssociationHandler(
    private val controller: AsyncEntryHolder
    ) : ResponseHandler<AppAmateurStatisticsResultAssociation>() {

    override fun success(association: AppAmateurStatisticsResultAssociation?) {
        association?.let {
            controller.let { entryHolder ->
                val fragment: AmateurStatisticsFragment = controller.owner as AmateurStatisticsFragment
                val adapter: AmateurStatisticsAdapter = fragment.adapter

                adapter.statistics = it

                // Only the first ErrorItem row is refreshed; if the list has none, the index is
                // -1.
                val errorIndex = adapter.items.indexOfFirst { entry ->
                    entry is ErrorItem
                }

                adapter.notifyItemChanged(errorIndex)
            }
        }
    }

    override fun error() {
        (controller.owner as AmateurStatisticsFragment).showState(LoadState.ERROR)
    }
}
