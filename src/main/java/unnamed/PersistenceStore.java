/*
 * Contract for a local store of user and login state, favourite teams and divisions, feature
 * flags, referee and functionary records, match and table data, and a liveticker whose events can
 * also be held in a keyed queue. It holds only signatures, so behaviour such as what a missing
 * record returns is left to implementations. Callers read through the load, count and is methods
 * and write through the save, update and delete methods. They can also subscribe
 * java.util.Observer instances per ObservableType.
 */
package unnamed;

import android.util.SparseArray;

import de.galveno.egmmobil.lib.data.UserDivisionPersistence;
import de.galveno.egmmobil.lib.data.UserTeamPersistence;
import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.data.util.ObservableType;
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
import de.galveno.egmmobil.lib.vo.UserVo;
import de.galveno.egmmobil.lib.vo.WamData;

import java.util.HashMap;
import java.util.List;
import java.util.Observer;

public interface PersistenceStore {
    /**
     * The count methods return plain ints; countFavorites is overloaded, and the second form adds
     * a boolean whose effect is defined by the implementation.
     */
    int countDivisions();

    int countFavorites(FavoriteType favoriteType);

    int countFavorites(FavoriteType favoriteType, boolean flag);

    int countLivetickerEventsInQueue();

    /**
     * Division ids are passed as a String array, so several can be removed in one call.
     */
    void deleteFavoriteDivisions(String[] divisionIds);

    void deleteLivetickerEvent(String eventId, boolean flag);

    /**
     * queueId is a boxed Long here but a primitive long in loadLivetickerEventFromQueue, so a null
     * compiles only for this delete.
     */
    void deleteLivetickerEventFromQueue(Long queueId, boolean flag);

    void deleteLivetickerPlayerFromContainer(String playerId, boolean flag);

    /**
     * Takes the same String key that saveLivetickerEventInQueue and the keyed
     * loadLivetickerEventsFromQueue use.
     */
    void deleteLivetickerQueue(String key);

    void deleteUsers();

    /**
     * Features are looked up by int id, the key type of the SparseArray given to saveFeatureList.
     */
    AppFeatureVo getFeature(int featureId);

    boolean isFantickerMode();

    boolean isToken();

    boolean isTokenForTicker();

    boolean isUserLoggedIn();

    boolean isUserPersonUser();

    boolean isUserValid();

    List<DivisionVo> loadDivisions();

    /**
     * Loads a single favourite division by String id; the map form below is keyed by String as
     * well.
     */
    UserDivisionPersistence loadFavoriteDivision(String divisionId);

    HashMap<String, UserDivisionPersistence> loadFavoriteDivisions();

    List<UserDivisionPersistence> loadFavoriteDivisionsAsList();

    String[] loadFavoriteIds(FavoriteType favoriteType, boolean flag);

    HashMap<String, UserTeamPersistence> loadFavoriteTeams();

    FunctionaryVo loadFunctionaryIdCard();

    LivetickerVo loadLiveticker();

    LivetickerEventVo loadLivetickerEvent(String eventId);

    QueuedEvent loadLivetickerEventFromQueue(long queueId);

    List<LivetickerEventVo> loadLivetickerEvents();

    List<QueuedEvent> loadLivetickerEventsFromQueue();

    List<QueuedEvent> loadLivetickerEventsFromQueue(String key);

    LivetickerPlayerVo loadLivetickerPlayer();

    LivetickerPlayerContainerVo loadLivetickerPlayers();

    MatchDetailsVo loadMatchDetails();

    MatchListParser loadMatchListParser();

    MatchResultData loadMatchResultData();

    List<PolicyCriterionMessageVo> loadPolicyCriterionMessages();

    RefereeDatesVo loadRefereeDates();

    RefereeIdCardVo loadRefereeIdCard();

    SuspensionPeriodVo loadSuspensionPeriod();

    List<TableEntryVo> loadTableEntries();

    UserVo loadUser();

    UserVo loadUserByUsername(String username);

    UserDivisionPersistence loadUserDivision();

    List<UserDivisionPersistence> loadUserTeamDivisions();

    WamData loadWamData();

    /**
     * Registration and removal both take the observer together with an ObservableType, and
     * sendNotification takes only a type.
     */
    void registerPersistenceObserver(Observer observer, ObservableType observableType);

    void saveDivisions(List<DivisionVo> list);

    void saveFavoriteTeams(List<TeamTypeTeamVo> list);

    void saveFeatureList(SparseArray<AppFeatureVo> sparseArray);

    void saveFunctionaryIdCard(FunctionaryVo functionaryVo);

    void saveLiveticker(LivetickerVo livetickerVo);

    void saveLivetickerEvent(LivetickerEventVo livetickerEventVo);

    void saveLivetickerEventInQueue(String key, LivetickerEventVo livetickerEventVo);

    void saveLivetickerEvents(List<LivetickerEventVo> list);

    void saveLivetickerPlayer(LivetickerPlayerVo livetickerPlayerVo);

    /**
     * Besides the player, this takes a TeamSite and a boolean, whose effects are up to the
     * implementation.
     */
    void saveLivetickerPlayerToContainer(LivetickerPlayerVo livetickerPlayerVo, TeamSite teamSite, boolean flag);

    void saveLivetickerPlayers(LivetickerPlayerContainerVo livetickerPlayerContainerVo);

    void saveMatchDetails(MatchDetailsVo matchDetailsVo);

    void saveMatchListParser(MatchListParser matchListParser);

    void saveMatchResultData(MatchResultData matchResultData);

    void saveMenuItemList(List<MenuItemVo> list);

    void saveMessages(List<String> list);

    void savePeriodToRefereeDates(SuspensionPeriodVo suspensionPeriodVo);

    void savePolicyCriterionMessages(List<PolicyCriterionMessageVo> list);

    void saveRefereeDates(RefereeDatesVo refereeDatesVo);

    void saveRefereeIdCard(RefereeIdCardVo refereeIdCardVo);

    void saveSuspensionPeriod(SuspensionPeriodVo suspensionPeriodVo);

    /**
     * Table entries can be saved either as a List or, through saveTableEntriesNew, as a
     * SparseArray keyed by int.
     */
    void saveTableEntries(List<TableEntryVo> list);

    void saveTableEntriesNew(SparseArray<TableEntryVo> sparseArray);

    void saveUser(UserVo userVo);

    void saveUserDivision(UserDivisionPersistence userDivisionPersistence);

    void saveWamData(WamData wamData);

    void sendNotification(ObservableType observableType);

    void setFantickerMode(boolean enabled);

    void unregisterPersistenceObserver(Observer observer, ObservableType observableType);

    void unregisterReceiver();

    /**
     * Takes the favourite type, an array of ids and a boolean in one call.
     */
    void updateFavorites(FavoriteType favoriteType, String[] ids, boolean flag);

    /**
     * Updates take a whole QueuedEvent, the type that loadLivetickerEventFromQueue returns, rather
     * than a key.
     */
    void updateLivetickerEventInQueue(QueuedEvent livetickerQueueEvent, boolean flag);

    void updateLivetickerKickoffTimes(LivetickerKickoffVo livetickerKickoffVo);
}
