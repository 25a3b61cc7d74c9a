/*
 * Represents a user's favorite team, kept as separate columns and shown through FavoriteEntry.
 * Both constructors and the bind overloads fill the same fields, and the shorter bind keeps the
 * current favorite flag. getSubtext builds the second list line from string resources, and
 * getGroupName groups entries by team type name.
 */
package de.galveno.egmmobil.lib.data;

import android.content.Context;

import de.galveno.egmmobil.lib.data.util.FavoriteType;

import java.lang.reflect.Type;

import unnamed.FavoriteEntry;
import unnamed.StringRes;
import com.orm.dsl.Table;
import com.orm.dsl.Ignore;

@Table
public class UserTeamPersistence extends BasePersistenceDB<UserTeamPersistence>
        implements FavoriteEntry
{

    @Ignore
    private static final int DISCIPLINE_ID_FOOTBALL = 10;

    private String favoriteId;
    private int sortIndex;
    private String userId;
    private String type;
    private String label;
    private String teamNumber;
    private String seasonName;
    private String teamTypeName;
    private boolean isPreviousSeason;
    private boolean isFavorite;
    private long timestamp;
    private int disciplineId;
    private String disciplineName;


    public UserTeamPersistence() {
    }

    public UserTeamPersistence(
            Context context,
            String favoriteId,
            int sortIndex,
            String userId, FavoriteType type,
            String label,
            String teamNumber,
            String seasonName,
            String teamTypeName,
            boolean isPreviousSeason,
            int disciplineId,
            String disciplineName,
            boolean isFavorite,
            long timestamp)
    {
        // The context is not used; all values go through the full bind.
        bind(favoriteId, sortIndex, userId, type, label, teamNumber, seasonName, teamTypeName,
                isPreviousSeason, disciplineId, disciplineName, isFavorite, timestamp);
    }

    @Override
    public boolean isTableAvailable() {
        // Team entries never report a table.
        return false;
    }

    @Override
    public boolean isPreviousSeason() {
        return isPreviousSeason;
    }

    @Override
    public void setFavorite(boolean favorite) {
        // Unlike the division entry, this only sets the flag and keeps the row id, so a later save
        // updates the same row.
        isFavorite = favorite;
    }

    @Override
    public String getSubtext(Context context, boolean groupedBySeason) {
        final String subtext;
        // Earlier-season entries in a season-grouped list show team number, season and discipline;
        // otherwise only team number and discipline are shown.
        if (isPreviousSeason() && groupedBySeason) {
            subtext = context.getString(
                    StringRes.userFavoritesSecondLineTeamOldSeason,
                    teamNumber,
                    seasonName,
                    disciplineName);
        } else {
            subtext = context.getString(StringRes.userFavoritesSecondLineTeam,
                    teamNumber,
                    disciplineName);
        }
        return subtext;
    }

    public void bind(
            String favoriteId,
            int sortIndex,
            String userId,
            FavoriteType type,
            String label,
            String teamNumber,
            String seasonName,
            String teamTypeName,
            boolean isPreviousSeason,
            int disciplineId,
            String disciplineName,
            long timestamp) {
        // Passes the current isFavorite on, so rebinding the data keeps the favorite state; on a
        // new object it is false.
        bind(favoriteId, sortIndex, userId, type, label, teamNumber, seasonName, teamTypeName,
                isPreviousSeason, disciplineId, disciplineName, isFavorite, timestamp);
    }

    public void bind(
            String favoriteId,
            int sortIndex,
            String userId,
            FavoriteType type,
            String label,
            String teamNumber,
            String seasonName,
            String teamTypeName,
            boolean isPreviousSeason,
            int disciplineId,
            String disciplineName,
            boolean isFavorite,
            long timestamp)
    {
        this.favoriteId = favoriteId;
        this.sortIndex = sortIndex;
        this.userId = userId;
        // type must not be null. Its string form is stored, and getType maps it back through
        // FavoriteType.fromName.
        this.type = type.toString();
        this.label = label;
        this.teamNumber = teamNumber;
        this.seasonName = seasonName;
        this.teamTypeName = teamTypeName;
        this.isPreviousSeason = isPreviousSeason;
        this.isFavorite = isFavorite;
        this.timestamp = timestamp;
        this.disciplineId = disciplineId;
        this.disciplineName = disciplineName;
    }

    @Override
    public String getFavoriteId() {
        return favoriteId;
    }

    public String getUserId() {
        return userId;
    }

    public FavoriteType getType() {
        return FavoriteType.fromName(type);
    }

    @Override
    public String getLabel() {
        return label;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getDisciplineId() {
        return this.disciplineId;
    }

    public String getDisciplineName() {
        return this.disciplineName;
    }

    @Override
    public String getGroupName() {
        return teamTypeName;
    }

    @Override
    public Class<UserTeamPersistence> getClassType() {
        return UserTeamPersistence.class;
    }

    @Override
    public Type getDataType() {
        // Returns this class, so the base getData and saveData would handle the whole record as
        // JSON in data. The columns are written by the inherited save, which is not overridden
        // here, so timestamp and favorite flag stay as bound.
        return UserTeamPersistence.class;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

}
