package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import de.galveno.FussballDE.MainActivity;

/**
 * The player profile form's values that are not plain strings, kept in PreferenceStore under the
 * form's "py4" keys: date of birth, mobile number, alternative positions.
 */
public final class PlayerProfileStore {
    private static PlayerProfileStore instance;

    /** Makes sure PreferenceStore.INSTANCE is there before the form reads or writes it. */
    public static synchronized PlayerProfileStore getInstance() {
        if (instance == null) {
            PreferenceStore.getInstance(MainActivity.instance);
            instance = new PlayerProfileStore();
        }
        return instance;
    }

    public static void setDateOfBirth(Date date) {
        if (date == null) {
            PreferenceStore.INSTANCE.remove("py4" + "dateOfBirth");
        } else {
            PreferenceStore.INSTANCE.preferences.edit().putLong("py4" + "dateOfBirth", date.getTime()).apply();
        }
    }

    public static Date getDateOfBirth() {
        if (!PreferenceStore.INSTANCE.preferences.contains("py4" + "dateOfBirth")) {
            return null;
        }
        return new Date(PreferenceStore.INSTANCE.preferences.getLong("py4" + "dateOfBirth", 0));
    }

    public static String getMobile() {
        return PreferenceStore.INSTANCE.getString("py4" + "mobile");
    }

    public static void setAlternativePositions(ArrayList<String> positions) {
        PreferenceStore.INSTANCE.preferences.edit().putStringSet("py4" + "alternative-positions", new HashSet<>(positions)).apply();
    }
}
