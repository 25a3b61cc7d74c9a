package unnamed;

import android.view.View;

/**
 * One button of a buttons row, handed to its ButtonsCallback with its index.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonsCallback callback;
    public final int button;

    public ButtonClickListener(ButtonsCallback callback, int button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        callback.onButtonClicked(button);
    }
}
