package unnamed;

/**
 * The liveticker's match phases and state actions, in the order the ticker screens switch on.
 * matchSectionId is the server's match section of the phase, eventTypeId the event that marks it
 * (28 a section's start, 29 its end, 0 none), phaseOrder orders the playing phases, startsClock
 * whether the match clock runs once the phase is applied, hasMinute whether events in it carry the
 * running minute and hasFixedMinute whether they carry startMinute instead. startMinute is set by
 * the ticker host from the match's durations (for example 46 for the second half of a 90-minute
 * match).
 */
public enum EventCategory {
    PREVIEW(1, 0, 0, false, false, false),
    HALFTIME_1_STARTED(2, 28, 1, true, true, false),
    HALFTIME_1_ENDED(2, 29, 1, false, true, false),
    HALFTIME_2_STARTED(3, 28, 2, true, true, false),
    HALFTIME_2_ENDED(3, 29, 2, false, false, false),
    EXTRA_TIME_1_STARTED(4, 28, 3, true, true, false),
    EXTRA_TIME_1_ENDED(4, 29, 3, false, true, false),
    EXTRA_TIME_2_STARTED(5, 28, 4, true, true, false),
    EXTRA_TIME_2_ENDED(5, 29, 4, false, false, false),
    PENALTY_STARTED(6, 28, 5, false, true, true),
    PENALTY_ENDED(6, 29, 5, false, true, true),
    STOPPED(6, 0, 6, false, false, false),
    INTERRUPTED(0, 0, 0, false, true, false),
    ENDED(6, 0, 6, false, false, false),
    ABORTED(0, 0, 0, false, false, false),
    RESUMED(0, 0, 0, true, true, false),
    DELETED(0, 0, 0, false, false, false),
    EXTRATIME(3, 0, 2, false, false, false),
    PENALTY(5, 0, 4, false, false, false);

    public final int matchSectionId;
    public final int eventTypeId;
    public final int phaseOrder;
    public final boolean startsClock;
    public final boolean hasMinute;
    public final boolean hasFixedMinute;
    public int startMinute;

    EventCategory(int matchSectionId, int eventTypeId, int phaseOrder, boolean startsClock, boolean hasMinute, boolean hasFixedMinute) {
        this.matchSectionId = matchSectionId;
        this.eventTypeId = eventTypeId;
        this.phaseOrder = phaseOrder;
        this.startsClock = startsClock;
        this.hasMinute = hasMinute;
        this.hasFixedMinute = hasFixedMinute;
    }
}
