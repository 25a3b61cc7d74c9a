/*
 * Keeps the user's favorite clubs, competitions, players and teams in four local SQLite tables
 * reached through the shared DatabaseHelper.database, which each method opens whenever it finds it
 * null. Add and remove methods change a row, show a banner when a fragment is given and queue a
 * FavoriteTeamRecord through MiscUtils.enqueueFavoriteSync, while update methods only rewrite the
 * local row. loadFavorites reads all four tables sorted by their order column and passes one
 * AppFavorites to a ResponseHandler. ServerFavoritesHandler and LocalFavoritesHandler use it to
 * get the local side when syncFavorites merges with the server. Every method that touches
 * favorite_player calls DatabaseHelper.migrate first.
 */
package de.galveno.FussballDE.service.favorite;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppCompetitionType;
import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoritePlayer;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppPlayingArea;
import de.galveno.portal.service.vo.app.AppSeason;
import de.galveno.portal.service.vo.app.AppTeamType;

import java.util.ArrayList;
import java.util.Set;

import unnamed.CodeTable;
import unnamed.DatabaseHelper;
import unnamed.FavoriteTeamRecord;
import unnamed.MiscUtils;
import unnamed.NetworkRequester;
import unnamed.NumberUtils;
import unnamed.OrderedFavoriteClub;
import unnamed.OrderedFavoriteCompetition;
import unnamed.OrderedFavoritePlayer;
import unnamed.OrderedFavoriteTeam;
import unnamed.PreferenceStore;
import unnamed.ResponseDispatcher;
import unnamed.SdkBridge;
import unnamed.StringIds;
import unnamed.JobRequest;

public final class FavoriteRepository {
    public static FavoriteRepository instance;
    public ArrayList entries;

    /**
     * Inserts the club, then shows the club-added banner and queues a sync record. A failing
     * insert is caught and ignored, so the banner and sync record still follow whether or not a
     * row was written.
     */
    public static void addClub(Context ctx, String clubId, String clubName, String associationName, Fragment fragment) {
        AppFavoriteClub appFavoriteClub = new AppFavoriteClub(clubId, clubName, "", associationName);
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        try {
            // 9999 places the new club after every row with a lower order when loadFavorites sorts
            // ascending. With orders 0, 1 and 2 stored, it loads fourth until updateClub gives it
            // a non-negative order of its own.
            DatabaseHelper.database.execSQL("INSERT INTO favorite_club (objectRef,clubName,associationName,`order`) VALUES (?,?,?,?)",
                    new String[]{appFavoriteClub.getObjectRef(), appFavoriteClub.getClubName(), appFavoriteClub.getAssociationName(),
                    String.valueOf(9999)});
        } catch (Exception e) {
        }

        // A null fragment skips only the banner; the database write and sync record are
        // unaffected.
        if (fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_club_added));
        }

        MiscUtils.getInstance();
        // The record pairs the id with 1, the value every add method here uses (every remove
        // method uses 2). Its last value is 1, the club number in the numbering getFavoriteKey
        // maps.
        FavoriteTeamRecord record = new FavoriteTeamRecord(clubId, 1, 1);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    /**
     * Stores a competition together with its type, season, league level, team type and playing
     * area, each reduced to one string column, then shows the banner and queues a sync record.
     */
    public static void addCompetition(Context ctx, String competitionId, String competitionName, String associationName, String competitionBasicType, AppCompetitionType competitionType, AppSeason season, AppLeagueLevel leagueLevel, AppTeamType teamType, AppPlayingArea playingArea, Fragment fragment) {
        AppFavoriteCompetition appFavoriteCompetition = new AppFavoriteCompetition(competitionId, competitionName, associationName, competitionBasicType, competitionType, season, leagueLevel, teamType, playingArea);
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        try {
            // The nested getters are dereferenced while the argument array is built. If any of
            // them returns null, the exception is thrown inside the try and no row is written, yet
            // the banner and sync record still follow.
            DatabaseHelper.database.execSQL("INSERT INTO favorite_competition (objectRef,competitionName,associationName,competitionBasicType,competitionType,season,leagueLevel,teamType,playingArea,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)",
                    new String[]{appFavoriteCompetition.getObjectRef(), appFavoriteCompetition.getCompetitionName(),
                    appFavoriteCompetition.getAssociationName(), appFavoriteCompetition.getCompetitionBasicType(),
                    appFavoriteCompetition.getCompetitionType().getValue(), appFavoriteCompetition.getSeason().getValue(),
                    appFavoriteCompetition.getLeagueLevel().getValue(), appFavoriteCompetition.getTeamType().getBasicName(),
                    appFavoriteCompetition.getPlayingArea().getValue(), String.valueOf(9999)});
        } catch (Exception e) {
            e.getMessage();
        }

        if (fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_competition_added));
        }

        MiscUtils.getInstance();
        // Same record shape as addClub, with 3, the competition number in getFavoriteKey's
        // numbering.
        FavoriteTeamRecord record = new FavoriteTeamRecord(appFavoriteCompetition.getObjectRef(), 1, 3);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    /**
     * Works like addClub for players; the image URL is applied with setPlayerImageURL after
     * construction and stored in its own column.
     */
    public static void addPlayer(Context ctx, String playerId, String firstName, String lastName, String clubName, String playerImageURL, Fragment fragment) {
        AppFavoritePlayer appFavoritePlayer = new AppFavoritePlayer(playerId, firstName, lastName, clubName, null);
        appFavoritePlayer.setPlayerImageURL(playerImageURL);
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        // Runs after the database is open and before the player table is touched, the same order
        // every player-table method in this class keeps.
        DatabaseHelper.migrate(ctx);

        try {
            DatabaseHelper.database.execSQL("INSERT INTO favorite_player (objectRef,firstname,lastname,clubname,playerImageURL,`order`) VALUES (?,?,?,?,?,?)",
                    new String[]{appFavoritePlayer.getObjectRef(), appFavoritePlayer.getFirstName(), appFavoritePlayer.getLastName(),
                    appFavoritePlayer.getClubName(), appFavoritePlayer.getPlayerImageURL(), String.valueOf(9999)});
        } catch (Exception e) {
        }

        if (fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_player_added));
        }

        MiscUtils.getInstance();
        // 4 is the player number in getFavoriteKey's numbering.
        FavoriteTeamRecord record = new FavoriteTeamRecord(appFavoritePlayer.getObjectRef(), 1, 4);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    // Maps the favorite type of a record (1 club, 2 team, 3 competition, 4 player) to its key.
    public static String getFavoriteKey(FavoriteTeamRecord record) {
        int category = record.objectType;
        if (category == 2) {
            return "fav-teamPermanentId";
        }
        if (category == 1) {
            return "fav-clubId";
        }
        if (category == 3) {
            return "fav-competitionId";
        }
        if (category == 4) {
            return "userid";
        }
        // Any other number, including 0, yields null, so an unknown type gets no key.
        return null;
    }

    /**
     * Creates the shared instance and its empty entries list on the first call; later calls return
     * the same object.
     */
    public static FavoriteRepository getInstance() {
        if(instance == null) {
            instance = new FavoriteRepository();
            instance.entries = new ArrayList();
        }
        return instance;
    }

    /**
     * Reads the four tables one after another on the calling thread and calls handler.success once
     * they are all read. A table that is empty, or whose read throws a caught exception,
     * contributes an empty array instead of stopping the load.
     */
    public static void loadFavorites(Context ctx, ResponseHandler handler) {
        OrderedFavoriteTeam[] favoriteTeams;

        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        Cursor cr1 = null;
        try {
            cr1 = DatabaseHelper.database.rawQuery("SELECT * FROM favorite_team ORDER BY `order` ASC", new String[0]);
            // moveToFirst returns false for an empty result, which takes the else branch and
            // yields an empty array rather than null.
            if(cr1 != null && cr1.moveToFirst()) {
                favoriteTeams = new OrderedFavoriteTeam[cr1.getCount()];
                int i = 0;

                while(true) {
                    String obId = cr1.getString(cr1.getColumnIndex("objectRef"));
                    String teamName = cr1.getString(cr1.getColumnIndex("teamName"));
                    String teamTypeName = cr1.getString(cr1.getColumnIndex("teamTypeName"));
                    String clubId = cr1.getString(cr1.getColumnIndex("clubId"));
                    String clubName = cr1.getString(cr1.getColumnIndex("clubName"));
                    String association = cr1.getString(cr1.getColumnIndex("association"));
                    // The column is named order, a SQL keyword, which is why the queries quote it
                    // with backticks while getColumnIndex takes the bare name.
                    int order = cr1.getInt(cr1.getColumnIndex("order"));
                    OrderedFavoriteTeam team = new OrderedFavoriteTeam(obId, teamName, teamTypeName, clubId, clubName, "", association);
                    team.order = order;
                    // The cursor is advanced before the team is stored, and the index grows only
                    // when another row follows. With 3 rows the teams land at 0, 1 and 2 and the
                    // loop stops after index 2, filling the array sized by getCount exactly.
                    boolean notLastResultSet = cr1.moveToNext();
                    favoriteTeams[i] = team;
                    if(!notLastResultSet) {
                        break;
                    }
                    ++i;
                }
            } else {
                favoriteTeams = new OrderedFavoriteTeam[0];
            }
        } catch (Exception e) {
            // Any exception leaves no teams rather than aborting the load; the finally block
            // closes the cursor on every path.
            favoriteTeams = new OrderedFavoriteTeam[0];
        } finally {
            if(cr1 != null) {
                cr1.close();
            }
        }

        // The null check repeats before each table, so each query reopens the database if the
        // shared reference is null at that point.
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        OrderedFavoriteClub[] favoriteClubs;
        Cursor cr = null;
        try {
            cr = DatabaseHelper.database.rawQuery("SELECT * FROM favorite_club ORDER BY `order` ASC", new String[0]);
            if(cr != null && cr.moveToFirst()) {
                favoriteClubs = new OrderedFavoriteClub[cr.getCount()];
                int j = 0;

                while(true) {
                    String objectRef = cr.getString(cr.getColumnIndex("objectRef"));
                    String clubName = cr.getString(cr.getColumnIndex("clubName"));
                    String associationName = cr.getString(cr.getColumnIndex("associationName"));
                    int order = cr.getInt(cr.getColumnIndex("order"));
                    OrderedFavoriteClub club = new OrderedFavoriteClub(objectRef, clubName, "", associationName);
                    club.order = order;
                    boolean notLastResultSet = cr.moveToNext();
                    favoriteClubs[j] = club;
                    if(!notLastResultSet) {
                        break;
                    }
                    ++j;
                }
            } else {
                favoriteClubs = new OrderedFavoriteClub[0];
            }
        } catch (Exception e) {
            favoriteClubs = new OrderedFavoriteClub[0];
        } finally {
            if(cr != null) {
                cr.close();
            }
        }

        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        Cursor competitionCursor = null;
        OrderedFavoriteCompetition[] favoriteCompetitions;
        try {
            competitionCursor = DatabaseHelper.database.rawQuery("SELECT * FROM favorite_competition ORDER BY `order` ASC", new String[0]);
            if(competitionCursor != null && competitionCursor.moveToFirst()) {
                favoriteCompetitions = new OrderedFavoriteCompetition[competitionCursor.getCount()];
                int k = 0;

                while(true) {
                    String obRef = competitionCursor.getString(competitionCursor.getColumnIndex("objectRef"));
                    String competitionName = competitionCursor.getString(competitionCursor.getColumnIndex("competitionName"));
                    String assocationName = competitionCursor.getString(competitionCursor.getColumnIndex("associationName"));
                    String compBasicType = competitionCursor.getString(competitionCursor.getColumnIndex("competitionBasicType"));
                    String compType = competitionCursor.getString(competitionCursor.getColumnIndex("competitionType"));
                    String season = competitionCursor.getString(competitionCursor.getColumnIndex("season"));
                    String leagueLevel = competitionCursor.getString(competitionCursor.getColumnIndex("leagueLevel"));
                    String teamType = competitionCursor.getString(competitionCursor.getColumnIndex("teamType"));
                    String playingArea = competitionCursor.getString(competitionCursor.getColumnIndex("playingArea"));
                    // Each value object is rebuilt from its single stored string, with its other
                    // constructor arguments null. Loaded competitions therefore carry only what
                    // addCompetition or updateCompetition wrote to the columns.
                    OrderedFavoriteCompetition competition = new OrderedFavoriteCompetition(obRef, competitionName, assocationName, compBasicType,
                            new AppCompetitionType(null, compType, null), new AppSeason(null, season), new AppLeagueLevel(null, leagueLevel),
                            new AppTeamType(null, null, teamType), new AppPlayingArea(null, playingArea));
                    competition.order = competitionCursor.getInt(competitionCursor.getColumnIndex("order"));
                    favoriteCompetitions[k] = competition;
                    ++k;
                    if(!competitionCursor.moveToNext()) {
                        break;
                    }
                }
            } else {
                favoriteCompetitions = new OrderedFavoriteCompetition[0];
            }
        } catch (SQLiteException e) {
            favoriteCompetitions = new OrderedFavoriteCompetition[0];
        } finally {
            if(competitionCursor != null) {
                competitionCursor.close();
            }
        }

        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        DatabaseHelper.migrate(ctx);
        OrderedFavoritePlayer[] favoritePlayers;

        Cursor playerCursor = null;
        try {
            playerCursor = DatabaseHelper.database.rawQuery("SELECT * FROM favorite_player ORDER BY `order` ASC", new String[0]);
            if(playerCursor != null && playerCursor.moveToFirst()) {
                favoritePlayers = new OrderedFavoritePlayer[playerCursor.getCount()];
                int m = 0;

                while(true) {
                    String obRef = playerCursor.getString(playerCursor.getColumnIndex("objectRef"));
                    String firstname = playerCursor.getString(playerCursor.getColumnIndex("firstname"));
                    String lastname = playerCursor.getString(playerCursor.getColumnIndex("lastname"));
                    String clubname = playerCursor.getString(playerCursor.getColumnIndex("clubname"));
                    String playerImageUrl = playerCursor.getString(playerCursor.getColumnIndex("playerImageURL"));
                    int order = playerCursor.getInt(playerCursor.getColumnIndex("order"));
                    OrderedFavoritePlayer player = new OrderedFavoritePlayer(obRef, firstname, lastname, clubname, null);
                    // The image URL is set after construction, as in addPlayer, because it is not
                    // one of the constructor values used here.
                    player.setPlayerImageURL(playerImageUrl);
                    player.order = order;
                    favoritePlayers[m] = player;
                    ++m;
                    if(!playerCursor.moveToNext()) {
                        break;
                    }
                }
            } else {
                favoritePlayers = new OrderedFavoritePlayer[0];
            }
        } catch (Exception e) {
            favoritePlayers = new OrderedFavoritePlayer[0];
        } finally {
            if(playerCursor != null) {
                playerCursor.close();
            }
        }

        // Built only after all four cursors are closed; the handler runs before loadFavorites
        // returns.
        AppFavorites favorites = new AppFavorites(favoriteTeams, favoriteClubs, favoriteCompetitions, favoritePlayers);
        handler.success(favorites);
    }

    /**
     * Counts the rows with this objectRef: a non-zero count means favorite, and any exception
     * answers false.
     */
    public static boolean isClubFavorite(Context ctx, String clubId) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        boolean isFavorite = false;

        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.database.rawQuery("SELECT COUNT(*) as counted FROM favorite_club where objectRef=?", new String[]{clubId});
            if(cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("counted")) != 0) {
                isFavorite = true;
            }
        } catch (Exception e) {
            isFavorite = false;
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return isFavorite;
    }

    /**
     * A favorite competition is the pair of id and competitionBasicType, so the same id stored
     * under another basic type answers false. removeCompetition and updateCompetition match the
     * same pair.
     */
    public static boolean isCompetitionFavorite(Context ctx, String competitionId, String competitionBasicType) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        boolean isFavorite = false;

        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.database.rawQuery("SELECT COUNT(*) as counted FROM favorite_competition where objectRef=? and competitionBasicType = ?", new String[]{competitionId, competitionBasicType});
            if(cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("counted")) != 0) {
                isFavorite = true;
            }
        } catch (Exception e) {
            isFavorite = false;
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return isFavorite;
    }

    /**
     * Calls migrate before counting, as the other player methods do.
     */
    public static boolean isPlayerFavorite(Context ctx, String playerId) {
        boolean isFavorite = false;
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        DatabaseHelper.migrate(ctx);

        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.database.rawQuery("SELECT COUNT(*) as counted FROM favorite_player where objectRef=?", new String[]{playerId});
            if(cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("counted")) != 0) {
                isFavorite = true;
            }
        } catch (Exception e) {
            isFavorite = false;
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return isFavorite;
    }

    public static boolean isTeamFavorite(Context ctx, String teamId) {
        boolean isFavorite = false;
        // A null teamId answers false without opening the database.
        if(teamId != null) {
            if(DatabaseHelper.database == null) {
                DatabaseHelper.open(ctx);
            }

            Cursor cursor = null;
            try {
                cursor = DatabaseHelper.database.rawQuery("SELECT COUNT(*) as counted FROM favorite_team where objectRef=?", new String[]{teamId});
                if(cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("counted")) != 0) {
                    isFavorite = true;
                }
            } catch (Exception e) {
                isFavorite = false;
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
        }

        return isFavorite;
    }

    /**
     * Deleting an id that is not stored changes no rows, yet the banner and a remove record (2,
     * with club type 1) are still produced.
     */
    public static void removeClub(Context ctx, String clubId, Fragment fragment) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        try {
            DatabaseHelper.database.execSQL("DELETE FROM favorite_club WHERE objectRef = ?", new String[]{clubId});
        } catch (Exception e) {
        }

        if(fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_club_removed));
        }

        MiscUtils.getInstance();
        FavoriteTeamRecord record = new FavoriteTeamRecord(clubId, 2, 1);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    /**
     * Deletes only the row matching both the id and competitionBasicType; the queued record
     * carries the id alone.
     */
    public static void removeCompetition(Context ctx, String competitionId, String competitionBasicType, Fragment fragment) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        try {
            DatabaseHelper.database.execSQL("DELETE FROM favorite_competition  where objectRef=? and competitionBasicType = ?",
                    new String[]{competitionId, competitionBasicType});
        } catch (Exception e) {
        }

        if(fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_competition_removed));
        }

        MiscUtils.getInstance();
        FavoriteTeamRecord record = new FavoriteTeamRecord(competitionId, 2, 3);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    /**
     * Follows removeClub for players, with migrate first and type 4 in the sync record.
     */
    public static void removePlayer(Context ctx, String playerId, Fragment fragment) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        DatabaseHelper.migrate(ctx);

        try {
            DatabaseHelper.database.execSQL("DELETE FROM favorite_player WHERE objectRef = ?", new String[]{playerId});
        } catch (Exception e) {
        }

        if(fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_player_removed));
        }

        MiscUtils.getInstance();
        FavoriteTeamRecord record = new FavoriteTeamRecord(playerId, 2, 4);
        MiscUtils.enqueueFavoriteSync(ctx, record);
    }

    /**
     * Same steps as the other removals, with team type 2 in the record.
     */
    public static void removeTeam(Context ctx, String teamId, Fragment fragment) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(ctx);
        }

        try {
            DatabaseHelper.database.execSQL("DELETE FROM favorite_team WHERE objectRef = ?", new String[]{teamId});
        } catch (Exception e) {
        }

        if(fragment != null) {
            ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, ctx.getResources().getString(StringIds.favorite_team_removed));
        }

        MiscUtils.getInstance();
        FavoriteTeamRecord record = new FavoriteTeamRecord(teamId, 2, 2);
        MiscUtils.enqueueFavoriteSync(ctx, record);

        // Of the add and remove methods here, only removeTeam asks the running MainActivity, when
        // MainActivity.instance is set, to reload its favorites.
        MainActivity mainActivity = MainActivity.instance;
        if(mainActivity != null) {
            mainActivity.loadFavorites();
        }
    }

    /**
     * Does nothing unless authenticated. When DatabaseHelper.getAll returns an empty collection,
     * it first fetches the server favorites and merges them through the ServerFavoritesHandler chain.
     * Otherwise it queues the background sync worker.
     */
    public static void syncFavorites(Activity activity) {
        NetworkRequester.getInstance(activity);
        if(NetworkRequester.isAuthenticated()) {
            // Read before the request and passed on. LocalFavoritesHandler negates it for the sync
            // task's third argument.
            boolean prefKey = PreferenceStore.getInstance(activity).preferences.getBoolean("PREFERENC_KEY_INITIAL_SYNC_DONE", false);
            MiscUtils.getInstance();
            // The server request is sent only when DatabaseHelper.getAll has nothing. It returns
            // early, so the background worker is not queued in the same call.
            if(DatabaseHelper.getAll(activity).size() == 0) {
                StringBuilder e = new StringBuilder();
                NetworkRequester.getInstance(activity);
                // The path is formed from the current environment's action URL and /getFavorites,
                // with an empty StringBuilder passed along.
                String path = CodeTable.buildUrl(NetworkRequester.environment.actionUrl(), "/getFavorites", e);
                // ServerFavoritesHandler keeps prefKey as its isFavorite field. On success it
                // loads the local favorites and hands both sets to LocalFavoritesHandler.
                NetworkRequester.getInstance(activity).sendRequest(activity, path, new ServerFavoritesHandler(activity, prefKey), true, true, 2, null, 0, 1, false);
                return;
            }

            // Built the same way as in NetworkChangeReceiverFavoriteSyncQueue: the worker name is
            // added to the set before createWorkRequest is called, and the resulting request is
            // enqueued through NumberUtils.
            SdkBridge backgroundFavoriteSyncWorker = new SdkBridge(BackgroundFavoriteSyncWorker.class);
            ((Set)backgroundFavoriteSyncWorker.tertiary).add("BackgroundFavoriteSyncWorker");
            JobRequest backgroundFavSynch = backgroundFavoriteSyncWorker.createWorkRequest();
            NumberUtils queueUnnamed = NumberUtils.getInstance(activity);
            queueUnnamed.enqueue(backgroundFavSynch);
        }
    }

    /**
     * Rewrites a club's name and association. A negative order leaves the stored order untouched,
     * while zero or more replaces it. Only the local row changes, with no banner or sync record.
     */
    public static void updateClub(Context context, AppFavoriteClub club, int order) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(context);
        }

        String str = "UPDATE favorite_club SET clubName = ?, associationName = ?,`order` = ? WHERE objectRef=?";
        // The shorter statement drops the order column, so the argument array must drop the order
        // value too. Order 5 binds four values and order -1 binds three, with objectRef last in
        // both.
        if(order < 0) {
            str = "UPDATE favorite_club SET clubName = ?, associationName = ?             WHERE objectRef=?";
        }

        String[] arr;
        try {
            if(order >= 0) {
                arr = new String[]{club.getClubName(), club.getAssociationName(), String.valueOf(order), club.getObjectRef()};
            } else {
                arr = new String[]{club.getClubName(), club.getAssociationName(), club.getObjectRef()};
            }

            // Any exception is swallowed; an objectRef with no row updates nothing and raises
            // nothing.
            DatabaseHelper.database.execSQL(str, arr);
        } catch (Exception e) {
        }

    }

    /**
     * Matches by id and competitionBasicType, so this method cannot change the basic type itself.
     * The nested values are rewritten from their single string forms.
     */
    public static void updateCompetition(Context context, AppFavoriteCompetition competition, int order) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(context);
        }

        String str = "UPDATE favorite_competition SET competitionName = ?, associationName = ?,`order` = ?, competitionType = ?, season = ?, leagueLevel = ?, teamType = ?, playingArea = ? WHERE objectRef=? AND competitionBasicType=?";
        if(order < 0) {
            str = "UPDATE favorite_competition SET competitionName = ?, associationName = ?            , competitionType = ?, season = ?, leagueLevel = ?, teamType = ?, playingArea = ? WHERE objectRef=? AND competitionBasicType=?";
        }

        String[] arr;
        try {
            // Placeholder order is name, association, the optional order, the five nested values,
            // then objectRef and competitionBasicType. With order -1 the array has nine entries
            // instead of ten.
            if(order >= 0) {
                arr = new String[]{competition.getCompetitionName(), competition.getAssociationName(),
                        String.valueOf(order), competition.getCompetitionType().getValue(),
                        competition.getSeason().getValue(), competition.getLeagueLevel().getValue(),
                        competition.getTeamType().getBasicName(), competition.getPlayingArea().getValue(),
                        competition.getObjectRef(), competition.getCompetitionBasicType()};
            } else {
                arr = new String[]{competition.getCompetitionName(), competition.getAssociationName(),
                        competition.getCompetitionType().getValue(), competition.getSeason().getValue(),
                        competition.getLeagueLevel().getValue(), competition.getTeamType().getBasicName(),
                        competition.getPlayingArea().getValue(), competition.getObjectRef(),
                        competition.getCompetitionBasicType()};
            }

            DatabaseHelper.database.execSQL(str, arr);
        } catch (Exception e) {
        }

    }

    /**
     * Same negative-order rule as updateClub. migrate runs first, and failures are printed as a
     * stack trace rather than dropped silently.
     */
    public static void updatePlayer(Context context, AppFavoritePlayer player, int order) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(context);
        }

        DatabaseHelper.migrate(context);

        String str = "UPDATE favorite_player SET firstname = ?, lastname = ?, clubname = ?, playerImageURL = ?, `order` = ? WHERE objectRef=?";
        if(order < 0) {
            str = "UPDATE favorite_player SET firstname = ?, lastname = ?, clubname = ?, playerImageURL = ?             WHERE objectRef=?";
        }

        String[] arr;
        try {
            if(order >= 0) {
                arr = new String[]{player.getFirstName(), player.getLastName(), player.getClubName(),
                        player.getPlayerImageURL(), String.valueOf(order), player.getObjectRef()};
            } else {
                arr = new String[]{player.getFirstName(), player.getLastName(), player.getClubName(),
                        player.getPlayerImageURL(), player.getObjectRef()};
            }

            DatabaseHelper.database.execSQL(str, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same rule for teams: order 2 binds seven values ending with objectRef, and order -1 binds
     * six.
     */
    public static void updateTeam(Context context, AppFavoriteTeam team, int order) {
        if(DatabaseHelper.database == null) {
            DatabaseHelper.open(context);
        }

        String str = "UPDATE favorite_team SET teamName = ?, teamTypeName = ?, clubId = ?, clubName = ?, association = ?,`order` = ? WHERE objectRef=?";
        if(order < 0) {
            str = "UPDATE favorite_team SET teamName = ?, teamTypeName = ?, clubId = ?, clubName = ?, association = ?             WHERE objectRef=?";
        }

        String[] arr;
        try {
            if(order >= 0) {
                arr = new String[]{team.getTeamName(), team.getTeamTypeName(), team.getClubId(), team.getClubName(),
                        team.getAssociation(), String.valueOf(order), team.getObjectRef()};
            } else {
                arr = new String[]{team.getTeamName(), team.getTeamTypeName(), team.getClubId(), team.getClubName(),
                        team.getAssociation(), team.getObjectRef()};
            }

            DatabaseHelper.database.execSQL(str, arr);
        } catch (Exception e) {
        }

    }
}
