package unnamed;

/**
 * Clicks in a list of favorites: on a favorite row (view type 0) and on a group header row (view
 * type 1).
 */
public interface FavoriteItemListener {
    void onItemClick(int position, FavoriteEntry entry);

    void onItemAction(int position);
}
