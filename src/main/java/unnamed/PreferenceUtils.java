package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * Reading the app's preference stores.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The value stored under key, or fallback when there is none. */
    public static Object getOrDefault(Preferences data, Preferences.Key key, Object fallback) {
        Object value = data.get(key);
        return value != null ? value : fallback;
    }
}
