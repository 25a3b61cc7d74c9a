package unnamed;

import android.content.Context;

/**
 * The group header row of an officials' favourites list (view type 1): its group name, and
 * whether every entry of the group is a favourite.
 */
public final class FavoriteHeader implements FavoriteEntry {
    public boolean header;
    public String name;
    public boolean favorite;

    @Override
    public String getFavoriteId() {
        return name;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public String getGroupName() {
        return name;
    }

    @Override
    public String getSubtext(Context context, boolean groupedBySeason) {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public boolean isPreviousSeason() {
        return false;
    }

    @Override
    public boolean isTableAvailable() {
        return false;
    }
}
