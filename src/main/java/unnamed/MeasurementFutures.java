/*
 * Chooses a measurement backend for the running device and wraps it in MeasurementFuturesImpl, or
 * returns null when none fits. The abstract methods define the future-returning API for status and
 * for source and trigger registration.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementFutures {

    public abstract ListenableFuture getApiStatus();

    public abstract ListenableFuture registerSource(Uri attributionSource,
                                                    InputEvent inputEvent);

    public abstract ListenableFuture registerTrigger(Uri triggerUri);

  /**
   * Picks a backend by OS level and extension version; e.g. SDK 33 with extension version 4 fails
   * the first check, then ver becomes 0 because 33 is neither 31 nor 32, so null is returned.
   */
  public final static MeasurementFuturesImpl getManager(Context context)
  {
          Intrinsics.N(context, "context");
      MeasurementFuturesImpl r = null;

      // Use the platform MeasurementManager when the extension version is high enough
      int ver2 = Build.VERSION.SDK_INT;
      if (ver2 >= 33) {
        ExtensionVersionApi33.INSTANCE.version();
      }
      int ver = (ver2 >= 33) ? ExtensionVersionApi33.INSTANCE.version() : 0;
      MeasurementApi manager = null;

      // Extension version 5 or higher on SDK 33 and above takes the system MeasurementManager
      // directly.
      if (ver >= 5) {
      MeasurementManager api11MeasurementManager = (MeasurementManager)context.getSystemService(MeasurementManager.class);
              Intrinsics.M(api11MeasurementManager, "context.getSystemService…ementManager::class.java)");
      manager = (MeasurementApi)(new MeasurementApiImpl(api11MeasurementManager));
    } else {
      ver = ver2;
      MeasurementApi _manager = null;
      if ((ver == 31) || ver == 32) {
        ver = ExtensionVersionApi31.INSTANCE.version();
      } else {
        ver = 0;
      }

      // On SDK 31 or 32 the loader is tried only at extension version 9 or above; a
      // NoClassDefFoundError while loading leaves the manager null.
      if (ver >= 9) {
        MeasurementApiLoader f = new MeasurementApiLoader(context, 0);
        try {
            Object loaded = f.invoke(context);
            _manager = (MeasurementApi)loaded;
        } catch (NoClassDefFoundError e) {
          ver2 = Build.VERSION.SDK_INT;
          if ((ver2 == 31) || ver2 == 32) {
            ExtensionVersionApi31.INSTANCE.version();
          }
        }

        manager = (MeasurementApi)_manager;
      }
    }

    if (manager != null) {
        r = (MeasurementFuturesImpl) (new MeasurementFuturesImpl(manager));
    }

    return r;
  }
}
