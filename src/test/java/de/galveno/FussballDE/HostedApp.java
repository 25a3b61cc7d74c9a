package de.galveno.FussballDE;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubs.server.StandInServer;
import unnamed.AppSessionController;
import unnamed.ImageLoader;
import unnamed.ResponseDispatcher;

/**
 * FBDEApp as Robolectric hosts it (robolectric.properties names this class): first the state an
 * installed app has on a device, then FBDEApp.onCreate unchanged. Robolectric creates a new
 * Application for every test in one JVM, where a device starts each in a new process, so the
 * process-wide image loader, sign-in state and favourite banner are cleared; and Robolectric
 * installs the package unsigned, where a device's package always carries its signature
 * (MainActivity reads it). The
 * stand-in server runs (started once, its data reset for each Application) before the app picks
 * its environment, so the setting points every address at it whichever test starts the app first.
 */
public class HostedApp extends FBDEApp {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[] {new Signature(new byte[] {1})};
        }
        ImageLoader.singleton = null;
        AppSessionController.cachedInstance = null;
        // the favourite banner's pending dismissal (of an earlier test's window)
        ResponseDispatcher.defaultInstance = null;
        try {
            StandInServer.startShared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
