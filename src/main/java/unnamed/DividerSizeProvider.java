package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The team squads' publish markers, kept in their own preferences: a publish (or revoke) request
 * of a team's squad for a season is stored under the team id and the season joined directly
 * (getPublishKey, e.g. "T1" and "2324" give "T1" + "2324"), and a squad loaded with entries under
 * getSquadKey.
 */
public class DividerSizeProvider {
    public static final String PREFERENCES_NAME = "team_squad_publish";
    public static DividerSizeProvider instance;
    public static SharedPreferences preferences;

    public DividerSizeProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DividerSizeProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DividerSizeProvider(context);
        }
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static String getPublishKey(String teamId, String seasonId) {
        return teamId + seasonId;
    }

    public static String buildKey(String teamId, String seasonId) {
        return getPublishKey(teamId, seasonId);
    }

    public static String getSquadKey(String teamId, String seasonId) {
        return "squad_" + teamId + seasonId;
    }

    public static void storeSquad(String teamId, String seasonId) {
        String key = getSquadKey(teamId, seasonId);
        preferences.edit().putString(key, key).apply();
    }

    /** A publish request that failed is no longer pending: its marker goes. */
    public static void markPublishFailed(String teamId, String seasonId) {
        preferences.edit().remove(getPublishKey(teamId, seasonId)).apply();
    }
}
