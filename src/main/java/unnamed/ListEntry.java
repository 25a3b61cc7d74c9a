package unnamed;

import java.util.List;

/**
 * A section of the start page: a header row (only when it has header data: the ad sections and
 * the second news block have none) followed by one row per item. Sections sort by their EntryType, so the start page holds at most one of each type.
 */
public final class ListEntry implements Comparable<ListEntry> {
    public final EntryType type;
    public final List items;
    public final Object headerData;

    public ListEntry(EntryType type, List items) {
        this(type, items, null);
    }

    public ListEntry(EntryType type, List items, Object headerData) {
        this.type = type;
        this.items = items;
        this.headerData = headerData;
    }

    /** The rows of this section: the header (if any) and the items. */
    public final int size() {
        return (headerData == null ? 0 : 1) + (items == null ? 0 : items.size());
    }

    /** Row {@code index} of this section; 0 is the header if there is one. */
    public final ListItem getRow(int index) {
        if (headerData == null) {
            return new ListItem(type, false, items.get(index));
        }
        if (index == 0) {
            return new ListItem(type, true, headerData);
        }
        return new ListItem(type, false, items.get(index - 1));
    }

    @Override
    public final int compareTo(ListEntry other) {
        return Integer.compare(type.ordinal(), other.type.ordinal());
    }
}
