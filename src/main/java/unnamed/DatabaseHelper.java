/*
 * Each method that reads or writes data first calls the synchronized open, so callers only pass a
 * Context and share one writable handle. Favorites sit in one table per object type, and the table
 * name comes from typeName. Rows in sync_queue hold the object reference, the type name and the
 * task text ADD or REMOVE. The integer type (1 club, 2 team, 3 competition, 4 player) and the
 * action (1 add, 2 remove) map these stored texts onto FavoriteTeamRecord fields in both
 * directions. Schema changes go through migrate, which checks the columns that actually exist
 * instead of comparing versions.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store: the favorites (teams, clubs, competitions, players) in the order the user
 * gave them, the club and player search history, the browse history, and the queue of favorite
 * changes still to be sent to the server. The database handle is a shared static opened on first
 * use.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "fussballde.db";
    public static final int VERSION = 2;
    public static SQLiteDatabase database;

    /**
     * Passing the application context keeps the helper from holding a short-lived Activity that a
     * caller passes in.
     */
    private DatabaseHelper(Context context) {
        super(context.getApplicationContext(), NAME, null, VERSION);
    }

    /**
     * Logs that a task run under the given tag failed (the executors swallow such failures).
     */
    public static void logError(String tag) {
        Log.e(tag, "Task failed");
    }

    /**
     * Being synchronized stops two threads from both seeing a null or closed handle and opening
     * two handles; a handle that was closed is replaced by a new one.
     */
    public static synchronized void open(Context context) {
        if (database == null || !database.isOpen()) {
            database = new DatabaseHelper(context).getWritableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite_team (objectRef TEXT, teamName TEXT, teamTypeName TEXT, clubId TEXT, clubName TEXT, association TEXT, `order` INTEGER)");
        db.execSQL("CREATE TABLE favorite_club (objectRef TEXT, clubName TEXT, associationName TEXT, `order` INTEGER)");
        db.execSQL("CREATE TABLE favorite_competition (objectRef TEXT, competitionName TEXT, associationName TEXT, competitionBasicType TEXT, competitionType TEXT, season TEXT, leagueLevel TEXT, teamType TEXT, playingArea TEXT, `order` INTEGER)");
        db.execSQL("CREATE TABLE favorite_player (objectRef TEXT, firstname TEXT, lastname TEXT, clubname TEXT, playerImageURL TEXT, `order` INTEGER)");
        db.execSQL("CREATE TABLE club_search_history (club_id TEXT, club_name TEXT, association_name TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE player_search_history (user_id TEXT, person_id TEXT, club_id TEXT, club_name TEXT, club_logo_url TEXT, team_name TEXT, team_type_name TEXT, first_name TEXT, last_name TEXT, date_of_birth TEXT, player_thumb TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE wam_history (_id INTEGER PRIMARY KEY, association TEXT, association_id TEXT, wam_type TEXT, wam_type_id TEXT, wam_art TEXT, wam_art_id TEXT, wam_class TEXT, wam_class_id TEXT, wam_district TEXT, wam_district_id TEXT, wam_competition TEXT, wam_competition_id TEXT, season TEXT, season_id TEXT)");
        db.execSQL("CREATE TABLE sync_queue (objectRef TEXT, type TEXT, task TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new versions are ignored, because migrate only adds the column when it is
        // missing and does nothing otherwise.
        migrate(db);
    }

    /**
     * Older stores lack the player image column of favorite_player; it is added when missing.
     */
    public static void migrate(Context context) {
        open(context);
        migrate(database);
    }

    private static void migrate(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(favorite_player)", null)) {
            while (cursor.moveToNext()) {
                if ("playerImageURL".equals(cursor.getString(cursor.getColumnIndex("name")))) {
                    return;
                }
            }
        }
        db.execSQL("ALTER TABLE favorite_player ADD COLUMN playerImageURL TEXT");
    }

    /** The object type (1 club, 2 team, 3 competition, 4 player) as stored in sync_queue. */
    public static String typeName(int objectType) {
        // For example, typeName(3) gives COMPETITION, which table lowercases to
        // favorite_competition. Any code outside 1 to 4 throws, so table and every query built
        // from it fail as well.
        switch (objectType) {
            case 1:
                return "CLUB";
            case 2:
                return "TEAM";
            case 3:
                return "COMPETITION";
            case 4:
                return "PLAYER";
            default:
                throw new IllegalArgumentException("object type " + objectType);
        }
    }

    private static int typeOf(String typeName) {
        // Reverses typeName by trying the four codes in turn. A type text that matches none of
        // them, such as a lowercase team, throws and stops getSyncQueue.
        for (int type = 1; type <= 4; type++) {
            if (typeName(type).equals(typeName)) {
                return type;
            }
        }
        throw new IllegalArgumentException(typeName);
    }

    private static String table(int objectType) {
        return "favorite_" + typeName(objectType).toLowerCase(java.util.Locale.ROOT);
    }

    /** Every stored favorite as an add record, teams first, then clubs, competitions, players. */
    public static ArrayList<FavoriteTeamRecord> getAll(Context context) {
        open(context);
        ArrayList<FavoriteTeamRecord> all = new ArrayList<>();
        // The order 2, 1, 3, 4 puts teams before clubs. Within each table the rows follow the
        // stored order column, and every record gets action 1, which is add.
        for (int type : new int[]{2, 1, 3, 4}) {
            try (Cursor cursor = database.rawQuery("SELECT objectRef FROM " + table(type) + " ORDER BY `order` ASC", null)) {
                while (cursor.moveToNext()) {
                    all.add(new FavoriteTeamRecord(cursor.getString(0), 1, type));
                }
            }
        }
        return all;
    }

    /** Removes the favorite the record names from its table. */
    public static void deleteFavorite(Context context, FavoriteTeamRecord record) {
        open(context);
        // The table name comes from the type code rather than from caller text, so only objectRef
        // is passed as a bound argument.
        database.execSQL("DELETE FROM " + table(record.objectType) + " WHERE objectRef = ?", new String[]{record.objectRef});
    }

    /**
     * A new change of a favorite replaces the changes of the same object still queued, so only the
     * latest one is sent.
     */
    public static void applyChange(Context context, FavoriteTeamRecord record) {
        open(context);
        // A queued row matches only when both the reference and the type name are equal, so a club
        // and a team that share an objectRef stay separate.
        database.execSQL("DELETE FROM sync_queue WHERE objectRef = ? AND type = ?", new String[]{record.objectRef, typeName(record.objectType)});
    }

    /** The queued changes, oldest first. */
    public static List<FavoriteTeamRecord> getSyncQueue(Context context) {
        open(context);
        List<FavoriteTeamRecord> queue = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT objectRef, type, task FROM sync_queue ORDER BY rowid ASC", null)) {
            while (cursor.moveToNext()) {
                // A task text other than ADD or REMOVE becomes action 0.
                int action = "ADD".equals(cursor.getString(2)) ? 1 : "REMOVE".equals(cursor.getString(2)) ? 2 : 0;
                queue.add(new FavoriteTeamRecord(cursor.getString(0), action, typeOf(cursor.getString(1))));
            }
        }
        return queue;
    }

    public static void removeFromQueue(Context context, FavoriteTeamRecord record) {
        open(context);
        // Action 1 is written as ADD and every other action as REMOVE, so a record with action 0
        // deletes REMOVE rows.
        database.execSQL("DELETE FROM sync_queue WHERE objectRef = ? AND type = ? AND task = ?", new String[]{record.objectRef, typeName(record.objectType), record.action == 1 ? "ADD" : "REMOVE"});
    }

    public static boolean containsPlayer(Context context, String userId, String personId) {
        open(context);
        // A null userId is bound as the empty string, because Android rejects null bind arguments.
        // Rows stored with an empty user_id therefore match a null caller, and moveToFirst is true
        // as soon as one row exists.
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM player_search_history WHERE user_id = ? AND person_id = ?", new String[]{userId != null ? userId : "", personId})) {
            return cursor.moveToFirst();
        }
    }

    /** The players searched for, the latest first. */
    public static List<PlayerSearchHistoryItem> getPlayerSearchHistory(Context context) {
        open(context);
        List<PlayerSearchHistoryItem> players = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT * FROM player_search_history ORDER BY timestamp DESC", null)) {
            while (c.moveToNext()) {
                // Each column is looked up by name, so the column order returned by SELECT * does
                // not matter. The timestamp is used only for sorting and is not copied into the
                // item.
                players.add(new PlayerSearchHistoryItem(c.getString(c.getColumnIndex("user_id")), c.getString(c.getColumnIndex("person_id")), c.getString(c.getColumnIndex("club_id")), c.getString(c.getColumnIndex("club_name")), c.getString(c.getColumnIndex("club_logo_url")), c.getString(c.getColumnIndex("team_name")), c.getString(c.getColumnIndex("team_type_name")), c.getString(c.getColumnIndex("first_name")), c.getString(c.getColumnIndex("last_name")), c.getString(c.getColumnIndex("date_of_birth")), c.getString(c.getColumnIndex("player_thumb"))));
            }
        }
        return players;
    }
}
