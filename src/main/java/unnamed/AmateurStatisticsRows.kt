package unnamed

// The rows of the amateur statistics list besides the result entries (AmateurStatisticsAdapter):
// each one only marks which cell the adapter binds at its position. The empty row is the
// match info's EmptyItem.

/** The filter placeholder row (view type 1), one of the three fixed rows at the top. */
class LoadingItem

/** The ad row (view type 9), the third fixed row at the top. */
class AdItem3

/** The header above a page of results (view type 5). */
class HeaderItem2

/** The column header row of the results (view type 6). */
class TableHeaderRowItem

/** The loading cell after the results (view type 7); further pages are inserted in front of it. */
class ContentItem
