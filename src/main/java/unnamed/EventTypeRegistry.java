package unnamed;

import java.util.LinkedHashMap;

/**
 * The event types the liveticker's event input offers, by type id, in the order of the grid.
 */
public final class EventTypeRegistry {
    public static final LinkedHashMap<Integer, EventType> eventTypes = new LinkedHashMap<>();

    static {
        for (EventType type : EventType.values()) {
            if (type != EventType.MATCH_START) {
                eventTypes.put(type.typeId, type);
            }
        }
    }

    private EventTypeRegistry() {
    }
}
