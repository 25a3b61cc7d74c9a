package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The default divider size: the drawable's own height when it has one, else the default size.
 *
 * It also keeps the team squads' publish markers, in their own preferences: a publish (or revoke)
 * request of a team's squad for a season is stored under the team id and the season joined
 * directly (getPublishKey, e.g. "T1" and "2324" give "T1" + "2324"), and a squad loaded with
 * entries under getSquadKey.
 */
public final class DividerSizeProvider implements SizeProvider {
    public static final String PREFERENCES_NAME = "team_squad_publish";
    public static DividerSizeProvider instance;
    public static SharedPreferences preferences;

    public final int kind;

    public DividerSizeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int sizeFor(RecyclerView parent, int position, Drawable drawable) {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : -1;
    }

    public static synchronized DividerSizeProvider getInstance(Context context) {
        if (instance == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            instance = new DividerSizeProvider(0);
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
