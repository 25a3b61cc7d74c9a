/*
 * Runs its merge on a background thread through AsyncTask and then asks MainActivity on the main
 * thread to reload favorites. A favorite is identified by the "type:objectRef" key built by ids.
 * The merge uses that key to skip server favorites the device already has, and the upload step
 * uses it to find device favorites the server lacks. New rows are inserted in the order teams,
 * clubs, competitions, players, each taking the next order number.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import de.galveno.FussballDE.MainActivity;
import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoritePlayer;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.HashSet;
import java.util.Set;

/**
 * The first favorites sync after a login: the server's favorites that the device lacks are stored
 * in the database, after the device's own ones. While the initial sync is still pending, the
 * device's favorites that the server lacks are queued for upload, and the initial sync counts as
 * done. Arguments: server favorites, device favorites, whether the initial sync is pending.
 */
public final class FavoriteSyncTask extends AsyncTask<Object, Void, Void> {
    /**
     * Must be set before execute: doInBackground opens the database and the preference store with
     * it.
     */
    public Context context;

    @Override
    protected Void doInBackground(Object... params) {
        AppFavorites remote = (AppFavorites) params[0];
        AppFavorites local = (AppFavorites) params[1];
        // The third argument is unboxed, so it must be a non-null Boolean.
        boolean initialSyncPending = (Boolean) params[2];
        // Opened before any use of DatabaseHelper.database below.
        DatabaseHelper.open(context);
        // Seeded with the device's keys; each accepted server key is added too, so a favorite
        // listed twice by the server is inserted once.
        Set<String> localIds = ids(local);
        // Order numbers continue after the device's favorites. For example, 3 local favorites plus
        // 2 new server teams gives the teams order 3 and 4. The start is the count of distinct
        // keys, not of rows.
        int order = localIds.size();
        if (remote != null) {
            if (remote.getTeams() != null) {
                for (AppFavoriteTeam team : remote.getTeams()) {
                    // add returns false for a key already present, which skips the insert.
                    if (localIds.add("2:" + team.getObjectRef())) {
                        DatabaseHelper.database.execSQL("INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)", new Object[]{team.getObjectRef(), team.getTeamName(), team.getTeamTypeName(), team.getClubId(), team.getClubName(), team.getAssociation(), order++});
                    }
                }
            }
            if (remote.getClubs() != null) {
                for (AppFavoriteClub club : remote.getClubs()) {
                    if (localIds.add("1:" + club.getObjectRef())) {
                        DatabaseHelper.database.execSQL("INSERT INTO favorite_club (objectRef,clubName,associationName,`order`) VALUES (?,?,?,?)", new Object[]{club.getObjectRef(), club.getClubName(), club.getAssociationName(), order++});
                    }
                }
            }
            if (remote.getCompetitions() != null) {
                for (AppFavoriteCompetition competition : remote.getCompetitions()) {
                    if (localIds.add("3:" + competition.getObjectRef())) {
                        // Competition fields held as AppItem are stored by their value, and the
                        // team type by its basic name; a missing one is stored as null.
                        DatabaseHelper.database.execSQL("INSERT INTO favorite_competition (objectRef,competitionName,associationName,competitionBasicType,competitionType,season,leagueLevel,teamType,playingArea,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[]{competition.getObjectRef(), competition.getCompetitionName(), competition.getAssociationName(), competition.getCompetitionBasicType(), value(competition.getCompetitionType()), value(competition.getSeason()), value(competition.getLeagueLevel()), competition.getTeamType() == null ? null : competition.getTeamType().getBasicName(), value(competition.getPlayingArea()), order++});
                    }
                }
            }
            if (remote.getPlayers() != null) {
                for (AppFavoritePlayer player : remote.getPlayers()) {
                    if (localIds.add("4:" + player.getObjectRef())) {
                        DatabaseHelper.database.execSQL("INSERT INTO favorite_player (objectRef,firstname,lastname,clubname,playerImageURL,`order`) VALUES (?,?,?,?,?,?)", new Object[]{player.getObjectRef(), player.getFirstName(), player.getLastName(), player.getClubName(), player.getPlayerImageURL(), order++});
                    }
                }
            }
        }
        if (initialSyncPending) {
            // A null server list gives an empty set here, so every device favorite is then queued.
            Set<String> remoteIds = ids(remote);
            // Recomputed from the device list because localIds now also holds the merged server
            // keys.
            for (String id : ids(local)) {
                if (!remoteIds.contains(id)) {
                    // The type is the key's first character, which works because every prefix is a
                    // single digit from 1 to 4; substring(2) then drops the "n:" prefix to leave
                    // the objectRef.
                    int type = Integer.parseInt(id.substring(0, 1));
                    DatabaseHelper.database.execSQL("INSERT INTO sync_queue (objectRef,type,task) VALUES (?,?,?)", new String[]{id.substring(2), DatabaseHelper.typeName(type), "ADD"});
                }
            }
            // Marks the initial sync as done in the preference store once the queue rows are
            // written.
            PreferenceStore.getInstance(context).putBoolean("PREFERENC_KEY_INITIAL_SYNC_DONE", true);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Reloads only when a MainActivity instance exists; otherwise the stored result is simply
        // left in the database.
        MainActivity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.loadFavorites();
        }
    }

    /**
     * Null-safe: a missing item gives null.
     */
    private static String value(de.galveno.portal.service.vo.app.AppItem item) {
        return item == null ? null : item.getValue();
    }

    /** "type:objectRef" of every favorite, the type as in DatabaseHelper.typeName. */
    private static Set<String> ids(AppFavorites favorites) {
        // Both the merge and the upload steps rely on getting an empty set rather than null for a
        // missing list.
        Set<String> ids = new HashSet<>();
        if (favorites == null) {
            return ids;
        }
        if (favorites.getTeams() != null) {
            for (AppFavoriteTeam team : favorites.getTeams()) {
                ids.add("2:" + team.getObjectRef());
            }
        }
        if (favorites.getClubs() != null) {
            for (AppFavoriteClub club : favorites.getClubs()) {
                ids.add("1:" + club.getObjectRef());
            }
        }
        if (favorites.getCompetitions() != null) {
            for (AppFavoriteCompetition competition : favorites.getCompetitions()) {
                ids.add("3:" + competition.getObjectRef());
            }
        }
        if (favorites.getPlayers() != null) {
            for (AppFavoritePlayer player : favorites.getPlayers()) {
                ids.add("4:" + player.getObjectRef());
            }
        }
        return ids;
    }
}
