package unnamed;

import android.view.View;

/**
 * The wrap-content size of an extended floating action button: its measured width, the button
 * it measures.
 */
public final class ButtonSizeSource {
    public final View button;

    public ButtonSizeSource(View button) {
        this.button = button;
    }

    public int getWidth() {
        return button.getMeasuredWidth();
    }
}
