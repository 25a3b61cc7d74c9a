package unnamed

import android.content.Context

/**
 * The addresses of the amateur statistics' result lists (matches, teams, players): the action,
 * then the filter's choices and the page asked for as path pairs, in the order the association
 * request uses.
 */
object StatisticsRequests {
    @JvmStatic
    fun buildUrl(context: Context, filter: FilterSelection, action: String): String {
        NetworkRequester.getInstance(context)
        val builder = StringBuilder(NetworkRequester.environment.actionUrl() + "/" + action)
        filter.association?.id?.let { builder.append("/verband/" + it) }
        filter.period.id?.let { builder.append("/zeitraum/" + it) }
        filter.statistic.id?.let { builder.append("/stats/" + it) }
        filter.teamType?.id?.let { builder.append("/mannschaftsart/" + it) }
        filter.district?.id?.let { builder.append("/bezirk/" + it) }
        filter.county?.id?.let { builder.append("/kreis/" + it) }
        builder.append("/seite/" + filter.page + "/anzahl/" + filter.pageSize)
        return builder.toString()
    }
}
