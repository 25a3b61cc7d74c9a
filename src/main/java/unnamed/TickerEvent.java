package unnamed;

/**
 * Told when a ticker entry's share overlay has closed.
 */
public interface TickerEvent {
    void onTickerEvent();
}
