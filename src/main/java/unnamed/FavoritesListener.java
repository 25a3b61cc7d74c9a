package unnamed;

/**
 * Told when the stored favourites change.
 */
public interface FavoritesListener {
    void onFavoritesChanged();
}
