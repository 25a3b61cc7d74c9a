package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the support library, weakly keyed by view.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
