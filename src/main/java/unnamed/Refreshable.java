package unnamed;

/**
 * A screen or page that reloads what it shows when its host asks.
 */
public interface Refreshable {
    void refresh();
}
