/*
 * Static helper that tells whether a view currently holds accessibility focus.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityUtils {
    public static boolean isFocusedForAccessibility(View view) {
        return view.isAccessibilityFocused();
    }
}
