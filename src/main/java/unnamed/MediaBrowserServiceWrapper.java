/*
 * Adapts a MediaBrowserServiceCompat to the framework MediaBrowserService. On creation it builds a
 * FrameworkMediaBrowserService for the compat service, stores it in browserService and forwards
 * onCreate to it.
 */
package unnamed;

import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserServiceWrapper extends TrackerSet
{
    public final MediaBrowserServiceCompat serviceCompat;

    public MediaBrowserServiceWrapper(MediaBrowserServiceCompat compat)
    {
        super(compat);
        serviceCompat = compat;
    }

    @Override
    public final void onCreate()
    {
        MediaBrowserService service = new FrameworkMediaBrowserService(this, serviceCompat);
        browserService = service;
        service.onCreate();
    }
}
