package unnamed

import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType
import de.galveno.portal.service.vo.app.AppDistrict
import de.galveno.portal.service.vo.app.AppItem

/**
 * One request of the amateur statistics: the chosen statistic with its context (MATCH, TEAM or
 * PLAYER), period and optional association, team type, district and county, and the page asked
 * for (0 is the first page of pageSize entries).
 */
data class FilterSelection(
    val context: String,
    val period: AppItem,
    val statistic: AppAmateurStatisticsFilterType,
    val association: AppItem?,
    val pageSize: Int,
    val page: Int = 0,
    val teamType: AppItem? = null,
    val district: AppDistrict? = null,
    val county: AppItem? = null
)
