/*
 * Handles the /getFavorites response sent by syncFavorites. On success it loads the local
 * favorites and passes them, together with the server response, to a new LocalFavoritesHandler.
 * isFavorite carries the initial-sync flag that syncFavorites read, and errors are ignored.
 */
package de.galveno.FussballDE.service.favorite;

import android.content.Context;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavorites;

class ServerFavoritesHandler extends ResponseHandler<AppFavorites> {
  public final Context context;
  public final boolean isFavorite;

  public ServerFavoritesHandler(Context context, boolean isFavorite) {
    this.context = context;
    this.isFavorite = isFavorite;
  }

  @Override
  public final void success(AppFavorites response) {
    LocalFavoritesHandler favoritesHandler = new LocalFavoritesHandler(this, response);
    FavoriteRepository.loadFavorites(this.context, favoritesHandler);
  }

  @Override
  public final void error() {}
}
