package unnamed;

/**
 * How callbacks are dispatched; NONE when no mode was given.
 */
public enum DispatchMode {
    NONE
}
