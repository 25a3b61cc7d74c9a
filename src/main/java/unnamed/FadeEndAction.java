package unnamed;

import android.view.View;

/**
 * Runs when a DelegateHolder's fade ends, by kind: 16 ends a view swap with the shown view
 * (secondary) fully opaque.
 */
public final class FadeEndAction implements Runnable {
    public final DelegateHolder holder;
    public final int kind;

    public FadeEndAction(DelegateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((View) holder.secondary).setAlpha(1f);
    }
}
