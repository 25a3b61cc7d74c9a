package unnamed;

import android.content.Context;

/**
 * The screen density a list divider is measured with: its default size is 1dp.
 */
public final class DividerDrawer {
    public final Context context;

    public DividerDrawer(Context context) {
        this.context = context;
    }

    public int defaultSize() {
        return Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }
}
