package de.galveno.FussballDE.service.favorite;

import unnamed.FavoriteTeamRecord;

/**
 * The favorite calls to the server: the parameter that names the favorite in addFavorite and
 * deleteFavorite.
 */
public final class FavoritesService {
    public static FavoritesService instance;

    public static FavoritesService getInstance() {
        if (instance == null) {
            instance = new FavoritesService();
        }
        return instance;
    }

    /** club-id, team-id, competition-id or player-id, by the record's object type. */
    public static String getFavoriteParamName(FavoriteTeamRecord record) {
        switch (record.objectType) {
            case 1:
                return "club-id";
            case 2:
                return "team-id";
            case 3:
                return "competition-id";
            default:
                return "player-id";
        }
    }
}
