/*
 * Wraps one TrackerSet, built over a caller-given OrderingMap or, when none is given, over the
 * shared EmptyOrderingMap.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DataHolder {
    public final TrackerSet store;

    public DataHolder() {
        new LinkedHashMap();
        this.store = new TrackerSet(EmptyOrderingMap.INSTANCE);
    }

    public DataHolder(OrderingMap orderingMap) {
        new LinkedHashMap();
        this.store = new TrackerSet(orderingMap);
    }
}
