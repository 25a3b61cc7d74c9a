/*
 * Applies one page of match statistics to the amateur statistics fragment. Page 0 switches the
 * fragment to success and replaces the adapter's items, while later pages are appended. Both paths
 * clear the holder's done flag first, and an error shows the error state.
 */
package de.galveno.FussballDE.ui.amateurStatistics

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultMatchEntry
import de.galveno.portal.service.vo.app.AppAmateurStatisticsResultMatch
import unnamed.AmateurStatisticsAdapter
import unnamed.AmateurStatisticsFragment
import unnamed.AsyncEntryHolder
import unnamed.FilterSelection
import unnamed.LoadState
import unnamed.toPixels

class StatsMatchesHandler(
    private val controller: AsyncEntryHolder,
    private val params: FilterSelection
) : ResponseHandler<AppAmateurStatisticsResultMatch>() {

    override fun success(match: AppAmateurStatisticsResultMatch?) {
        controller.let { entryHolder ->
            entryHolder.done = false

            val fragment: AmateurStatisticsFragment = controller.owner as AmateurStatisticsFragment
            if (params.page == 0) {
                fragment.showState(LoadState.SUCCESS)
            }

            val items: List<AppAmateurStatisticResultMatchEntry>? = match?.statsMatchEntries
            val invalidate = params.page == 0
            // A page shorter than pageSize is the last one, e.g. pageSize 20 with 12 entries; a
            // null result counts as 0 entries.
            val lastPage = (match?.statsMatchEntries?.size ?: 0) < params.pageSize

            if (invalidate) {
                // Matches fill the first of the three entry arguments; the other two stay null.
                AmateurStatisticsAdapter.replaceItems(fragment.adapter, items, null, null, 0)
            } else {
                AmateurStatisticsAdapter.insertItems(fragment.adapter, items, null, null, lastPage, 0)

                // Only reached on a later page, so a short first page leaves the offset unchanged.
                if (lastPage) {
                    fragment.scrollListener.offset += (-100f).toPixels()
                }
            }
        }
    }

    override fun error() {
        controller.let { entryHolder ->
            entryHolder.done = false
            (controller.owner as AmateurStatisticsFragment).showState(LoadState.ERROR)
        }
    }
}
