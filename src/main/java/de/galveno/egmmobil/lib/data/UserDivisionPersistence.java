/*
 * Represents a user's favorite division, stored as separate columns rather than as JSON, and shown
 * in favorite lists through FavoriteEntry. bind copies the fields from a DivisionVo, save marks
 * the row as favorite and stamps the time, and setFavorite(false) drops the row id. getSubtext
 * builds the second list line from string resources, getGroupName groups by team type name, and
 * DivisionComparator gives the list order.
 */
package de.galveno.egmmobil.lib.data;

import android.content.Context;

import de.galveno.egmmobil.lib.data.util.FavoriteType;
import de.galveno.egmmobil.lib.vo.DivisionVo;

import java.lang.reflect.Type;
import java.util.Comparator;

import unnamed.FavoriteEntry;
import unnamed.StringRes;
import com.orm.dsl.Table;

@Table
public class UserDivisionPersistence extends BasePersistenceDB<UserDivisionPersistence> implements FavoriteEntry {

    private String userId;
    private String type;
    private String favoriteId;
    private String identifier;
    private int sortIndex;
    private String label;
    private String teamTypeName;
    private String areaName;
    private int competitionBasicTypeId;
    private String competitionBasicTypeName;
    private String seasonName;
    private boolean tableAvailable;
    private boolean released;
    private boolean isFavorite;
    private boolean isPreviousSeason;
    private long timestamp;

    /**
     * The context is not used; the entry is bound as not favorite with timestamp 0 until save sets
     * both.
     */
    public UserDivisionPersistence(Context context, String userId, DivisionVo divisionVo) {
        bind(userId, divisionVo, false, 0);
    }

    public UserDivisionPersistence() {
    }

    public String getTeamNumber() {
        // Divisions have no team number, so this is always null.
        return null;
    }

    @Override
    public boolean isTableAvailable() {
        return tableAvailable;
    }

    @Override
    public boolean isPreviousSeason() {
        return isPreviousSeason;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        if(!isFavorite) {
            // Without an id, Sugar's next save writes a new row instead of updating the old one.
            setId(null);
        }
    }

    @Override
    public String getFavoriteId() {
        return favoriteId;
    }

    public void bind(String userId, DivisionVo divisionVo) {
        // This overload marks the entry as favorite and stamps the current time in milliseconds.
        bind(userId, divisionVo, true, System.currentTimeMillis());
    }

    public void bind(String userId, DivisionVo divisionVo, boolean isFavorite, long timestamp) {
        this.userId = userId;
        // The type is always DIVISION, stored as its string form and read back by getType through
        // FavoriteType.fromName.
        this.type = FavoriteType.DIVISION.toString();
        this.favoriteId = divisionVo.getId();
        this.identifier = divisionVo.getIdentifier();
        this.sortIndex = divisionVo.getTeamTypeSortPos();
        this.label = divisionVo.getName();
        this.teamTypeName = divisionVo.getTeamTypeName();
        this.areaName = divisionVo.getAreaName();
        this.competitionBasicTypeId = divisionVo.getCompetitionBasicTypeId();
        this.competitionBasicTypeName = divisionVo.getCompetitionBasicTypeName();
        this.seasonName = divisionVo.getSeasonName();
        this.tableAvailable = divisionVo.isTableAvailable();
        this.released = divisionVo.isReleased();
        this.isPreviousSeason = divisionVo.isPreviousSeason();
        this.isFavorite = isFavorite;
        this.timestamp = timestamp;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCompetitionBasicTypeName() {
        return competitionBasicTypeName;
    }

    @Override
    public String getSubtext(Context context, boolean groupedBySeason) {
        final String subtext;
        // The season name is added only for an earlier season in a season-grouped list; otherwise
        // the line shows identifier, basic type name and area.
        if (isPreviousSeason() && groupedBySeason) {
            subtext = context.getString(
                    StringRes.userFavoritesSecondLineDivisionSeason,
                    identifier,
                    competitionBasicTypeName,
                    areaName,
                    seasonName
            );
        } else {
            subtext = context.getString(
                    StringRes.userFavoritesSecondLineDivision,
                    identifier,
                    competitionBasicTypeName,
                    areaName
            );
        }
        return subtext;
    }

    @Override
    public String getGroupName() {
        return teamTypeName;
    }

    /**
     * Divisions Favoritenliste:
     * Sortierung nach competitionBasicTypeId, als 2. Parameter die Sortposition der Division
     * innerhalb der TeamTypes, danach nach dem Identifier (ohne Groß-/Kleinschreibung).
     * Einträge ohne Identifier stehen am Ende.
     */

    public static class DivisionComparator implements Comparator<UserDivisionPersistence> {
        /**
         * A null entry counts as one without identifier, and two such entries compare equal.
         * Example: type ids 3 and 5 give 3 - 5 = -2, so obj1 comes first; with equal type ids and
         * sort positions, "a1" and "A2" are compared ignoring case, and "a1" comes first.
         */
        @Override
        public int compare(UserDivisionPersistence obj1, UserDivisionPersistence obj2) {
            if ((obj1 == null || obj1.getIdentifier() == null) && (obj2 == null || obj2.getIdentifier() == null)) {
                return 0;
            }
            if (obj1 == null || obj1.getIdentifier() == null) {
                return 1;
            }
            if (obj2 == null || obj2.getIdentifier() == null) {
                return -1;
            }

            int result;

            result = obj1.getCompetitionBasicTypeId() - obj2.getCompetitionBasicTypeId();
            if (result != 0) {
                return result;
            }

            result = obj1.getSortIndex() - obj2.getSortIndex();
            if (result != 0) {
                return result;
            }

            return obj1.getIdentifier().compareToIgnoreCase(obj2.getIdentifier());
        }
    }

    public String getUserId() {
        return userId;
    }

    public FavoriteType getType() {
        return FavoriteType.fromName(type);
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCompetitionBasicTypeId() {
        return this.competitionBasicTypeId;
    }

    public void setCompetitionBasicTypeId(int competitionBasicTypeId) {
        this.competitionBasicTypeId = competitionBasicTypeId;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    @Override
    public Class<UserDivisionPersistence> getClassType() {
        return UserDivisionPersistence.class;
    }

    @Override
    public Type getDataType() {
        return UserDivisionPersistence.class;
    }

    @Override
    public long save() {
        // Every save stamps the time and marks the entry as favorite, replacing the values set by
        // bind or setFavorite.
        timestamp = System.currentTimeMillis();
        isFavorite = true;

        return super.save();
    }

}
