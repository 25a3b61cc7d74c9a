package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A task run on the UI thread; kind picks what it does with its owner and view. 5: the owner's
 * overlay view is taken off the screen.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final Object view;
    public final int kind;

    public UiTask(Object owner, Object view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        View overlay = (View) view;
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
