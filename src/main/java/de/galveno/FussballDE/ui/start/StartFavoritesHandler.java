/*
 * Copies the stored favourite teams into the start fragment and its page adapter, then starts
 * loading the clubs; a failed read changes nothing.
 */
package de.galveno.FussballDE.ui.start;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.util.Arrays;
import java.util.List;

/**
 * The stored favourites, read on every resume of the start page: their teams fill the stage and
 * their matches are loaded.
 */
class StartFavoritesHandler extends ResponseHandler<AppFavorites> {
    public final StartFragment outer;

    public StartFavoritesHandler(StartFragment fragment) {
        super();
        this.outer = fragment;
    }

    @Override
    public final void error() {
    }

    @Override
    public final void success(AppFavorites object) {
        AppFavorites favorites = (AppFavorites) object;
        StartFragment fragment = this.outer;
        // A detached fragment or a missing binding drops the reply, so favoriteTeams keeps its old
        // content.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        // Null favourites or a null team array count as no teams, which still clears both lists
        // and still runs loadClubs.
        List<AppFavoriteTeam> teams = favorites == null || favorites.getTeams() == null
                ? java.util.Collections.<AppFavoriteTeam>emptyList() : Arrays.asList(favorites.getTeams());
        fragment.favoriteTeams.clear();
        fragment.favoriteTeams.addAll(teams);
        fragment.pageAdapter.setFavorites(teams);
        fragment.pageAdapter.notifyDataSetChanged();
        // Runs only after favoriteTeams and the adapter hold the new teams.
        fragment.loadClubs();
    }
}
