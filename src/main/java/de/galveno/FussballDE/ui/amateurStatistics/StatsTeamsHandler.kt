/*
 * Applies one page of team statistics to the amateur statistics fragment. A first page (page 0)
 * shows success and replaces all adapter items; later pages are appended and flag whether they end
 * the list. Success and error both clear done, and an error switches to the error state.
 */
package de.galveno.FussballDE.ui.amateurStatistics

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultTeamEntry
import de.galveno.portal.service.vo.app.AppAmateurStatisticsResultTeam
import unnamed.AmateurStatisticsAdapter
import unnamed.AmateurStatisticsFragment
import unnamed.AsyncEntryHolder
import unnamed.FilterSelection
import unnamed.LoadState
import unnamed.toPixels

class StatsTeamsHandler(
    private val controller: AsyncEntryHolder,
    private val params: FilterSelection
) : ResponseHandler<AppAmateurStatisticsResultTeam>() {

    override fun success(team: AppAmateurStatisticsResultTeam?) {
        controller.let { entryHolder ->
            entryHolder.done = false

            val fragment: AmateurStatisticsFragment = controller.owner as AmateurStatisticsFragment
            if (params.page == 0) {
                fragment.showState(LoadState.SUCCESS)
            }

            val items: List<AppAmateurStatisticResultTeamEntry>? = team?.statsTeamEntries
            val invalidate = params.page == 0
            // True when fewer than pageSize entries arrive, e.g. 5 of 25, or when the result is
            // null.
            val lastPage = (team?.statsTeamEntries?.size ?: 0) < params.pageSize
            if (invalidate) {
                // Teams take the third of the three entry arguments.
                AmateurStatisticsAdapter.replaceItems(fragment.adapter, null, null, items, 0)
            } else {
                AmateurStatisticsAdapter.insertItems(fragment.adapter, null, null, items, lastPage, 0)

                // Skipped on page 0, where replaceItems is used and the offset stays untouched.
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
