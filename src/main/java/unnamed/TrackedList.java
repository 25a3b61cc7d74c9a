package unnamed;

import java.util.List;

/**
 * A List that also has the CollectionMarker type. It adds no members of its own.
 */
public interface TrackedList extends List, CollectionMarker {
}
