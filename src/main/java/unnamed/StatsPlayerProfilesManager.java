package unnamed;

import android.content.Context;

/**
 * The players remembered by the player search (table player_search_history).
 */
public final class StatsPlayerProfilesManager {
    private static StatsPlayerProfilesManager instance;
    public final Context context;

    private StatsPlayerProfilesManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatsPlayerProfilesManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatsPlayerProfilesManager(context);
        }
        return instance;
    }

    /** Forgets one player of the history (by the person id the history keys it with). */
    public void removePlayerProfileWithPlayerId(String playerId) {
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(context);
        }
        DatabaseHelper.database.delete("player_search_history", "person_id = ?", new String[]{playerId});
    }
}
