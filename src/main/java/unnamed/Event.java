package unnamed;

/**
 * An event an EventHandler is given to handle.
 */
public interface Event {
}
