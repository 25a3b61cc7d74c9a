package unnamed;

/**
 * One tab of a shareable page: its type, its id on that page and its name in a shared link.
 */
public final class TabEntry {
    public final TabType type;
    public final int id;
    public final String name;

    public TabEntry(TabType type, int id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
