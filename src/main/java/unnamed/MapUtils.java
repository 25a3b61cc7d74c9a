package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map helpers in the manner of Kotlin's map functions, for Java code.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * A map from alternating keys and values: hashMapOf("a", 1, "b", 2).
     */
    public static HashMap hashMapOf(Object... keysAndValues) {
        HashMap map = new HashMap(mapCapacity(keysAndValues.length / 2));
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The initial capacity a hash map needs to hold the expected number of entries without
     * growing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static <K, V> LinkedHashMap<K, V> copyMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> LinkedHashMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> LinkedHashMap<K, V> copyParams(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** The entries of both maps, the second's winning on equal keys. */
    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(first);
        result.putAll(second);
        return result;
    }

    /** A map holding the one pair. */
    public static Map<String, Object> singleMap(ConsentEntry entry) {
        return java.util.Collections.singletonMap((String) entry.first, entry.second);
    }

    /** A map of the pairs, in their order; a later pair wins on an equal key. */
    public static LinkedHashMap<String, Object> mapOfPairs(ConsentEntry... entries) {
        LinkedHashMap<String, Object> result = new LinkedHashMap<>(mapCapacity(entries.length));
        for (ConsentEntry entry : entries) {
            result.put((String) entry.first, entry.second);
        }
        return result;
    }

    /** A map of the pairs (ConsentEntry) in the list, in their order; a later pair wins on an equal key. */
    public static Map toMap(List pairs) {
        LinkedHashMap result = new LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            result.put(((ConsentEntry) pair).first, ((ConsentEntry) pair).second);
        }
        return result;
    }
}
