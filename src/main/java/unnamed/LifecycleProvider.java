package unnamed;

/**
 * Exposes the lifecycle handle of the implementing object.
 */
public interface LifecycleProvider {
    LifecycleHandle getLifecycle();
}
