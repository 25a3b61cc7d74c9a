package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's preferences (the default preferences file, the one ObjectWrapper.initialize opens),
 * with the small writes the screens use. INSTANCE is set on the first getInstance.
 */
public final class PreferenceStore {
    public static PreferenceStore INSTANCE;
    public final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PreferenceStore(context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", 0));
        }
        return INSTANCE;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, null);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
