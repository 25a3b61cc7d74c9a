package unnamed;

/**
 * Loads a media viewer page's image again after it failed.
 */
public interface MediaLoadCallback {
    void reload();
}
