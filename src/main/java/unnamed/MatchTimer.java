package unnamed;

/**
 * The durations of the ticker's match (in minutes) and how long ago each half was kicked off (in
 * milliseconds, as the ticker reports them; 0 for not yet). getTime is the match time at which a
 * phase starts or ends; getPhaseMillis adds, for a running phase, the time since its kickoff.
 */
public final class MatchTimer {
    public static MatchTimer instance;

    public int matchDuration;
    public int extraTimeDuration;
    public boolean extraTime;
    public boolean penaltyShootout;
    public long kickoffFirstHalf;
    public long kickoffSecondHalf;
    public long kickoffFirstExtra;
    public long kickoffSecondExtra;
    public int regularHalftimes;
    public int halftimeDuration;
    public int extraTimeHalfDuration;

    public static synchronized MatchTimer getInstance() {
        if (instance == null) {
            instance = new MatchTimer();
        }
        return instance;
    }

    public Long getMatchDurationMillis() {
        return matchDuration * 60000L;
    }

    public long getExtraTimeMillis() {
        return extraTime ? extraTimeDuration * 60000L : 0L;
    }

    public long getTime(EventCategory category) {
        long match = getMatchDurationMillis();
        switch (category) {
            case HALFTIME_1_ENDED:
            case HALFTIME_2_STARTED:
                return halftimeDuration * 60000L;
            case HALFTIME_2_ENDED:
            case EXTRA_TIME_1_STARTED:
                return match;
            case EXTRA_TIME_1_ENDED:
            case EXTRA_TIME_2_STARTED:
                return match + extraTimeHalfDuration * 60000L;
            case EXTRA_TIME_2_ENDED:
            case PENALTY_STARTED:
            case PENALTY_ENDED:
            case ENDED:
                return match + getExtraTimeMillis();
            default:
                return 0L;
        }
    }

    public long getPhaseMillis(EventCategory category) {
        switch (category) {
            case HALFTIME_1_STARTED:
                return getTime(category) + kickoffFirstHalf;
            case HALFTIME_2_STARTED:
                return getTime(category) + kickoffSecondHalf;
            case EXTRA_TIME_1_STARTED:
                return getTime(category) + kickoffFirstExtra;
            case EXTRA_TIME_2_STARTED:
                return getTime(category) + kickoffSecondExtra;
            default:
                return getTime(category);
        }
    }

    /**
     * A minute of a match section (2 first half, 3 second half, 4 and 5 the extra time halves) as
     * the ticker shows it: "23." or, past the section's end, the end and the stoppage minute
     * ("45.+2").
     */
    public String formatMinute(int minute, int matchSectionId) {
        int end;
        switch (matchSectionId) {
            case 2:
                end = halftimeDuration;
                break;
            case 3:
                end = matchDuration;
                break;
            case 4:
                end = matchDuration + extraTimeHalfDuration;
                break;
            case 5:
                end = matchDuration + extraTimeDuration;
                break;
            default:
                end = 0;
                break;
        }
        if (end > 0 && minute > end) {
            return end + ".+" + (minute - end);
        }
        return minute + ".";
    }
}
