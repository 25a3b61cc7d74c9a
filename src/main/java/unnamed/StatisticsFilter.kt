/*
 * Lists the statistics a list can show, each with its title's string resource;
 * StatisticsFilterLookup.fromId picks one by matching an id against these names.
 */
package unnamed

import de.galveno.FussballDE.R

/**
 * The statistic an amateur statistics list shows; TrackingProvider.columnsFor gives each one's
 * value columns, by this order.
 */
enum class StatisticsFilter(@JvmField val titleRes: Int?) {
    /**
     * fromId compares ids with these names ignoring case, so "goals" and "GOALS" both pick GOALS,
     * and "team_goals" picks TEAM_GOALS.
     */
    POINTS_PER_GAME(R.string.amateur_stats_filter_points_per_game),
    GOALS(R.string.amateur_stats_filter_goals),
    GOALS_PER_GAME(R.string.amateur_stats_filter_goals_per_game),
    GOALS_AGAINST_PER_GAME(R.string.amateur_stats_filter_goals_against_per_game),
    TEAM_GOALS(R.string.amateur_stats_filter_team_goals),
    TEAM_GOALS_PER_GAME(R.string.amateur_stats_filter_team_goals_per_game),
    MOST_GOALS_IN_A_GAME(R.string.amateur_stats_filter_most_goals_in_a_game),
    TEAM_MOST_GOALS_IN_A_GAME(R.string.amateur_stats_filter_team_most_goals_in_a_game),
    HIGHEST_WIN(R.string.amateur_stats_filter_highest_win),
    HIGHEST_SCORING_GAME(R.string.amateur_stats_filter_highest_scoring_game)
}
