package unnamed

import android.widget.TextView
import de.galveno.FussballDE.ui.amateurStatistics.filter.AmateurStatsFilterActivity

/**
 * Shows a chosen value of the amateur statistics filter in its row; kind picks the row: 0 team
 * type, 1 county, 2 statistic, 3 association, 4 period, 5 district.
 */
class FilterValueHandler(val activity: AmateurStatsFilterActivity, val kind: Int) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val binding = activity.binding
        when (kind) {
            0 -> binding.teamTypeSelected.text = value
            1 -> binding.countySelected.text = value
            2 -> binding.statSelected.text = value
            3 -> binding.root.findViewById<TextView>(ViewIds.amateur_stats_filter_associations_selected).text = value
            4 -> binding.periodSelected.text = value
            else -> binding.districtSelected.text = value
        }
    }
}
