/*
 * Passes the window's current layout params object from getAttributes to
 * WindowAttributesHelper.apply, which changes that object.
 */
package unnamed;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

public class WindowLayoutController extends BaseWindowController {

    @Override
    public void applyWindowAttributes(@NotNull Window window) {
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();

        WindowAttributesHelper.apply(layoutParams);
    }
}
