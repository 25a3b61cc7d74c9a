package unnamed;

import android.content.Context;

/**
 * A team or division in the official's favourites list.
 */
public interface FavoriteEntry {
    String getFavoriteId();

    String getLabel();

    String getGroupName();

    String getSubtext(Context context, boolean groupedBySeason);

    boolean isFavorite();

    void setFavorite(boolean favorite);

    boolean isPreviousSeason();

    boolean isTableAvailable();
}
