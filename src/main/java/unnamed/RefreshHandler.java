package unnamed;

/**
 * Refreshes its state on any broadcast it is registered for (ConnectivityActionReceiver, kind 6).
 */
public interface RefreshHandler {
    void refresh();
}
