package unnamed;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Installs the app's secondary dex files once the Application has its base context (the
 * library's MultiDex).
 */
public final class BaseContextInstaller {
    public static void install(Context context) {
        MultiDex.install(context);
    }
}
