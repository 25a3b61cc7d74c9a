package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The keys and helpers of the app's small preference stores of recent entries: sets of ids (or of
 * days) under a key per type, their count and the last id recorded.
 */
public final class TimeFormats {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("count");
    public static final Preferences.Key<String> lastIdKey = PreferencesKeys.stringKey("last_id");

    private TimeFormats() {
    }

    /** The day of the given time, e.g. 2026-12-17. */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(new Date(millis));
    }

    /** The key of the set that holds id, or null when no set holds it. */
    public static Preferences.Key findKey(Preferences data, String id) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : data.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(id)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes id out of the set that holds it. */
    public static void removeId(MutablePreferences data, String id) {
        Preferences.Key key = findKey(data, id);
        if (key != null) {
            Set<String> ids = new HashSet<>((Set<String>) data.get(key));
            ids.remove(id);
            data.set(key, ids);
        }
    }
}
