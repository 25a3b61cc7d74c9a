package unnamed;

/**
 * One row of the result report: its result type (kind, the type's ordinal plus one), label and
 * icon, and the home and away values as entered ("" or null when empty).
 */
public final class ResultRow {
    public final int kind;
    public final int label;
    public final int iconRes;
    public String homeValue;
    public String awayValue;

    public ResultRow(int kind, int label, int iconRes) {
        this.kind = kind;
        this.label = label;
        this.iconRes = iconRes;
    }
}
