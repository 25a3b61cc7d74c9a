package unnamed

/**
 * What the amateur statistics screen shows (AmateurStatisticsFragment.showState): the progress
 * bar, the error text, or the list.
 */
enum class LoadState {
    LOADING,
    ERROR,
    SUCCESS
}
