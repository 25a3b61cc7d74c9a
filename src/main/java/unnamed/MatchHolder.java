package unnamed;

/**
 * The match shown last, kept in memory so a new match screen starts from it.
 */
public final class MatchHolder {
    public static MatchHolder instance;
    public final int kind;
    public Object match;

    public MatchHolder(int kind) {
        this.kind = kind;
    }
}
