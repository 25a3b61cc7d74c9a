/*
 * Serves as the app's data store. Most screen data, such as divisions, match details, liveticker
 * state and referee data, is held in plain fields, while users, favorite teams and divisions, menu
 * items and the liveticker event queue are kept as Sugar ORM records. Most setters replace a
 * cached value and then call sendNotification with an ObservableType, which flags that type for
 * observers registered through registerPersistenceObserver and broadcasts an intent to the
 * receiver registered in the constructor. mFantickerMode picks which user table loadUser, saveUser
 * and deleteUsers use, and every favorite query is scoped to the stored user's sub, so a user must
 * be saved before favorites can be read or written. Three methods run their database work in an
 * AsyncTask and return before it finishes.
 */
package de.galveno.egmmobil.lib.data;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.data.util.PersistenceChangedReceiver;
import de.galveno.egmmobil.lib.data.util.PersistenceObservable;
import de.galveno.egmmobil.lib.data.util.TeamSite;
import de.galveno.egmmobil.lib.vo.AppFeatureVo;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.FunctionaryVo;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerKickoffVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerContainerVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MenuItemVo;
import de.galveno.egmmobil.lib.vo.PolicyCriterionMessageVo;
import de.galveno.egmmobil.lib.vo.RefereeDatesVo;
import de.galveno.egmmobil.lib.vo.RefereeIdCardVo;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;
import de.galveno.egmmobil.lib.vo.TableEntryVo;
import de.galveno.egmmobil.lib.vo.TeamTypeTeamVo;
import de.galveno.egmmobil.lib.vo.TeamVo;
import de.galveno.egmmobil.lib.vo.UserVo;
import de.galveno.egmmobil.lib.vo.UserinfoVo;
import de.galveno.egmmobil.lib.vo.WamData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import unnamed.AppSessionController;
import unnamed.MatchResultData;
import com.orm.SugarRecord;
import unnamed.PersistenceStore;
import unnamed.QueuedEvent;
import unnamed.StringUtils;
import unnamed.TrackerSet;

/**
 * Builds on PersistenceObservable, whose addObserver and deleteObserver take an ObservableType, so
 * observers subscribe per kind of data. One instance owns all the caches below and the receiver it
 * registers.
 */
public class PersistenceFacadeLocalSugarImpl extends PersistenceObservable implements PersistenceStore {

    /**
     * Used to address and send broadcasts, to register the receiver, and to construct new
     * UserTeamPersistence and UserDivisionPersistence records.
     */
    private Context mContext;
    /**
     * saveMessages stores the caller's list by reference, so clearMessages empties that same list
     * in place. clearMessages needs saveMessages to have run first.
     */
    private List<String> messages;
    private List<DivisionVo> divisions;
    /**
     * Keyed by feature id. getFeature returns null until saveFeatureList has stored a SparseArray.
     */
    private SparseArray<AppFeatureVo> appFeatures;
    private List<TableEntryVo> tableEntries;
    /**
     * Keyed by int, unlike the plain list in tableEntries. Only its setter sends TABLE_ENTRIES.
     */
    private SparseArray<TableEntryVo> tableEntriesNew;
    private MatchDetailsVo matchDetails;
    private FunctionaryVo functionaryIdCardVo;
    private RefereeDatesVo refereeDates;
    private RefereeIdCardVo refereeIdCardVo;
    private SuspensionPeriodVo suspensionPeriod;
    private LivetickerVo liveticker;
    /**
     * Stays null until saveLivetickerEvent or saveLivetickerEvents assigns it. The index helper
     * treats null as an empty list.
     */
    private List<LivetickerEventVo> livetickerEvents;
    private LivetickerPlayerVo livetickerPlayer;
    /**
     * Holds separate home and away player collections. The container methods dereference it
     * without a null check, so saveLivetickerPlayers must run before players are added, removed or
     * looked up.
     */
    private LivetickerPlayerContainerVo livetickerPlayers;
    private UserDivisionPersistence userDivision;
    private WamData wamData;
    private MatchListParser matchListParser;
    private MatchResultData matchResultData;
    private List<PolicyCriterionMessageVo> policyCriterionMessages;
    /**
     * When true, user records are read from and written to the UserFantickerPersistence table
     * instead of UserPersistence. Favorite lookups follow this switch indirectly through loadUser.
     */
    private boolean mFantickerMode;
    /**
     * Non-null from registerReceiver until unregisterReceiver clears it.
     */
    private PersistenceChangedReceiver mReceiver;

    /**
     * The receiver is registered as soon as the object is built, so each instance should later be
     * paired with a call to unregisterReceiver.
     */
    public PersistenceFacadeLocalSugarImpl(Context context) {
        this.mContext = context;
        registerReceiver();
    }

    public void clearMessages() {
        messages.clear();
    }

    @Override
    public int countDivisions() {
        return divisions == null ? 0 : divisions.size();
    }

    /**
     * Counts the stored favorite rows of the given type for the current user, and returns 0 when
     * no user or userinfo is stored. TEAM is counted in the team table; every other type is
     * counted in the division table.
     */
    @Override
    public int countFavorites(FavoriteType type) {
        UserinfoVo userinfoVo = loadUserInfo();

        if (userinfoVo == null)
            return 0;

        if (type == FavoriteType.TEAM) {
            return SugarRecord.find(
                    UserTeamPersistence.class,
                    "type = ? AND user_id = ?",
                    new String[]{type.toString(), userinfoVo.getSub()}
            ).size();
        }
        return SugarRecord.find(
                UserDivisionPersistence.class,
                "type = ? AND user_id = ?",
                new String[]{type.toString(), userinfoVo.getSub()}
        ).size();
    }

    /**
     * Stores is_favorite as the strings "1" and "0". Only the TEAM branch filters on it; for other
     * types the query and result are the same as in the one-argument overload.
     */
    @Override
    public int countFavorites(FavoriteType type, boolean isFavorite) {
        UserinfoVo userinfoVo = loadUserInfo();

        if (userinfoVo == null)
            return 0;

        if (type == FavoriteType.TEAM) {
            return SugarRecord.find(
                    UserTeamPersistence.class,
                    "type = ? AND is_favorite = ? AND user_id = ?",
                    new String[]{
                            type.toString(),
                            isFavorite ? "1" : "0",
                            userinfoVo.getSub()
                    }
            ).size();
        }
        return SugarRecord.find(
                UserDivisionPersistence.class,
                "type = ? AND user_id = ?",
                new String[]{type.toString(), userinfoVo.getSub()}
        ).size();
    }

    /**
     * A fresh EventQueuePersistence is used only as an accessor. The count covers every queued
     * event, whichever liveticker it belongs to.
     */
    @Override
    public int countLivetickerEventsInQueue() {
        return new EventQueuePersistence().countAll();
    }

    /**
     * The delete runs in the background, so the method returns before any row is gone, and it
     * sends no notification. With no stored user nothing is deleted.
     */
    @Override
    public void deleteFavoriteDivisions(final String[] divisionIds) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                UserinfoVo userinfoVo = loadUserInfo();

                if (userinfoVo == null)
                    return null;

                // The argument order must match the placeholders in the where clause: the type
                // first, then the user, then one value per division id.
                List<String> divisionParams = new ArrayList<>();
                divisionParams.add(FavoriteType.DIVISION.toString());
                divisionParams.add(userinfoVo.getSub());
                divisionParams.addAll(Arrays.asList(divisionIds));
                SugarRecord.deleteAll(
                        UserDivisionPersistence.class,
                        "type = ? AND user_id = ? AND favorite_id IN (" + StringUtils.makePlaceholders(divisionIds.length) + ")",
                        divisionParams.toArray(new String[0])
                );
                return null;
            }
        }.execute();
    }

    /**
     * An unknown id leaves the list untouched and sends nothing. A match is removed by position
     * and notifies the three liveticker types only if requested.
     */
    @Override
    public void deleteLivetickerEvent(String eventId, boolean sendNotification) {
        int index = getIndexOfLivetickerEvent(eventId);
        if (index != -1) {
            livetickerEvents.remove(index);

            if (sendNotification) {
                sendNotification(ObservableType.LIVETICKER_EVENTS);
                sendNotification(ObservableType.LIVETICKER_PLAYERS);
                sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
            }
        }
    }

    /**
     * Looks the event up by its database row id rather than its event id. A missing row is a
     * silent no-op.
     */
    @Override
    public void deleteLivetickerEventFromQueue(Long id, boolean sendNotification) {
        EventQueuePersistence persistence = SugarRecord.findById(EventQueuePersistence.class, id);
        if (persistence != null) {
            persistence.delete();

            if (sendNotification) {
                sendNotification(ObservableType.LIVETICKER_EVENTS);
                sendNotification(ObservableType.LIVETICKER_PLAYERS);
                sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
            }
        }
    }

    /**
     * Returns at once for a null id. Otherwise the two notifications are sent whether or not a
     * player was found.
     */
    @Override
    public void deleteLivetickerPlayerFromContainer(String playerId, boolean isHomeTeamEvent) {
        if (playerId == null)
            return;

        // the player is looked up in the home team first, then in the away team
        if (!removePlayerIfExist(livetickerPlayers.getHome(), playerId)) {
            removePlayerIfExist(livetickerPlayers.getAway(), playerId);
        }

        sendNotification(ObservableType.LIVETICKER_PLAYERS);
        sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
    }

    /**
     * Removes without notifying. saveLivetickerPlayerToContainer calls it to drop an older copy
     * before adding the new one.
     */
    private void deleteLivetickerPlayerFromContainer(String playerId, TeamSite teamSite) {
        if (teamSite == TeamSite.HOME) {
            removePlayerIfExist(livetickerPlayers.getHome(), playerId);
        } else {
            removePlayerIfExist(livetickerPlayers.getAway(), playerId);
        }
    }

    /**
     * A null livetickerId empties the whole queue table, while any other id removes only that
     * ticker's events. Both notifications are sent from the background thread after the delete.
     */
    @Override
    public void deleteLivetickerQueue(final String livetickerId) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                EventQueuePersistence persistence = new EventQueuePersistence();
                if (livetickerId != null) {
                    persistence.deleteQueue(livetickerId);
                } else {
                    SugarRecord.deleteAll(EventQueuePersistence.class);
                }

                sendNotification(ObservableType.LIVETICKER_EVENTS);
                sendNotification(ObservableType.LIVETICKER_PLAYERS);
                return null;
            }
        }.execute();
    }

    /**
     * Does nothing without cached referee dates or for an unknown or empty id. A removed period
     * sends REFEREE_DATES.
     */
    public void deletePeriodFromRefereeDates(String periodId) {
        if (refereeDates == null) {
            return;
        }

        int index = getIndexOfSuspensionPeriod(periodId);
        List<SuspensionPeriodVo> suspensionPeriods = refereeDates.getSuspensionPeriods();
        if (index != -1) {
            suspensionPeriods.remove(index);
            sendNotification(ObservableType.REFEREE_DATES);
        }
    }

    /**
     * Clears only the table chosen by the current mode; users stored under the other mode remain.
     */
    @Override
    public void deleteUsers() {
        if (mFantickerMode) {
            SugarRecord.deleteAll(UserFantickerPersistence.class);
        } else {
            SugarRecord.deleteAll(UserPersistence.class);
        }
    }

    @Override
    public AppFeatureVo getFeature(int id) {
        return appFeatures == null ? null : appFeatures.get(id);
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public boolean isFantickerMode() {
        return mFantickerMode;
    }

    /**
     * True only with a token, a stored user, an agbinfo, and confirmation not set. A user without
     * agbinfo counts as neither missing confirmation nor logged in.
     */
    public boolean isMissingAgbConfirmation() {
        if (isToken()) {
            UserVo userVo = loadUser();
            return userVo != null
                    && userVo.getAgbinfo() != null
                    && !userVo.getAgbinfo().isConfirmed();
        }
        return false;
    }

    @Override
    public boolean isToken() {
        // The session controller must be initialised before any token check; otherwise an
        // IllegalStateException is thrown.
        AppSessionController apiController = AppSessionController.cachedInstance;
        if (apiController == null) {
            throw new IllegalStateException("DFBAuthApi was not initialized");
        }
        net.openid.appauth.AuthState session = apiController.getState();
        // The AppAuth AuthState counts as holding a token when it carries no authorization
        // exception and has an access token or an ID token.
        return session.getAuthorizationException() == null && (session.getAccessToken() != null || session.getIdToken() != null);
    }

    /**
     * Returns true without consulting the session.
     */
    @Override
    public boolean isTokenForTicker() {
        return true;
    }

    /**
     * The same checks as isMissingAgbConfirmation, except that the agreement must be confirmed.
     */
    @Override
    public boolean isUserLoggedIn() {
        if (isToken()) {
            UserVo userVo = loadUser();
            return userVo != null
                    && userVo.getAgbinfo() != null
                    && userVo.getAgbinfo().isConfirmed();
        }
        return false;
    }

    /**
     * Relies only on the stored user; no token check is made.
     */
    @Override
    public boolean isUserPersonUser() {
        UserVo userVo = loadUser();
        return userVo != null
                && userVo.getUserinfo() != null
                && userVo.getUserinfo().getDfbnet_person_id() != null;
    }

    /**
     * Also reads only the stored user and skips the token check, so a stored user with a valid
     * permissioninfo passes even after the session ends.
     */
    @Override
    public boolean isUserValid() {
        UserVo userVo = loadUser();
        return userVo != null
                && userVo.getPermissioninfo() != null
                && userVo.getPermissioninfo().isValid();
    }

    @Override
    public List<DivisionVo> loadDivisions() {
        return divisions;
    }

    /**
     * Returns the first matching row, or null when there is no user or no favorite with that id.
     */
    @Override
    public UserDivisionPersistence loadFavoriteDivision(String divisionId) {
        final UserinfoVo userinfoVo = loadUserInfo();

        if (userinfoVo == null)
            return null;

        List<UserDivisionPersistence> persistenceList = SugarRecord.find(
                UserDivisionPersistence.class,
                "type = ? AND user_id = ? AND favorite_id = ?",
                new String[]{FavoriteType.DIVISION.toString(), userinfoVo.getSub(), divisionId}
        );

        if (persistenceList == null || persistenceList.isEmpty())
            return null;

        return persistenceList.get(0);
    }

    /**
     * Keyed by favoriteId. If two rows share an id, the one read later replaces the earlier one in
     * the map.
     */
    @Override
    public HashMap<String, UserDivisionPersistence> loadFavoriteDivisions() {
        HashMap<String, UserDivisionPersistence> divisions = new HashMap<>();
        UserinfoVo userinfoVo = loadUserInfo();
        if (userinfoVo != null) {
            List<UserDivisionPersistence> persistenceList = SugarRecord.find(
                    UserDivisionPersistence.class,
                    "type = ? AND user_id = ?",
                    new String[]{FavoriteType.DIVISION.toString(), userinfoVo.getSub()}
            );
            if (persistenceList != null) {
                for (UserDivisionPersistence persistence : persistenceList) {
                    divisions.put(persistence.getFavoriteId(), persistence);
                }
            }
        }
        return divisions;
    }

    /**
     * Returns the list produced by the query itself, or an empty list when no user is stored.
     */
    @Override
    public List<UserDivisionPersistence> loadFavoriteDivisionsAsList() {
        List<UserDivisionPersistence> divisions = new ArrayList<>();
        UserinfoVo userinfoVo = loadUserInfo();

        if (userinfoVo != null) {
            List<UserDivisionPersistence> persistenceList = SugarRecord.find(
                    UserDivisionPersistence.class,
                    "type = ? AND user_id = ?",
                    new String[]{FavoriteType.DIVISION.toString(), userinfoVo.getSub()}
            );
            if (persistenceList != null) {
                divisions = persistenceList;
            }
        }
        return divisions;
    }


    /**
     * Supports TEAM only and returns null for any other type or when no user is stored. With no
     * matching rows it returns an empty array rather than null.
     */
    @Override
    public String[] loadFavoriteIds(FavoriteType type, boolean isFavorite) {
        if (type == FavoriteType.TEAM) {
            List<String> favIds = new ArrayList<>();
            UserinfoVo userinfoVo = loadUserInfo();

            if (userinfoVo == null)
                return null;

            List<UserTeamPersistence> persistenceList = SugarRecord.find(
                    UserTeamPersistence.class,
                    "type = ? AND is_favorite = ? AND user_id = ?",
                    new String[]{type.toString(), isFavorite ? "1" : "0", userinfoVo.getSub()}
            );

            for (UserTeamPersistence persistence : persistenceList) {
                favIds.add(persistence.getFavoriteId());
            }
            return favIds.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Keyed by favoriteId. saveFavoriteTeams uses this map to decide which teams to rebind and
     * which to create.
     */
    @Override
    public HashMap<String, UserTeamPersistence> loadFavoriteTeams() {
        HashMap<String, UserTeamPersistence> teams = new HashMap<>();
        UserinfoVo userinfoVo = loadUserInfo();
        if (userinfoVo != null) {
            List<UserTeamPersistence> persistenceList = SugarRecord.find(
                    UserTeamPersistence.class,
                    "type = ? AND user_id = ?",
                    new String[]{FavoriteType.TEAM.toString(), userinfoVo.getSub()}
            );
            if (persistenceList != null) {
                for (UserTeamPersistence persistence : persistenceList) {
                    teams.put(persistence.getFavoriteId(), persistence);
                }
            }
        }
        return teams;
    }

    @Override
    public FunctionaryVo loadFunctionaryIdCard() {
        return functionaryIdCardVo;
    }

    @Override
    public LivetickerVo loadLiveticker() {
        return liveticker;
    }

    /**
     * Looks the event up in the in-memory list by event id, not in the queue.
     */
    @Override
    public LivetickerEventVo loadLivetickerEvent(String eventId) {
        int index = getIndexOfLivetickerEvent(eventId);

        if (index != -1 && livetickerEvents != null) {
            return livetickerEvents.get(index);
        }
        return null;
    }

    /**
     * Takes the queue row id. The private overload further down instead searches the stored JSON
     * by event id.
     */
    @Override
    public QueuedEvent loadLivetickerEventFromQueue(long id) {
        return new EventQueuePersistence().getQueueEvent(id);
    }

    @Override
    public List<LivetickerEventVo> loadLivetickerEvents() {
        return livetickerEvents;
    }

    @Override
    public List<QueuedEvent> loadLivetickerEventsFromQueue() {
        return new EventQueuePersistence().getQueueForSending();
    }

    @Override
    public List<QueuedEvent> loadLivetickerEventsFromQueue(String livetickerId) {
        return new EventQueuePersistence().getQueue(livetickerId);
    }

    @Override
    public LivetickerPlayerVo loadLivetickerPlayer() {
        return livetickerPlayer;
    }

    /**
     * playerId must be non-null because equals is called on it. Returns null when the side's
     * collection is null or holds no player with that id.
     */
    public LivetickerPlayerVo loadLivetickerPlayerFromContainer(String playerId, TeamSite teamSite) {
        Collection<LivetickerPlayerVo> players = teamSite == TeamSite.HOME ? livetickerPlayers.getHome() : livetickerPlayers.getAway();

        if (players != null) {
            for (LivetickerPlayerVo player : players) {
                if (playerId.equals(player.getId())) {
                    return player;
                }
            }
        }
        return null;
    }

    @Override
    public LivetickerPlayerContainerVo loadLivetickerPlayers() {
        return livetickerPlayers;
    }

    @Override
    public MatchDetailsVo loadMatchDetails() {
        return matchDetails;
    }

    @Override
    public MatchListParser loadMatchListParser() {
        return matchListParser;
    }

    @Override
    public MatchResultData loadMatchResultData() {
        return matchResultData;
    }

    public List<MenuItemVo> loadMenuItemList() {
        return new MenuItemPersistence().getDataList();
    }

    @Override
    public List<PolicyCriterionMessageVo> loadPolicyCriterionMessages() {
        return policyCriterionMessages;
    }

    @Override
    public RefereeDatesVo loadRefereeDates() {
        return refereeDates;
    }

    @Override
    public RefereeIdCardVo loadRefereeIdCard() {
        return refereeIdCardVo;
    }

    @Override
    public SuspensionPeriodVo loadSuspensionPeriod() {
        return suspensionPeriod;
    }

    @Override
    public List<TableEntryVo> loadTableEntries() {
        return tableEntries;
    }

    public SparseArray<TableEntryVo> loadTableEntriesNew() {
        return tableEntriesNew;
    }

    /**
     * Picks the table from mFantickerMode and returns the data of its stored user record. Every
     * user and favorite check in this class goes through here.
     */
    @Override
    public UserVo loadUser() {
        return mFantickerMode
                ? (UserVo) new UserFantickerPersistence().getData()
                : (UserVo) new UserPersistence().getData();
    }

    /**
     * Returns a user only when exactly one record matches; zero or several matches give null.
     */
    @Override
    public UserVo loadUserByUsername(String username) {
        List<? extends BasePersistenceDB> persistenceList = findUserListByUsername(mFantickerMode ? UserFantickerPersistence.class : UserPersistence.class, username);
        if (persistenceList.size() == 1) {
            return mFantickerMode
                    ? ((UserFantickerPersistence) persistenceList.get(0)).getData()
                    : ((UserPersistence) persistenceList.get(0)).getData();
        }
        return null;
    }

    @Override
    public UserDivisionPersistence loadUserDivision() {
        return userDivision;
    }

    /**
     * Builds new UserDivisionPersistence objects from the in-memory divisions rather than querying
     * the database. Null entries are skipped, and an empty list comes back when there is no user,
     * no userinfo or no divisions.
     */
    @Override
    public List<UserDivisionPersistence> loadUserTeamDivisions() {
        UserVo userVo = loadUser();

        List<UserDivisionPersistence> divisions = new ArrayList<>();

        if (userVo == null
                || userVo.getUserinfo() == null
                || this.divisions == null
                || this.divisions.size() == 0) {
            return divisions;
        }

        for (DivisionVo divisionVo : this.divisions) {
            if (divisionVo == null)
                continue;

            divisions.add(new UserDivisionPersistence(mContext, userVo.getUserinfo().getSub(), divisionVo));
        }
        return divisions;
    }

    @Override
    public WamData loadWamData() {
        return wamData;
    }

    @Override
    public void registerPersistenceObserver(Observer observer, ObservableType type) {
        addObserver(observer, type);
    }

    /**
     * Listens on the same action string that sendNotification puts on its intents.
     */
    public void registerReceiver() {
        mReceiver = new PersistenceChangedReceiver();
        TrackerSet.getInstance(mContext).registerReceiver(mReceiver, new IntentFilter("de.galveno.egmmobil.lib.PERSISTENCE_DATA_CHANGED"));
    }

    /**
     * Replaces the cached list by reference and notifies DIVISIONS; null resets countDivisions to
     * 0.
     */
    @Override
    public void saveDivisions(List<DivisionVo> divisions) {
        this.divisions = divisions;
        sendNotification(ObservableType.DIVISIONS);
    }

    /**
     * Writes the given teams as the user's favorite-team rows and removes the stored teams that
     * are no longer present. The existing rows are loaded first so that teams already stored keep
     * their record and are rebound rather than inserted again.
     */
    @Override
    public void saveFavoriteTeams(List<TeamTypeTeamVo> teams) {
        HashMap<String, UserTeamPersistence> oldTeams = this.loadFavoriteTeams();
        long timestamp = System.currentTimeMillis();
        UserinfoVo userinfoVo = loadUserInfo();
        UserTeamPersistence persistence;
        // The count is taken before the loop. While it is 0, every team is treated as new and no
        // lookup is done.
        int oldTeamCount = oldTeams.size();

        // Returns without writing anything; loadFavoriteTeams has already produced an empty map in
        // this case.
        if (userinfoVo == null)
            return;

        // Numbers the teams across all team types in input order. With two types holding 2 and 1
        // teams, they receive 0, 1 and 2.
        int counter = 0;
        for (TeamTypeTeamVo team : teams) {
            for (TeamVo teamInfo : team.getTeams()) {
                // The assignment inside the condition fetches the stored record. A team id missing
                // from the map, or an empty map, leads to a new record.
                if (oldTeamCount == 0 || (persistence = oldTeams.get(teamInfo.getId())) == null) {
                    // The boolean argument is true only when no teams were stored before, so every
                    // record in a first save gets true. Records created later in an existing set
                    // get false.
                    persistence = new UserTeamPersistence(
                            mContext,
                            teamInfo.getId(),
                            counter++,
                            userinfoVo.getSub(),
                            FavoriteType.TEAM,
                            teamInfo.getName(),
                            teamInfo.getNumber(),
                            teamInfo.getSeasonName(),
                            team.getTeamTypeName(),
                            teamInfo.isPreviousSeason(),
                            teamInfo.getDisciplineId(),
                            teamInfo.getDisciplineName(),
                            oldTeamCount == 0,
                            timestamp
                    );
                } else {
                    // Rebinding keeps the existing record's identity, so save updates that row
                    // instead of inserting a duplicate.
                    persistence.bind(
                            teamInfo.getId(),
                            counter++,
                            userinfoVo.getSub(),
                            FavoriteType.TEAM,
                            teamInfo.getName(),
                            teamInfo.getNumber(),
                            teamInfo.getSeasonName(),
                            team.getTeamTypeName(),
                            teamInfo.isPreviousSeason(),
                            teamInfo.getDisciplineId(),
                            teamInfo.getDisciplineName(),
                            timestamp
                    );
                }
                // Each saved row carries this run's timestamp, which the cleanup below relies on.
                persistence.save();
            }
        }

        // teams that were not saved in this run are outdated
        if (oldTeams.size() > 0) {
            // Every row written in this run has a timestamp equal to the run's value, so only
            // untouched rows are older. Example: with stored teams A and B and input A and C, A is
            // rebound, C is created, and B is deleted.
            SugarRecord.deleteAll(
                    UserTeamPersistence.class,
                    "type = ? AND timestamp < ? AND user_id = ?",
                    new String[]{FavoriteType.TEAM.toString(), String.valueOf(timestamp), userinfoVo.getSub()}
            );
        }
    }

    /**
     * Replaces the feature map without sending a notification.
     */
    @Override
    public void saveFeatureList(SparseArray<AppFeatureVo> features) {
        appFeatures = features;
    }

    @Override
    public void saveFunctionaryIdCard(FunctionaryVo functionaryIdCardVo) {
        this.functionaryIdCardVo = functionaryIdCardVo;
        sendNotification(ObservableType.FUNCTIONARY_ID_CARD);
    }

    @Override
    public void saveLiveticker(LivetickerVo liveticker) {
        this.liveticker = liveticker;
    }

    /**
     * Replaces an event with the same id in place, or appends it and creates the list first if
     * needed. eventVo must be non-null.
     */
    @Override
    public void saveLivetickerEvent(LivetickerEventVo eventVo) {
        int index = getIndexOfLivetickerEvent(eventVo.getId());
        if (index != -1) {
            livetickerEvents.set(index, eventVo);
        } else {
            if (livetickerEvents == null) {
                livetickerEvents = new ArrayList<>();
            }
            livetickerEvents.add(eventVo);
        }
        sendNotification(ObservableType.LIVETICKER_EVENTS);
        sendNotification(ObservableType.LIVETICKER_PLAYERS);
        sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
    }

    @Override
    public void saveLivetickerEventInQueue(String livetickerId, LivetickerEventVo eventVo) {
        EventQueuePersistence persistence = new EventQueuePersistence();
        persistence.setLivetickerId(livetickerId);
        persistence.saveData(eventVo);

        sendNotification(ObservableType.LIVETICKER_EVENTS);
        sendNotification(ObservableType.LIVETICKER_PLAYERS);
        sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
    }

    /**
     * Takes over a fresh server list but drops any event that is still waiting in the local queue.
     * The caller's list is edited and then kept as the cache.
     */
    @Override
    public void saveLivetickerEvents(List<LivetickerEventVo> eventVos) {
        int countNotProcessed = countLivetickerEventsInQueue();
        List<LivetickerEventVo> eventsToRemove = new ArrayList<>();

        // events still waiting in the queue are not taken over
        if (countNotProcessed > 0 && eventVos != null) {
            for (LivetickerEventVo eventVo : eventVos) {
                // The event id is a String, so this calls the private JSON search, not the public
                // lookup by row id.
                if (loadLivetickerEventFromQueue(eventVo.getId()) != null) {
                    eventsToRemove.add(eventVo);
                }
            }
        }

        // Removal happens after the scan, because removing from eventVos while iterating over it
        // would throw a ConcurrentModificationException. This changes the caller's list.
        if (eventsToRemove.size() > 0) {
            for (LivetickerEventVo eventVo : eventsToRemove) {
                eventVos.remove(eventVo);
            }
        }

        // Keeps the caller's list by reference, and a null list is stored as given.
        livetickerEvents = eventVos;

        sendNotification(ObservableType.LIVETICKER_EVENTS);
        sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
    }

    @Override
    public void saveLivetickerPlayer(LivetickerPlayerVo livetickerPlayerVo) {
        livetickerPlayer = livetickerPlayerVo;
    }

    /**
     * Removes any copy with the same id from the chosen side, then appends the player, so a
     * replaced player moves to the end of a list-backed collection. Notifications are sent only
     * when isUpdate is true.
     */
    @Override
    public void saveLivetickerPlayerToContainer(LivetickerPlayerVo playerVo, TeamSite teamSite, boolean isUpdate) {
        deleteLivetickerPlayerFromContainer(playerVo.getId(), teamSite);

        if (teamSite == TeamSite.HOME) {
            livetickerPlayers.getHome().add(playerVo);
        } else {
            livetickerPlayers.getAway().add(playerVo);
        }

        if (isUpdate) {
            sendNotification(ObservableType.LIVETICKER_PLAYERS);
            sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
        }
    }

    @Override
    public void saveLivetickerPlayers(LivetickerPlayerContainerVo livetickerPlayerContainerVo) {
        livetickerPlayers = livetickerPlayerContainerVo;
        sendNotification(ObservableType.LIVETICKER_PLAYERS);
        sendNotification(ObservableType.LIVETICKER_EVENT_PLAYERS);
    }

    @Override
    public void saveMatchDetails(MatchDetailsVo details) {
        matchDetails = details;
        sendNotification(ObservableType.MATCH_DETAILS);
    }

    @Override
    public void saveMatchListParser(MatchListParser parser) {
        matchListParser = parser;
        sendNotification(ObservableType.MATCHES);
    }

    @Override
    public void saveMatchResultData(MatchResultData matchResultData) {
        this.matchResultData = matchResultData;
    }

    /**
     * Deletes every stored menu item before saving the new list, so the table holds only the
     * latest list.
     */
    @Override
    public void saveMenuItemList(List<MenuItemVo> menuItemVoList) {
        SugarRecord.deleteAll(MenuItemPersistence.class);
        new MenuItemPersistence().saveDataList(menuItemVoList);
    }

    @Override
    public void saveMessages(List<String> foundMessages) {
        messages = foundMessages;
    }

    /**
     * Adds a new period or replaces one with the same id. Nothing happens for a null period or
     * when no referee dates are cached.
     */
    @Override
    public void savePeriodToRefereeDates(SuspensionPeriodVo periodVo) {
        if (periodVo == null || refereeDates == null) {
            return;
        }

        int index = getIndexOfSuspensionPeriod(periodVo.getId());
        List<SuspensionPeriodVo> suspensionPeriods = refereeDates.getSuspensionPeriods();

        if (index == -1) {
            // A null period list can occur only when the id was not found, because
            // getIndexOfSuspensionPeriod returns -1 for a null list.
            if (suspensionPeriods == null) {
                suspensionPeriods = new ArrayList<>();
                refereeDates.setSuspensionPeriods(suspensionPeriods);
            }
            suspensionPeriods.add(periodVo);
        } else {
            // Removing and then inserting at the same index keeps the period in its original
            // position.
            suspensionPeriods.remove(index);
            suspensionPeriods.add(index, periodVo);
        }
        sendNotification(ObservableType.REFEREE_DATES);
    }

    @Override
    public void savePolicyCriterionMessages(List<PolicyCriterionMessageVo> policyCriterionMessages) {
        this.policyCriterionMessages = policyCriterionMessages;
    }

    @Override
    public void saveRefereeDates(RefereeDatesVo refereeDates) {
        this.refereeDates = refereeDates;
        sendNotification(ObservableType.REFEREE_DATES);
    }

    @Override
    public void saveRefereeIdCard(RefereeIdCardVo refereeIdCardVo) {
        this.refereeIdCardVo = refereeIdCardVo;
        sendNotification(ObservableType.REFEREE_ID_CARD);
    }

    @Override
    public void saveSuspensionPeriod(SuspensionPeriodVo suspensionPeriodVo) {
        suspensionPeriod = suspensionPeriodVo;
    }

    @Override
    public void saveTableEntries(List<TableEntryVo> tableEntries) {
        this.tableEntries = tableEntries;
    }

    @Override
    public void saveTableEntriesNew(SparseArray<TableEntryVo> tableEntries) {
        this.tableEntriesNew = tableEntries;
        sendNotification(ObservableType.TABLE_ENTRIES);
    }

    /**
     * userVo and its userinfo must be non-null, since the preferred_username is read to find an
     * existing record.
     */
    @Override
    public void saveUser(UserVo userVo) {
        List<? extends BasePersistenceDB> persistenceList = findUserListByUsername(
                mFantickerMode ? UserFantickerPersistence.class : UserPersistence.class,
                userVo.getUserinfo().getPreferred_username()
        );

        BasePersistenceDB persistence;
        // An update happens only when exactly one record matches. With zero or several matches a
        // new record is written.
        if (persistenceList.size() == 1) {
            persistence = persistenceList.get(0);
        } else {
            persistence = mFantickerMode ? new UserFantickerPersistence() : new UserPersistence();
        }
        persistence.saveData(userVo);
    }

    @Override
    public void saveUserDivision(UserDivisionPersistence persistence) {
        userDivision = persistence;
    }

    @Override
    public void saveWamData(WamData wamData) {
        this.wamData = wamData;
    }

    /**
     * setChanged flags the type before the broadcast is sent. The intent is addressed to
     * PersistenceChangedReceiver and carries the type as an extra, and it is broadcast through
     * TrackerSet.
     */
    @Override
    public void sendNotification(ObservableType type) {
        setChanged(type);
        Intent localIntent = new Intent(mContext, PersistenceChangedReceiver.class);
        localIntent.setAction("de.galveno.egmmobil.lib.PERSISTENCE_DATA_CHANGED");
        localIntent.putExtra("de.galveno.egmmobil.lib.CHANGED_OBSERVABLE_TYPE", type);
        TrackerSet.getInstance(mContext).sendBroadcast(localIntent);
    }

    @Override
    public void setFantickerMode(boolean mode) {
        mFantickerMode = mode;
    }

    @Override
    public void unregisterPersistenceObserver(Observer observer, ObservableType type) {
        deleteObserver(observer, type);
    }

    @Override
    public void unregisterReceiver() {
        TrackerSet.getInstance(mContext).unregisterReceiver(mReceiver);
        mReceiver = null;
    }

    /**
     * Sets the favorite flag on the current user's team rows that match the given ids, in the
     * background. The query matches by favorite id and user only; type does not take part in it.
     */
    @Override
    public void updateFavorites(final FavoriteType type, final String[] favIds, final boolean isFavorite) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                UserinfoVo userinfoVo = loadUserInfo();
                if (userinfoVo == null) {
                    return null;
                }

                String questionmarks = StringUtils.makePlaceholders(favIds.length);
                List<String> params = new ArrayList<>();
                // The ids come first and the user second, matching the order of the placeholders
                // in the where clause.
                params.addAll(Arrays.asList(favIds));
                params.add(userinfoVo.getSub());
                List<UserTeamPersistence> persistences = SugarRecord.find(
                        UserTeamPersistence.class,
                        "favorite_id IN (" + questionmarks + ") AND user_id = ?",
                        params.toArray(new String[0])
                );
                for (UserTeamPersistence persistence : persistences) {
                    persistence.setFavorite(isFavorite);
                }
                // Writes all changed rows in one transaction. When nothing matches, the list is
                // empty and nothing is written.
                SugarRecord.saveInTx(persistences);
                return null;
            }
        }.execute();
    }

    /**
     * Finds the queue row by eventVo.id and overwrites its ticker id, error description and event
     * data. An unknown id is a silent no-op.
     */
    @Override
    public void updateLivetickerEventInQueue(QueuedEvent eventVo, boolean sendNotification) {
        EventQueuePersistence persistence = SugarRecord.findById(EventQueuePersistence.class, Long.valueOf(eventVo.id));
        if (persistence != null) {
            persistence.setLivetickerId(eventVo.livetickerId);
            persistence.setErrorDescription(eventVo.errorDescription);
            persistence.saveData(eventVo.event);

            if (sendNotification) {
                sendNotification(ObservableType.LIVETICKER_EVENTS);
                sendNotification(ObservableType.LIVETICKER_PLAYERS);
            }
        }
    }

    /**
     * Copies all five kickoff times onto the cached liveticker. No notification is sent, and
     * nothing happens when no liveticker is cached.
     */
    @Override
    public void updateLivetickerKickoffTimes(LivetickerKickoffVo kickoffvo) {
        if (liveticker != null) {
            liveticker.setKickoffFirstHalf(kickoffvo.getKickoffFirstHalf());
            liveticker.setKickoffSecondHalf(kickoffvo.getKickoffSecondHalf());
            liveticker.setKickoffFirstExtra(kickoffvo.getKickoffFirstExtra());
            liveticker.setKickoffSecondExtra(kickoffvo.getKickoffSecondExtra());
            liveticker.setKickoffPenaltyShootout(kickoffvo.getKickoffPenaltyShootout());
        }
    }

    /**
     * Returns null when there is no stored user or the user has no userinfo. The favorite methods
     * use its sub as the user_id.
     */
    private UserinfoVo loadUserInfo() {
        UserVo userVo = loadUser();
        if (userVo == null) {
            return null;
        }
        UserinfoVo userinfoVo = userVo.getUserinfo();
        if (userinfoVo == null) {
            return null;
        }
        return userinfoVo;
    }

    /**
     * Searches the JSON text in the data column. For username u1 the pattern is
     * %"preferred_username":"u1"%, and the closing quote keeps it from matching u10.
     */
    private List<? extends BasePersistenceDB> findUserListByUsername(Class<? extends BasePersistenceDB> persistenceClass, String username) {
        return SugarRecord.find(
                persistenceClass,
                "data LIKE ?",
                "%\"preferred_username\":\"" + username + "\"%"
        );
    }

    /**
     * A linear scan that returns the first matching index, or -1 for a null list or no match.
     * equals is called on each stored event's id, so stored ids must be non-null.
     */
    private int getIndexOfLivetickerEvent(String eventId) {
        for (int i = 0; livetickerEvents != null && i < livetickerEvents.size(); i++) {
            if (livetickerEvents.get(i).getId().equals(eventId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns -1 when no referee dates are cached, when the id is null or empty, when the period
     * list is null, or when no period matches.
     */
    private int getIndexOfSuspensionPeriod(String periodId) {
        if (refereeDates == null || TextUtils.isEmpty(periodId)) {
            return -1;
        }

        List<SuspensionPeriodVo> suspensionPeriods = refereeDates.getSuspensionPeriods();

        for (int i = 0; suspensionPeriods != null && i < suspensionPeriods.size(); i++) {
            if (suspensionPeriods.get(i).getId().equals(periodId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches queued rows whose JSON contains "id":"<eventId>". Only exactly one match counts, so
     * zero or several matches give null.
     */
    private QueuedEvent loadLivetickerEventFromQueue(String eventId) {
        List<EventQueuePersistence> list = SugarRecord.find(
                EventQueuePersistence.class,
                "data like ?",
                "%\"id\":\"" + eventId + "\"%"
        );
        if (list.size() == 1) {
            return list.get(0).getQueueEvent();
        }
        return null;
    }

    /**
     * playerId and allPlayers must be non-null. The result is true only when a player with that id
     * was found and removed.
     */
    private boolean removePlayerIfExist(Collection<LivetickerPlayerVo> allPlayers, String playerId) {
        LivetickerPlayerVo foundPlayer = null;
        for (LivetickerPlayerVo player : allPlayers) {
            if (playerId.equals(player.getId())) {
                foundPlayer = player;
                break;
            }
        }

        // The removal happens after the loop has ended, so the collection is not changed while it
        // is being iterated.
        return foundPlayer != null && allPlayers.remove(foundPlayer);
    }
}
