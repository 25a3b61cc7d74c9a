package unnamed;

/**
 * The insets of a list divider at its start and end: none by default.
 */
public final class DividerSpacing {
    public final int kind;

    public DividerSpacing(int kind) {
        this.kind = kind;
    }

    public int insetStart(int position) {
        return 0;
    }

    public int insetEnd(int position) {
        return 0;
    }
}
