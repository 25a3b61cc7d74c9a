package unnamed;

/**
 * The tracking locations of the app's pages, as TrackingProvider's page tracking takes them
 * (location n is its kind n - 1).
 */
public final class TeamPageName {
    public static final int COMPETITION_MATCH_DAY = 39;
    public static final int COMPETITION_TABLE_OVERVIEW = 40;
    public static final int COMPETITION_TABLE_HOME = 41;
    public static final int COMPETITION_TABLE_AWAY = 42;
    public static final int COMPETITION_TEAMS = 43;
    public static final int COMPETITION_SCORER = 44;
    public static final int COMPETITION_FAIR_PLAY = 45;
}
