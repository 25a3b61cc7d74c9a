package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * SpanLayoutHelper provides methods to calculate the span index of an grid item given the spanSize
 * and the total spans count in each row.
 */
public abstract class SpanLayoutHelper {
    /**
     * primary and secondary hold different types depending on the constructor used, and each
     * method casts them, so a method only works on instances built for it.
     */
    public Object secondary;
    public Object primary;

    public SpanLayoutHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fraction of the way from start over length, clamped to 0..1; e.g. value 15, start 10, length
     * 20 gives 0.25.
     */
    public static float progressFraction(int value, int start, int length) {
        return MathUtils.clamp((float) (value - start) / (float) length, 0f, 1f);
    }
    /**
     * Returns the number of span occupied by the item at <code>position</code>.
     *
     * @param position The adapter position of the item
     * @return The number of spans occupied by the item at the provided position
     */
    public abstract int getSpanSize(int position);

    /** Returns the number of total spans for this layout. */
    public abstract int getSpanCount();

    public abstract void init();
    /**
     * Returns the final span position of the item at the given position.
     *
     * @param position The position of the item in adapter
     * @param spanCount The total number of spans in the grid
     * @return The final span position of the item. Should be between 0 (inclusive) and
     *     <code>spanCount(exclusive)</code>
     */
    public int getSpanIndex(int position, int spanCount) {
        int positionSpanSize = getSpanSize(position);
        // An item spanning the whole row always starts at span 0.
        if (positionSpanSize == spanCount) {
            return 0;
        }
        int span = 0;
        // Replays every earlier position to find where the current row stands, so each call costs
        // O(position).
        for (int i = 0; i < position; i++) {
            int spanSize = getSpanSize(i);
            span += spanSize;
            // A row filled exactly starts the next one at 0. On overflow the item wraps, so the
            // new row already holds its size; e.g. 3 spans and sizes 2, 2 leave span 2.
            if (span == spanCount) {
                span = 0;
            } else if (span > spanCount) {
                span = spanSize;
            }
        }
        // An item that does not fit in the spans left wraps to the start of the next row.
        if (positionSpanSize + span <= spanCount) {
            return span;
        }
        return 0;
    }

    /** Clears the cached span indices. */
    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }
    /**
     * Returns the index of the group this <code>position</code> belongs.
     *
     * For example, if grid has 3 columns and {@link #getSpanSize(int)} returns 1 for
     * all items, group index for position 8 will be 2.
     *
     * @param adapterPosition The position in adapter
     * @param spanCount The total number of spans in the grid
     * @return The index of the group that contains the item at the given position
     */
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        int positionSpanSize = getSpanSize(adapterPosition);
        int span = 0;
        int maxSpanGroupIndex = 0;
        // Same walk as getSpanIndex, but counting completed rows.
        for (int i = 0; i < adapterPosition; i++) {
            int spanSize = getSpanSize(i);
            span += spanSize;
            if (span == spanCount) {
                maxSpanGroupIndex++;
                span = 0;
            } else if (span > spanCount) {
                maxSpanGroupIndex++;
                span = spanSize;
            }
        }
        // An item that does not fit starts a new group; e.g. 3 columns of size 1 at position 8
        // leave span 2, so the group stays 2.
        return span + positionSpanSize > spanCount ? maxSpanGroupIndex + 1 : maxSpanGroupIndex;
    }

    public void register() {
        // Removes any earlier registration first, so repeated calls never register twice.
        unregister();
        IntentFilter intentFilter = createIntentFilter();
        // With an empty filter nothing is registered.
        if (intentFilter.countActions() == 0) {
            return;
        }

        if ((ConnectivityActionReceiver) primary == null) {
            primary = new ConnectivityActionReceiver(this, 0);
        }
        ((Controller) secondary).context.registerReceiver((ConnectivityActionReceiver) primary, intentFilter);
    }

    public void unregister() {
        ConnectivityActionReceiver receiver = (ConnectivityActionReceiver) primary;
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // ignored, and the field is cleared either way.
            try {
                ((Controller) secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            primary = null;
        }
    }

    public void accept(Object visitor) {
        ArrayList<?> extensions = (ArrayList<?>) primary;
        // An empty list stores the visitor; otherwise nothing is stored, and any non-null entry
        // throws.
        if (extensions.isEmpty()) {
            secondary = visitor;
            return;
        }
        Iterator<?> it = extensions.iterator();
        while (it.hasNext()) {
            // Any non-null entry is rejected.
            if (it.next() != null) {
                throw new ClassCastException();
            }
        }
    }

    public SpanLayoutHelper(int variant, boolean ignored) {
        // Variant 4 fills both fields with SparseIntArrays, which clearCache relies on; any other
        // variant puts an ArrayList in primary.
        switch (variant) {
            case 4:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                return;
            default:
                primary = new ArrayList<>();
                return;
        }
    }

    public SpanLayoutHelper(Context context) {
        primary = (context); }

    public SpanLayoutHelper(int count) {
        // Fills secondary with count new Slot entries; zero or negative gives an empty list.
        secondary = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ((ArrayList) secondary).add(new Slot());
        }
    }

    public abstract void onStart();
    public abstract void bind(SpanHolder holder);
    public abstract void onStop();

    public abstract void release();


    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Each SupportMenuItem gets one wrapper, cached in secondary, so repeated calls return the
        // same instance; other items are returned as is.
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (((ArrayMap)secondary) == null) {
                secondary = (new ArrayMap(0));
            }

            MenuItem menuItem2 = (MenuItem) ((ArrayMap)secondary).get(supportMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapperICS((Context) primary, supportMenuItem);
                ((ArrayMap)secondary).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }

        return menuItem;
    }
    public abstract void onAttach();
    public abstract void onDetach();
    public abstract IntentFilter createIntentFilter();
    public abstract Object lookup(String str);

    public SpanLayoutHelper(Controller internal) {
        secondary = (internal);
    }
}
