package unnamed;

/**
 * Told when the emoji data has loaded or failed to load.
 */
public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
