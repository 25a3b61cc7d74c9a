/*
 * Second step of the server merge started by syncFavorites. It receives the local favorites from
 * loadFavorites and starts a FavoriteSyncTask with those and the server favorites it was built
 * with, using its parent's context. The empty error method ignores failures.
 */
package de.galveno.FussballDE.service.favorite;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavorites;

import unnamed.FavoriteSyncTask;

class LocalFavoritesHandler extends ResponseHandler<AppFavorites> {
  public final ServerFavoritesHandler parent;
  public final AppFavorites favorites;

  public LocalFavoritesHandler(ServerFavoritesHandler parent, AppFavorites favorites) {
    this.parent = parent;
    this.favorites = favorites;
  }

  @Override
  public final void success(AppFavorites response) {
    AppFavorites localFavorites = response;
    FavoriteSyncTask task = new FavoriteSyncTask();
    task.context = this.parent.context;
    // remote favorites, local favorites, whether the initial sync is still pending
    task.execute(new Object[]{this.favorites, localFavorites, Boolean.valueOf(!this.parent.isFavorite)});
  }

  @Override
  public final void error() {}
}
