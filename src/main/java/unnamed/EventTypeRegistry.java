package unnamed;

import java.util.LinkedHashMap;

/**
 * The event types the liveticker's event input offers, by type id, in the order of the grid; the
 * section start and end (fallbackTypes) are not offered but can be edited.
 */
public final class EventTypeRegistry {
    public static final LinkedHashMap<Integer, EventType> eventTypes = new LinkedHashMap<>();
    public static final LinkedHashMap<Integer, EventType> fallbackTypes = new LinkedHashMap<>();
    public static final EventType kickoff = EventType.MATCH_START;

    static {
        for (EventType type : EventType.values()) {
            if (type != EventType.MATCH_START && type != EventType.MATCH_END) {
                eventTypes.put(type.typeId, type);
            } else {
                fallbackTypes.put(type.typeId, type);
            }
        }
    }

    private EventTypeRegistry() {
    }
}
