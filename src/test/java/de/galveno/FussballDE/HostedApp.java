package de.galveno.FussballDE;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import org.robolectric.android.controller.ContentProviderController;

import stubs.server.StandInServer;
import unnamed.AppSessionController;
import unnamed.DatabaseHelper;
import unnamed.ImageLoader;
import unnamed.PreferenceStore;
import unnamed.ResponseDispatcher;

/**
 * FBDEApp as Robolectric hosts it (robolectric.properties names this class): first the state an
 * installed app has on a device, then FBDEApp.onCreate unchanged. Robolectric creates a new
 * Application for every test in one JVM, where a device starts each in a new process, so the
 * process-wide image loader, sign-in state (signed out again), preferences object, favourite
 * banner, open database, media pages still awaiting their answer, the drawer's page-view flag, the
 * officials' client, store and service starter, and WorkManager FBDEApp and the libraries set once
 * are cleared; and Robolectric installs the package unsigned, where a device's package always
 * carries its signature (MainActivity reads it), and leaves the app's own ApplicationInfo without
 * its process name (WorkManager runs work only in the app's default process, the one so named). The
 * stand-in server runs (started once, its data reset for each Application) before the app picks
 * its environment, so the setting points every address at it whichever test starts the app first.
 * A device's process installs the manifest's content providers before Application.onCreate
 * (androidx.startup's InitializationProvider starts WorkManager there); Robolectric installs
 * none, so they are installed here, in the same place.
 *
 * So a test needs no fixture of its own for the server, signing out or WorkManager.
 */
public class HostedApp extends FBDEApp {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[] {new Signature(new byte[] {1})};
        }
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = info.applicationInfo.processName;
        }
        ImageLoader.singleton = null;
        AppSessionController.cachedInstance = null;
        // the preferences object of an earlier Application (its stored values)
        PreferenceStore.INSTANCE = null;
        // the favourite banner's pending dismissal (of an earlier test's window)
        ResponseDispatcher.defaultInstance = null;
        DatabaseHelper.database = null;
        // an earlier test's drawer choice (it skips the start page's next page view)
        MainActivity.isPermissionGranted = false;
        // no request of an earlier test's window waits for its retry prompt in a new process
        if (unnamed.NetworkRequester.instance != null) {
            unnamed.NetworkRequester.instance.busy = false;
        }
        // the media pages asked for and not yet answered (an earlier test's window closed before
        // the answer came): a new request for such a page would only wait for that answer
        de.galveno.FussballDE.service.MediaStreamRequests.imageRequests.clear();
        de.galveno.FussballDE.service.MediaStreamRequests.imageHandlers.clear();
        de.galveno.FussballDE.service.MediaStreamRequests.videoRequests.clear();
        de.galveno.FussballDE.service.MediaStreamRequests.videoHandlers.clear();
        // the officials' area: its client with the navigator (and its current screen), the
        // service starter (an earlier Application's context) and the ticker clock's host
        unnamed.ApiClient.instance = null;
        de.galveno.egmmobil.lib.network.ServiceManager.instance = null;
        unnamed.TickerStateManager.instance = null;
        WorkManagerImpl.setDelegate(null);
        try {
            // the officials' store with its in-memory match details, ticker and result (and the
            // ORM's database it opens)
            clear(de.galveno.egmmobil.lib.data.PersistenceFacadeFactory.class, "storage");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            // the start-up library's record of the initializers it ran
            clear(AppInitializer.class, "sInstance");
            // the file provider's roots (an earlier test's app folders)
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            roots.set(null, new java.util.HashMap<>());
            StandInServer.startShared();
            installContentProviders();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void clear(Class<?> type, String staticField) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The manifest's providers, created and attached with their meta-data as the process does. */
    private void installContentProviders() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        PackageInfo pkg = getPackageManager().getPackageInfo(getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo info : pkg.providers == null ? new ProviderInfo[0] : pkg.providers) {
            ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
            ContentProviderController.of(provider).create(info);
        }
    }
}
