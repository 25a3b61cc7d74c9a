package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their keys in natural order (kind 5, FieldConstants.DEFAULT_LIMIT: the
 * inverted entries ObjectWrapper sorts).
 */
public final class IndexedHandler implements Comparator<Map.Entry> {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Map.Entry first, Map.Entry second) {
        return ((Comparable) first.getKey()).compareTo(second.getKey());
    }
}
