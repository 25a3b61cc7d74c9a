package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The playing phase each match section id of a ticker event belongs to (section 1, before the
 * kick-off, is the preview).
 */
public final class EventCategoryMap {
    public static final Map<Integer, EventCategory> PHASES = new HashMap<>();

    static {
        PHASES.put(EventCategory.PREVIEW.matchSectionId, EventCategory.PREVIEW);
        for (EventCategory category : EventCategory.values()) {
            if (category.eventTypeId == 28) {
                PHASES.put(category.matchSectionId, category);
            }
        }
    }

    private EventCategoryMap() {
    }
}
