package unnamed;

import java.util.Set;

/**
 * Scheduling of one priority: the usual delay, the longest allowed delay (milliseconds) and the
 * conditions uploads wait for.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulingFlag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<SchedulingFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
