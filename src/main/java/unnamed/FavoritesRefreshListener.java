package unnamed;

/**
 * A screen showing favourites, asked by the favourite store to load them again.
 */
public interface FavoritesRefreshListener {
    void refreshFavorites();
}
