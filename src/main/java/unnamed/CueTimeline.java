package unnamed;

import java.util.List;

/**
 * Timed cues (subtitles): the event times, in microseconds, at which the cues change, and the
 * cues shown at a time.
 */
public interface CueTimeline {
    int getNextEventIndex(long timeUs);

    int getEventCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
