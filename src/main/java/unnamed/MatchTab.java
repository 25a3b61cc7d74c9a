package unnamed;

/**
 * The tabs of the match screen, in their order (the ordinals are the tracking and ad indexes).
 */
public enum MatchTab {
    MATCH_INFO,
    TABLE,
    MATCH_HISTORY,
    LINE_UP,
    LIVETICKER,
    PHOTOS_VIDEOS,
    TEAM_COMPARISON
}
