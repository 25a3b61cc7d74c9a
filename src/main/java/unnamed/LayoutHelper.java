/*
 * Static view helpers: an RTL check through Material's ViewUtils, and a child's rectangle mapped
 * into an ancestor's coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.ViewUtils;

/**
 * Layout direction and a child's bounds in an ancestor's coordinates.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static boolean isLayoutRtl(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    public static Rect getRelativeBounds(View ancestor, View child) {
        // For example, a 100x40 child laid out at 20,50 in an unscrolled ancestor gives
        // (20,50,120,90).
        Rect bounds = new Rect(0, 0, child.getWidth(), child.getHeight());
        ((ViewGroup) ancestor).offsetDescendantRectToMyCoords(child, bounds);
        return bounds;
    }
}
