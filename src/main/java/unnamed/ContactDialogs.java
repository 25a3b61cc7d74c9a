package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics properties: a map of them copied for an event, keyed by name.
 */
public final class ContactDialogs {
    private ContactDialogs() {
    }

    /** A copy of the map with each key as its text; a null value stays null. */
    public static Map toPropertyMap(Map map) {
        LinkedHashMap properties = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            properties.put(String.valueOf(pair.getKey()), pair.getValue());
        }
        return properties;
    }
}
