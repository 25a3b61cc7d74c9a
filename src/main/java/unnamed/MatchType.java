package unnamed;

/**
 * What a page of my matches lists: the favourite teams' next, last or today's matches, or the
 * favourite leagues' matches of today or of the whole matchday.
 */
public enum MatchType {
    NEXT,
    LAST,
    TODAY,
    LEAGUES_ALL,
    LEAGUES_TODAY_LIVE
}
