/*
 * Handles the answer to the filter request for amateur statistics. A non-null filter is stored on
 * the AsyncEntryHolder and turned into a first FilterSelection that starts loading statistics; the
 * filter type is then tracked and the filter screen opens. A null filter or a failed call shows
 * the error state.
 */
package de.galveno.FussballDE.ui.amateurStatistics

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter
import unnamed.AmateurStatisticsFragment
import unnamed.AsyncEntryHolder
import unnamed.FilterSelection
import unnamed.LoadState

class FilterInitHandler(private val controller: AsyncEntryHolder) : ResponseHandler<AppAmateurStatisticsFilter>() {

    override fun success(filter: AppAmateurStatisticsFilter?) {
        filter?.let {
            controller.let { entryHolder ->
                entryHolder.state = filter

                // first() throws on empty stats or periods, while a missing association becomes
                // null instead.
                val firstStat = filter.stats.first()
                val pageSize = filter.pageSize.toInt()
                val selectionFilter = FilterSelection(
                    context = firstStat.context,
                    period = firstStat.periods.first(),
                    statistic = firstStat,
                    association = filter.associations.firstOrNull(),
                    pageSize = pageSize)

                controller.loadStatistics(selectionFilter)

                AsyncEntryHolder.trackFilterType(firstStat)

                (controller.owner as AmateurStatisticsFragment).openFilterActivity()
            }
        } ?: (controller.owner as AmateurStatisticsFragment).showState(LoadState.ERROR)
    }

    override fun error() {
        (controller.owner as AmateurStatisticsFragment).showState(LoadState.ERROR)
    }
}
