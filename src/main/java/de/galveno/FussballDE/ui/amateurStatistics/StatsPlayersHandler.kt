/*
 * Applies one page of player statistics to the amateur statistics fragment in the same way as the
 * match and team handlers, but passes player entries. Page 0 shows success and replaces the
 * adapter's items; any later page is appended. done is cleared on both success and error, and an
 * error shows the error state.
 */
package de.galveno.FussballDE.ui.amateurStatistics

import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticResultPlayerEntry
import de.galveno.portal.service.vo.app.AppAmateurStatisticsResultPlayer
import unnamed.AmateurStatisticsAdapter
import unnamed.AmateurStatisticsFragment
import unnamed.AsyncEntryHolder
import unnamed.FilterSelection
import unnamed.LoadState
import unnamed.toPixels

class StatsPlayersHandler(
    private val controller: AsyncEntryHolder,
    private val params: FilterSelection
) : ResponseHandler<AppAmateurStatisticsResultPlayer>() {

    override fun success(player: AppAmateurStatisticsResultPlayer?) {
        controller.let { entryHolder ->
            entryHolder.done = false

            val fragment: AmateurStatisticsFragment = controller.owner as AmateurStatisticsFragment

            if (params.page == 0) {
                fragment.showState(LoadState.SUCCESS)
            }

            val items: List<AppAmateurStatisticResultPlayerEntry>? = player?.statsPlayerEntries
            val invalidate = params.page == 0
            // E.g. pageSize 20 with exactly 20 entries is not last, so another page may follow; 19
            // entries or a null result marks the end.
            val lastPage = (player?.statsPlayerEntries?.size ?: 0) < params.pageSize

            if (invalidate) {
                // Players go in the second of the three entry arguments.
                AmateurStatisticsAdapter.replaceItems(fragment.adapter, null, items, null, 0)
            } else {
                AmateurStatisticsAdapter.insertItems(fragment.adapter, null, items, null, lastPage, 0)

                // The offset changes once, when the final appended page arrives.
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
