/*
 * Wraps an insertion-ordered map from keys to FlagEntry values. copyWithAllFlagsSet returns a new
 * FlagMap and leaves this one unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FlagMap {
    public final LinkedHashMap entries;

    public FlagMap(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    public final FlagMap copyWithAllFlagsSet() {
        Set<Map.Entry> set = this.entries.entrySet();
        LinkedHashMap linkedHashMap = new LinkedHashMap(ConsentEntries.mapCapacity(set.size()));
        for (Map.Entry entry : set) {
            Object key = entry.getKey();
            FlagEntry flagEntry = (FlagEntry) entry.getValue();
            FlagTarget target = flagEntry.target;
            AccessMode accessMode = flagEntry.accessMode;
            boolean enabled = flagEntry.enabled;
            // Keeps target, accessMode and enabled, and passes true for both remaining flags.
            // Every value must be a FlagEntry or the cast throws, and the copy keeps the original
            // key order.
            linkedHashMap.put(key, new FlagEntry(target, accessMode, enabled, true, true));
        }
        return new FlagMap(linkedHashMap);
    }
}
