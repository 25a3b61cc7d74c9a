/*
 * Keeps the text labels of a statistics filter screen in step with the user's selections. The raw
 * selections are MutableLiveData sources. Each label is a MediatorLiveData that recomputes from
 * the filter and the selections it depends on whenever any of them changes. The companion's
 * resolve functions do the lookups: each matches ids against the lists inside the filter and
 * writes the match's text, or a fallback, into the given mediator. The period source is itself a
 * mediator derived from the stat type, and selectDistrict keeps the county consistent with the
 * district. As with any MediatorLiveData, sources are only observed while the mediator has an
 * active observer.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilter

class AmateurStatisticsViewModel(application: Application) : AndroidViewModel(application) {

    val selectedDistrictSource = MutableLiveData<String?>()
    /**
     * Same object as selectedDistrictSource, not a copy, so the district-based mediators below
     * react to selectDistrict.
     */
    val districtIdSource = selectedDistrictSource
    val statTypeSource = MutableLiveData<String?>()
    val teamTypeSource = MutableLiveData<String?>()
    /**
     * A mediator rather than a plain MutableLiveData because it also follows statTypeSource
     * through the callback registered below.
     */
    val periodSource = MediatorLiveData<String?>()
    val districtFilterSource = MutableLiveData<AppAmateurStatisticsFilter?>()
    val countySource = MutableLiveData<String?>()
    val associationSource = MutableLiveData<String?>()

    val statPeriodValue = MediatorLiveData<String?>()
    val districtValue = MediatorLiveData<String?>()
    val countyLabel = MediatorLiveData<String?>()
    val statTypeLabel = MediatorLiveData<String?>()
    val teamTypeValue = MediatorLiveData<String?>()
    val statName = MediatorLiveData<String?>()
    val associationValue = MediatorLiveData<String?>()

    init {
        statTypeLabel.addSource(statTypeSource) {
            statTypeLabel.value = statTypeSource.value
        }
        // The period text needs the filter, the stat type and the period, so each of them triggers
        // a recompute; a period id the selected stat does not list gives null.
        statPeriodValue.addSource(districtFilterSource) {
            resolvePeriodValue(
                statPeriodValue,
                districtFilterSource.value,
                periodSource.value,
                statTypeSource.value
            )
        }
        statPeriodValue.addSource(statTypeSource) {
            resolvePeriodValue(
                statPeriodValue,
                districtFilterSource.value,
                periodSource.value,
                statTypeSource.value
            )
        }
        // A new statistic keeps the period if it offers it, else gets its default period or its
        // first one; the period's name follows the chosen period.
        val periodForStat = StatisticsFilterCallback(periodSource, this)
        periodSource.addSource(statTypeSource) { periodForStat.invoke(it) }
        val periodName = StatisticsFilterCallback(this, statPeriodValue, 12)
        statPeriodValue.addSource(periodSource) { periodName.invoke(it) }
        teamTypeValue.addSource(districtFilterSource) {
            resolveTeamTypeLabel(teamTypeValue, districtFilterSource.value, teamTypeSource.value)
        }
        teamTypeValue.addSource(teamTypeSource) {
            resolveTeamTypeLabel(teamTypeValue, districtFilterSource.value, teamTypeSource.value)
        }
        statName.addSource(districtFilterSource) {
            resolveStatName(this, statName, districtFilterSource.value, statTypeSource.value)
        }
        // statTypeLabel only mirrors statTypeSource, so this recomputes the name from the same
        // inputs as the other two sources.
        statName.addSource(statTypeLabel) {
            resolveStatName(this, statName, districtFilterSource.value, statTypeSource.value)
        }
        statName.addSource(statTypeSource) {
            resolveStatName(this, statName, districtFilterSource.value, statTypeSource.value)
        }
        districtValue.addSource(districtFilterSource) {
            resolveDistrictName(districtValue, districtFilterSource.value, districtIdSource.value)
        }
        districtValue.addSource(districtIdSource) {
            resolveDistrictName(districtValue, districtFilterSource.value, districtIdSource.value)
        }
        countyLabel.addSource(districtFilterSource) {
            resolveCountyValue(
                countyLabel,
                districtFilterSource.value,
                districtIdSource.value,
                countySource.value
            )
        }
        // County names are nested under districts, so a district change alone can change or blank
        // the label.
        countyLabel.addSource(districtIdSource) {
            resolveCountyValue(
                countyLabel,
                districtFilterSource.value,
                districtIdSource.value,
                countySource.value
            )
        }
        countyLabel.addSource(countySource) {
            resolveCountyValue(
                countyLabel,
                districtFilterSource.value,
                districtIdSource.value,
                countySource.value
            )
        }
    }

    init {
        // The association's name, looked up in the filter's associations by the selected id.
        associationValue.addSource(districtFilterSource) {
            associationValue.value = districtFilterSource.value?.associations?.firstOrNull { it.id == associationSource.value }?.value
        }
        associationValue.addSource(associationSource) {
            associationValue.value = districtFilterSource.value?.associations?.firstOrNull { it.id == associationSource.value }?.value
        }
    }

    // Selects the district and clears the county unless it belongs to the new district.
    fun selectDistrict(districtId: String?) {
        // Set first, so observed district and county labels recompute with the old county before
        // any clearing below triggers a second recompute.
        selectedDistrictSource.value = districtId

        val districtFilter = districtFilterSource.value
        val district = districtFilter?.districts?.firstOrNull { it.id == districtId }
        val counties = district?.countys
        // Example: if the new district lists counties a and b, a selected county a is kept and c
        // is cleared; a county that is already null is set to null again, which still notifies
        // observers.
        if (counties.isNullOrEmpty() || counties.mapNotNull { it.id }.contains(countySource.value).not()) {
            countySource.value = null
        }
    }

    companion object {
        fun resolveTeamTypeLabel(
            selection: MediatorLiveData<String?>,
            filter: AppAmateurStatisticsFilter?,
            teamType: String?
        ) {
            // Matches by id, so a missing filter or a team type with no match falls back to the
            // fixed all-age-groups text.
            selection.value = filter?.teamTypes?.firstOrNull { it.id == teamType }?.value
                ?: "Alle Altersklassen"
        }

        fun resolveCountyValue(
            selection: MediatorLiveData<String?>,
            filter: AppAmateurStatisticsFilter?,
            district: String?,
            county: String?
        ) {
            // Looks up the district first, then the county within it; if either id is not found,
            // the label becomes null.
            selection.value =
                filter?.districts?.firstOrNull { it.id == district }?.countys?.firstOrNull { it.id == county }?.value
        }

        fun resolveDistrictName(
            selection: MediatorLiveData<String?>,
            filter: AppAmateurStatisticsFilter?,
            district: String?
        ) {
            selection.value = filter?.districts?.firstOrNull { it.id == district }?.value
        }

        fun resolvePeriodValue(
            selection: MediatorLiveData<String?>,
            filter: AppAmateurStatisticsFilter?,
            period: String?,
            statType: String?
        ) {
            // Two-level lookup of stat, then period within that stat; either miss gives null.
            selection.value = filter?.stats?.firstOrNull { it.id == statType }?.periods?.firstOrNull { it.id == period }?.value
        }

        // Uses the name from the filter; otherwise falls back to the label resource of the stat type.
        fun resolveStatName(
            viewModel: AmateurStatisticsViewModel,
            selection: MediatorLiveData<String?>,
            filter: AppAmateurStatisticsFilter?,
            statType: String?
        ) {
            val statTypeEnum = StatisticsFilterLookup.fromId(statType)
            val statName = statTypeEnum?.titleRes
            // Example: with no filter and a stat type that StatisticsFilterLookup knows, the name
            // becomes that resource's text in parentheses with a leading space; with an unknown
            // stat type it becomes the empty string.
            selection.value = filter?.stats?.firstOrNull { it.id == statType }?.name
                ?: if (statName != null) {
                    " (" + viewModel.getApplication<Application>().getString(statName) + ")"
                } else {
                    ""
                }
        }
    }
}
