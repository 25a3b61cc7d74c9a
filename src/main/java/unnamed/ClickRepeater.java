/*
 * On a press the listener clicks at once and the repeat is scheduled after 400 ms; the repeat
 * clicks and schedules itself again every 100 ms. Release or cancel clears pressed and removes the
 * pending repeat, which ends the cycle. The handler runs on the main looper, so the repeated
 * clicks arrive on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * A button that clicks once when pressed and again every 100 ms while it is held (the ticker
 * event editor's minute buttons).
 */
public final class ClickRepeater implements View.OnTouchListener {
    public final View.OnClickListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the view being pressed; null stops the repeat at its next run.
     */
    public View pressed;

    public final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // A disabled view also stops the repeat, e.g. when a button disables itself at its
            // limit.
            if (pressed != null && pressed.isEnabled()) {
                listener.onClick(pressed);
                handler.postDelayed(this, 100);
            }
        }
    };

    public ClickRepeater(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = view;
                view.setPressed(true);
                listener.onClick(view);
                handler.postDelayed(repeat, 400);
                // Consuming the press ensures that this listener receives the following release or
                // cancel.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                pressed = null;
                handler.removeCallbacks(repeat);
                return true;
            default:
                // Moves are not consumed and do not stop the repeat while the finger stays down.
                return false;
        }
    }
}
