/*
 * Static helpers that pass epicenter bounds and screen clipping settings straight to a
 * PopupWindow.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
  public static void applyEpicenterBounds(PopupWindow popup, Rect bounds) {
    popup.setEpicenterBounds(bounds);
  }

  public static void applyClippedToScreen(PopupWindow popup, boolean clip) {
    popup.setIsClippedToScreen(clip);
  }
}
