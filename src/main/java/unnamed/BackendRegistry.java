/*
 * Resolves a transport backend by name, building it through a factory lookup and the shared
 * dependencies and caching the result. getBackend is synchronized, so concurrent callers asking
 * for the same name get one cached instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry
{
    /**
     * Raw map from backend name to the created backend, guarded by the lock on getBackend.
     */
    public final HashMap backendCache;
    public final ResponseDispatcher factoryRegistry;
    public final BackendDependencies dependencies;

    public BackendRegistry(Context context, BackendDependencies dependencies) {
        ResponseDispatcher registry = new ResponseDispatcher(context);
        this.backendCache = new HashMap();
        this.factoryRegistry = registry;
        this.dependencies = dependencies;
    }

    public final synchronized TransportBackend getBackend(String backendName) {
        if (this.backendCache.containsKey(backendName))
        {
            return (TransportBackend) backendCache.get(backendName);
        }

        // Reached only on a cache miss. A null factory leaves the map untouched, so the next call
        // for that name looks the factory up again.
        CctBackendFactory factoryImpl = this.factoryRegistry.createBackendFactory(backendName);

        // Create the backend once and keep it in the backend cache.
        if (factoryImpl != null)
        {
            BackendDependencies deps = this.dependencies;

            Context applicationContext = (Context) deps.context;
            BackendExecutor uploadExecutor = (BackendExecutor) deps.uploadExecutor;
            BackendExecutor synchronousDispatcher = (BackendExecutor) deps.synchronousDispatcher;

            TransportBackend backendImpl = factoryImpl.create(new BackendCreationContext(applicationContext, uploadExecutor, synchronousDispatcher, backendName));
            this.backendCache.put(backendName, backendImpl);
            return backendImpl;
        }
        else
        {
            return null;
        }
    }
}
