package unnamed

/**
 * The first row of the amateur statistics list (view type 0): the stage header with the totals
 * of goals and matches, redrawn when the association's statistics arrive.
 */
class ErrorItem
