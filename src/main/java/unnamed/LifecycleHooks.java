package unnamed;

/**
 * Told when a unit of work starts and when it has finished.
 */
public interface LifecycleHooks {
    void onStart();

    void onFinish();
}
