package unnamed;

/**
 * A row of the service and legal list: a header (type 1) or a page (type 0), with its index into
 * the legal_menu texts.
 */
public final class HelpEntry {
    public final int type;
    public final int index;

    public HelpEntry(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
