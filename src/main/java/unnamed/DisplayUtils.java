package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels into screen pixels for the given context.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
