package unnamed

/**
 * The statistic an amateur statistics list shows; TrackingProvider.columnsFor gives each one's
 * value columns, by this order.
 */
enum class StatisticsFilter {
    POINTS_PER_GAME,
    GOALS,
    GOALS_PER_GAME,
    GOALS_AGAINST_PER_GAME,
    TEAM_GOALS,
    TEAM_GOALS_PER_GAME,
    MOST_GOALS_IN_A_GAME,
    TEAM_MOST_GOALS_IN_A_GAME,
    HIGHEST_WIN,
    HIGHEST_SCORING_GAME
}
