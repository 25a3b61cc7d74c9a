/*
 * Flips the ID card between its front and back layouts as the device turns, and records the side
 * on the fragment so that further readings in the same range change nothing.
 */
package unnamed;

import android.view.View;

/**
 * Turns the functionary's ID card with the device: held sideways (about 90 or 270 degrees) the
 * card's back shows, upright its front.
 */
public final class OrientationChangeHandler {
    public final FunctionaryIdCardFragment fragment;
    public final int kind;

    public OrientationChangeHandler(FunctionaryIdCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onOrientationChanged(int degrees) {
        View root = fragment.rootView;
        // Negative degrees, a missing root view or a card that is not visible leave the card as it
        // is.
        if (degrees < 0 || root == null || root.findViewById(IdRes.functionaryCardView).getVisibility() != View.VISIBLE) {
            return;
        }
        // For example, 100 or 260 degrees count as sideways, while the exact bounds such as 45 or
        // 135 show the front.
        boolean back = (degrees > 45 && degrees < 135) || (degrees > 225 && degrees < 315);
        if (back != fragment.isBackShown()) {
            fragment.setBackShown(back);
            root.findViewById(IdRes.frontViewConstraintLayout).setVisibility(back ? View.GONE : View.VISIBLE);
            root.findViewById(IdRes.backViewConstraintLayout).setVisibility(back ? View.VISIBLE : View.GONE);
        }
    }
}
