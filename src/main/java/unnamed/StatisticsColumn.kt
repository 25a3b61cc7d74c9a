package unnamed

/**
 * A value column of the amateur statistics list (TrackingProvider.columnsFor).
 */
enum class StatisticsColumn {
    NONE,
    MATCHES,
    GOALS,
    QUOTA_POINTS,
    QUOTA_GOALS,
    QUOTA_GOALS_AGAINST,
    GOALS_IN_A_GAME,
    RESULT
}
