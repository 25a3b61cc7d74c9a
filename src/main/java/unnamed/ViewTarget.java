package unnamed;

import android.view.View;

/**
 * The view a ViewTargetLocator found in a view hierarchy.
 */
public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
