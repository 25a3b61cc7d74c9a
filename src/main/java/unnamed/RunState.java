package unnamed;

/**
 * Where a task that runs at most once stands.
 */
public enum RunState {
    NOT_RUN,
    STARTED
}
