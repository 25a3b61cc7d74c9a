/*
 * Static helper that forwards a pointer-capture change to a window callback's
 * onPointerCaptureChanged, a method added in API level 26.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureCompat {
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
