package unnamed;

import java.util.Map;

/**
 * The upload schedule: a clock and the scheduling of each priority.
 */
public final class PrioritySchedulerConfig {
    public final RealtimeClock clock;
    public final Map<EventPriority, PriorityConfig> values;

    public PrioritySchedulerConfig(RealtimeClock clock, Map<EventPriority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
