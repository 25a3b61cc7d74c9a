package unnamed;

/**
 * How urgently an event is to be sent.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
