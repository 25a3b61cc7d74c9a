package unnamed;

/**
 * A day header row of the officials' match list (view type 1): the weekday as title, the date as
 * subtitle.
 */
public final class MatchListHeader {
    public String title;
    public String subtitle;
}
