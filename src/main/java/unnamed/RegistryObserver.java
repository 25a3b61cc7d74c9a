/*
 * Registers a saved-state provider under a key when attached to a lifecycle. When that lifecycle
 * reports ON_DESTROY, it clears its attached flag and removes itself as an observer.
 */
package unnamed;

public final class RegistryObserver implements StateListener2, AutoCloseable {
    public final String key;
    public final DataHolder host;
    public boolean attached;

    public RegistryObserver(String key, DataHolder host) {
        this.key = key;
        this.host = host;
    }

    @Override
    public final void dispatch(LifecycleProvider source, LifecycleEvent event) {
        LifecycleEvent onDestroy = LifecycleEvent.ON_DESTROY;
        if (event == onDestroy) {
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {

    }

    public final void attach(Lifecycle lifecycle, SavedStateRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Only one attachment may be active: a second call before ON_DESTROY throws, while a call
        // after ON_DESTROY is allowed again.
        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        attached = true;
        lifecycle.addObserver(this);
        // The observer is added before the provider is registered under key. The cast expects the
        // host store's provider to be a StoreProvider.
        StoreProvider provider = (StoreProvider) host.store.provider;
        registry.registerProvider(key, provider);
    }
}
