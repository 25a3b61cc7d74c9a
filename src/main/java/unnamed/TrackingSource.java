package unnamed;

/**
 * A screen that tells the tracking what it shows: its event and a name.
 */
public interface TrackingSource {
    TrackingEvent getTrackingEvent();

    String getTrackingName();
}
