package unnamed;

/**
 * A condition the device must meet before scheduled uploads run.
 */
public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
