package unnamed;

import android.view.View;

/**
 * Shows one view in place of another.
 */
public final class ViewToggler {
    private ViewToggler() {
    }

    public static void switchTo(View from, View to) {
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
    }
}
