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
    @JvmField val context: String,
    @JvmField val period: AppItem,
    @JvmField val statistic: AppAmateurStatisticsFilterType,
    @JvmField val association: AppItem?,
    @JvmField val pageSize: Int,
    @JvmField val page: Int = 0,
    @JvmField val teamType: AppItem? = null,
    @JvmField val district: AppDistrict? = null,
    @JvmField val county: AppItem? = null
)
