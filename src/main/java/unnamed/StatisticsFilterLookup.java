package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the amateur statistic (StatisticsFilter) a filter type's id names; null for an id that
 * names none. As a list's size provider (FooterHeaderAdapter's divider kind 3), it gives the
 * divider its own height (-1, the default size, when it has none).
 */
public final class StatisticsFilterLookup implements SizeProvider {

    @Override
    public int sizeFor(RecyclerView parent, int position, Drawable drawable) {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : -1;
    }

    public static StatisticsFilter fromId(String id) {
        for (StatisticsFilter filter : StatisticsFilter.values()) {
            if (filter.name().equalsIgnoreCase(id)) {
                return filter;
            }
        }
        return null;
    }
}
