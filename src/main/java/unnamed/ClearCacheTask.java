/*
 * Background task that drops the host's cache reference by setting it to null, returning null.
 */
package unnamed;

public final class ClearCacheTask
        extends BackgroundTask
{
    public ClearCacheTask (CacheHost host)
    {
        super (host);
    }

    @Override
    public final Object doInBackground (Object [] urls)
    {
        host.cache = null;
        return null;
    }
}
