package unnamed;

/**
 * Hears the rows of an officials' favourites list: a tap on an entry, and the action of a row
 * (the star of a group header).
 */
public interface FavoriteItemListener {
    void onItemClick(int position, FavoriteEntry entry);

    void onItemAction(int position);
}
