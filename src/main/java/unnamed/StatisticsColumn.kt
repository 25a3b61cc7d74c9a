/*
 * Names each value column a statistics list can show, each holding the string resource of its
 * heading label.
 */
package unnamed

import de.galveno.FussballDE.R

/**
 * A value column of the amateur statistics list (TrackingProvider.columnsFor).
 */
enum class StatisticsColumn(@JvmField val labelRes: Int?) {
    /**
     * The only column without a label: labelRes is null here, so a reader of labelRes must allow
     * for null.
     */
    NONE(null),
    MATCHES(R.string.amateur_stats_column_matches),
    GOALS(R.string.amateur_stats_column_goals),
    QUOTA_POINTS(R.string.amateur_stats_column_quota_points),
    QUOTA_GOALS(R.string.amateur_stats_column_quota_goals),
    QUOTA_GOALS_AGAINST(R.string.amateur_stats_column_quota_goals_against),
    GOALS_IN_A_GAME(R.string.amateur_stats_column_goals_in_a_game),
    RESULT(R.string.amateur_stats_column_result)
}
