/*
 * Holds four named SemaphoreState marker constants and two integer settings, all shared as static
 * values. The settings are read once at class load through ExpandState.systemIntProperty from the
 * named kotlinx.coroutines system properties.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SemaphoreSupport {

    @NotNull
    public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", 7);

    @NotNull
    public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", 7);

    @NotNull
    public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", 7);

    @NotNull
    public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", 7);
    public static final int maxSpinCycles;
    public static final int segmentSize;

    static {
        // Both values are static and final, so changing the properties after this class is loaded
        // has no effect.
        maxSpinCycles = ExpandState.systemIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        segmentSize = ExpandState.systemIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
