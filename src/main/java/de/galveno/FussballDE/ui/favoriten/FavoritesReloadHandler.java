package de.galveno.FussballDE.ui.favoriten;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavorites;

/**
 * The favourites read again after the list was reordered: the list shows them.
 */
public final class FavoritesReloadHandler extends ResponseHandler<AppFavorites> {
    public final FavoriteListViewAdapter adapter;

    public FavoritesReloadHandler(FavoriteListViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(AppFavorites favorites) {
        adapter.setFavorites(favorites);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error() {
    }
}
