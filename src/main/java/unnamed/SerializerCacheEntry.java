package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The serializers of one class, by the list of its type arguments.
 */
public final class SerializerCacheEntry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
