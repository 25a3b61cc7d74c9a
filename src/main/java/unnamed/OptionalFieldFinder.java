package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Member lookups of the scan SDK's parsers. Both put the member's name on the parse path (the
 * caller takes it off again when the member is read) and look the key up in the object's members.
 */
public final class OptionalFieldFinder {
    private OptionalFieldFinder() {
    }

    public static boolean hasField(String key, Class type, ArrayList path, Map members, String name) {
        path.add(name);
        return members.containsKey(key);
    }

    public static Object find(String key, Class type, ArrayList path, Map members, String name) {
        path.add(name);
        return members.get(key);
    }
}
