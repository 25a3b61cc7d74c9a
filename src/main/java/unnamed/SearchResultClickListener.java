/*
 * Handles item taps on the two lists of a SearchFragment: kind 0 serves the player list and any
 * other kind the club list. Every tap first saves the scroll state of both lists. A player tap
 * records the player in player_search_history and then opens FanProfileBaseFragment. A club tap
 * does one of two things. Without a SearchListener on the fragment, it records the club in
 * club_search_history, reloads the club adapter's history and opens ClubFragment. With a listener,
 * it passes the club to the listener and goes back. Both history tables are reached through the
 * static DatabaseHelper.database, and screens are shown through the static MainActivity.instance.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.AdapterView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.portal.service.vo.app.AppClubThin1;
import de.galveno.portal.service.vo.app.AppSearchPlayerResultItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the player-list handling, and every other value selects the club-list handling.
     */
    public final int kind;
    public final SearchFragment searchFragment;

    public SearchResultClickListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.searchFragment;
                // Both lists' states are refreshed on any tap. Each current state goes into
                // ListUtils.saveScrollState, and the returned value replaces it in the fragment.
                searchFragment.clubListState = ListUtils.saveScrollState(searchFragment.clubListView, searchFragment.clubListState);
                searchFragment.playerListState = ListUtils.saveScrollState(searchFragment.playerListView, searchFragment.playerListState);
                // Items come from playerListView's own adapter, and position indexes them with no
                // offset, unlike the club branch below.
                SearchPlayerProfileAdapter searchPlayerProfileAdapter = (SearchPlayerProfileAdapter) searchFragment.playerListView.getAdapter();
                // A row of any other type is ignored, and nothing is stored or opened.
                if (searchPlayerProfileAdapter.getItems().get(position) instanceof AppSearchPlayerResultItem) {
                    AppSearchPlayerResultItem appSearchPlayerResultItem = (AppSearchPlayerResultItem) searchPlayerProfileAdapter.getItems().get(position);
                    Activity activity = searchFragment.getActivity();
                    // One timestamp, taken before any database work, serves both the update and
                    // the insert.
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(appSearchPlayerResultItem, "resultItem");
                    // All eleven fields of the tapped item are copied, in the same order as the
                    // insert's columns below.
                    AppSearchPlayerResultItem historyItem = new PlayerSearchHistoryItem(appSearchPlayerResultItem.getUserId(), appSearchPlayerResultItem.getPersonId(), appSearchPlayerResultItem.getClubId(), appSearchPlayerResultItem.getClubName(), appSearchPlayerResultItem.getClubLogoUrl(), appSearchPlayerResultItem.getTeamName(), appSearchPlayerResultItem.getTeamTypeName(), appSearchPlayerResultItem.getFirstname(), appSearchPlayerResultItem.getLastname(), appSearchPlayerResultItem.getDateOfBirth(), appSearchPlayerResultItem.getPlayerThumb());
                    // DatabaseHelper.database is a shared static and is opened on first need with
                    // the tapping activity.
                    if (DatabaseHelper.database == null) {
                        // This open is outside the try below, so an exception from it leaves this
                        // method.
                        DatabaseHelper.open(activity);
                    }
                    // Store the selected player in the search history
                    try {
                        // A known user_id and person_id pair only gets a new timestamp, and its
                        // other columns keep their stored values.
                        if (DatabaseHelper.containsPlayer(activity, historyItem.getUserId(), historyItem.getPersonId())) {
                            SQLiteStatement updateStatement = DatabaseHelper.database.compileStatement("UPDATE player_search_history SET timestamp = ? WHERE user_id = ? AND person_id = ?");
                            try {
                                updateStatement.bindLong(1, currentTimeMillis);
                                // A null userId is bound as "", the same value the insert stores
                                // for it, so the WHERE clause finds that row.
                                updateStatement.bindString(2, historyItem.getUserId() != null ? historyItem.getUserId() : "");
                                updateStatement.bindString(3, historyItem.getPersonId());
                                updateStatement.executeUpdateDelete();
                            } finally {
                                updateStatement.close();
                            }
                        } else {
                            SQLiteStatement insertStatement = DatabaseHelper.database.compileStatement("INSERT INTO player_search_history (user_id, person_id, club_id, club_name, club_logo_url, team_name, team_type_name, first_name, last_name, date_of_birth, player_thumb, timestamp) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
                            try {
                                insertStatement.clearBindings();
                                // Each text column gets "" in place of a null field.
                                insertStatement.bindString(1, historyItem.getUserId() != null ? historyItem.getUserId() : "");
                                insertStatement.bindString(2, historyItem.getPersonId() != null ? historyItem.getPersonId() : "");
                                insertStatement.bindString(3, historyItem.getClubId() != null ? historyItem.getClubId() : "");
                                insertStatement.bindString(4, historyItem.getClubName() != null ? historyItem.getClubName() : "");
                                insertStatement.bindString(5, historyItem.getClubLogoUrl() != null ? historyItem.getClubLogoUrl() : "");
                                insertStatement.bindString(6, historyItem.getTeamName() != null ? historyItem.getTeamName() : "");
                                insertStatement.bindString(7, historyItem.getTeamTypeName() != null ? historyItem.getTeamTypeName() : "");
                                insertStatement.bindString(8, historyItem.getFirstname() != null ? historyItem.getFirstname() : "");
                                insertStatement.bindString(9, historyItem.getLastname() != null ? historyItem.getLastname() : "");
                                insertStatement.bindString(10, historyItem.getDateOfBirth() != null ? historyItem.getDateOfBirth() : "");
                                insertStatement.bindString(11, historyItem.getPlayerThumb() != null ? historyItem.getPlayerThumb() : "");
                                insertStatement.bindLong(12, currentTimeMillis);
                                insertStatement.executeInsert();
                            } finally {
                                insertStatement.close();
                            }
                            if (DatabaseHelper.database == null) {
                                DatabaseHelper.open(activity);
                            }
                            // Keep only the five most recent players
                            try {
                                // Rows whose person_id appears among the five newest timestamps
                                // stay. With six players A to F inserted in that order, A's row is
                                // deleted when F is inserted. The trim runs only after an insert,
                                // and its failures are ignored.
                                DatabaseHelper.database.execSQL("DELETE FROM player_search_history WHERE person_id NOT IN (SELECT person_id FROM player_search_history ORDER BY timestamp DESC LIMIT 5)", new String[0]);
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // The profile opens for every player-row tap, even when storing the history
                    // failed. A kept row holds "" for a player without user.
                    String userId = "".equals(appSearchPlayerResultItem.getUserId()) ? null : appSearchPlayerResultItem.getUserId();
                    MainActivity.instance.showFragment(FanProfileBaseFragment.createEntry(2, 0, userId, appSearchPlayerResultItem.getPersonId()));
                    return;
                }
                return;
            default:
                SearchFragment fragment = this.searchFragment;
                fragment.clubListState = ListUtils.saveScrollState(fragment.clubListView, fragment.clubListState);
                fragment.playerListState = ListUtils.saveScrollState(fragment.playerListView, fragment.playerListState);
                // Club items are read at position - 1. Tapping position 3 reads adapter item 2,
                // and position 0 gives -1, which does nothing in either mode.
                int itemIndex = position - 1;
                // Without a listener, the tap opens the club page. With a listener, the club is
                // handed to the SearchListener instead.
                if (fragment.listener == null && itemIndex >= 0) {
                    // History rows open ClubFragment at once with their stored clubId and
                    // associationName, without touching the database.
                    if (adapterView.getAdapter().getItem(itemIndex) instanceof SearchHistoryClubItem) {
                        SearchHistoryClubItem historyEntry = (SearchHistoryClubItem) adapterView.getAdapter().getItem(itemIndex);
                        MainActivity.instance.showFragment(ClubFragment.newInstance(historyEntry.clubId, historyEntry.associationName));
                        return;
                    }
                    // Rows of type AppClubThin1 are recorded in club_search_history before the
                    // page opens, and rows of any other type are ignored.
                    if (adapterView.getAdapter().getItem(itemIndex) instanceof AppClubThin1) {
                        AppClubThin1 appClubThin1 = (AppClubThin1) adapterView.getAdapter().getItem(itemIndex);
                        Activity activity = fragment.getActivity();
                        String id = appClubThin1.getId();
                        String name = appClubThin1.getName();
                        String associationName = appClubThin1.getAssociationName();
                        // date.getTime() supplies the timestamp for both the insert and the
                        // update.
                        Date date = new Date();
                        if (DatabaseHelper.database == null) {
                            DatabaseHelper.open(activity);
                        }
                        // Store the selected club in the search history
                        try {
                            if (DatabaseHelper.database == null) {
                                DatabaseHelper.open(activity);
                            }
                            boolean found;
                            try {
                                // A failing query counts as not found, so the insert is tried. A
                                // cursor that was opened is closed right after moveToFirst.
                                Cursor cursor = DatabaseHelper.database.rawQuery("SELECT * FROM club_search_history WHERE club_id = ?", new String[]{id});
                                found = cursor.moveToFirst();
                                cursor.close();
                            } catch (Exception e) {
                                found = false;
                            }
                            if (!found) {
                                SQLiteStatement insertStatement = DatabaseHelper.database.compileStatement("INSERT INTO club_search_history (club_id, club_name,association_name, timestamp) VALUES (?,?,?,?)");
                                try {
                                    insertStatement.clearBindings();
                                    insertStatement.bindString(1, id);
                                    insertStatement.bindString(2, name);
                                    insertStatement.bindString(3, associationName);
                                    insertStatement.bindLong(4, date.getTime());
                                    insertStatement.executeInsert();
                                } finally {
                                    insertStatement.close();
                                }
                                // The DELETE below, built as "LIMIT 5", has no catch of its own. A
                                // failure there reaches the outer catch, and the adapter reload
                                // and navigation still run.
                                if (DatabaseHelper.database == null) {
                                    DatabaseHelper.open(activity);
                                }
                                // Keep only the five most recent clubs
                                DatabaseHelper.database.execSQL("DELETE FROM club_search_history WHERE club_id NOT IN (SELECT club_id FROM club_search_history ORDER BY timestamp DESC LIMIT " + String.valueOf(5) + ")", new String[0]);
                            } else {
                                // A club already in the history only gets a new timestamp, and its
                                // name and association keep their stored values.
                                SQLiteStatement updateStatement = DatabaseHelper.database.compileStatement("UPDATE club_search_history SET timestamp = ? WHERE club_id = ?");
                                try {
                                    updateStatement.bindLong(1, date.getTime());
                                    updateStatement.bindString(2, id);
                                    updateStatement.executeUpdateDelete();
                                } finally {
                                    updateStatement.close();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // The club adapter reloads its history from the fragment's context and
                        // redraws before ClubFragment opens, whether or not storing succeeded.
                        fragment.clubAdapter.loadSearchHistory(fragment.getContext());
                        fragment.clubAdapter.notifyDataSetChanged();
                        // Search rows open ClubFragment with getId() and getAssociationName(), the
                        // same values just stored.
                        MainActivity.instance.showFragment(ClubFragment.newInstance(appClubThin1.getId(), appClubThin1.getAssociationName()));
                        return;
                    }
                    return;
                }
                // Listener mode passes the chosen club's id and name to the SearchListener and
                // then closes the screen with a back press. Nothing is stored in the history.
                if (itemIndex >= 0) {
                    if (adapterView.getAdapter().getItem(itemIndex) instanceof SearchHistoryClubItem) {
                        SearchHistoryClubItem selectedEntry = (SearchHistoryClubItem) adapterView.getAdapter().getItem(itemIndex);
                        // History rows pass their clubId and clubName fields, and search rows pass
                        // getId() and getName(). Neither passes the association.
                        SearchListener selectionListener = fragment.listener;
                        String clubId = selectedEntry.clubId;
                        String clubName = selectedEntry.clubName;
                        selectionListener.selectClub(clubId, clubName);
                        // onBackPressed runs on the fragment's host activity right after the
                        // listener returns.
                        fragment.getActivity().onBackPressed();
                        return;
                    }
                    if (adapterView.getAdapter().getItem(itemIndex) instanceof AppClubThin1) {
                        AppClubThin1 selectedClub = (AppClubThin1) adapterView.getAdapter().getItem(itemIndex);
                        SearchListener selectionListener = fragment.listener;
                        String clubId = selectedClub.getId();
                        String clubName = selectedClub.getName();
                        selectionListener.selectClub(clubId, clubName);
                        fragment.getActivity().onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
