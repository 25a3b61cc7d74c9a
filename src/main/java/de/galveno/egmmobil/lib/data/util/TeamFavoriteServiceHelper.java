package de.galveno.egmmobil.lib.data.util;

import android.content.Context;
import android.text.TextUtils;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;

import unnamed.PersistenceStore;

/**
 * The user's team favourites as the match and division requests filter by them: the ids of the
 * teams switched on (include) or, when those are more, of the teams switched off (exclude); with
 * every team switched on, neither.
 */
public final class TeamFavoriteServiceHelper {
    private final String[] activated;
    private final String[] deactivated;

    public TeamFavoriteServiceHelper(Context context) {
        PersistenceStore store = PersistenceFacadeFactory.getInstance(context);
        String[] on = store.loadFavoriteIds(FavoriteType.TEAM, true);
        String[] off = store.loadFavoriteIds(FavoriteType.TEAM, false);
        activated = on == null ? new String[0] : on;
        deactivated = off == null ? new String[0] : off;
    }

    public boolean hasActivatedFavorites() {
        return activated.length > 0;
    }

    public boolean hasIncludeIds() {
        return deactivated.length > 0 && activated.length <= deactivated.length;
    }

    public boolean hasExcludeIds() {
        return deactivated.length > 0 && activated.length > deactivated.length;
    }

    public String getIncludeIdsCombined() {
        return TextUtils.join(",", activated);
    }

    public String getExcludeIdsCombined() {
        return TextUtils.join(",", deactivated);
    }
}
