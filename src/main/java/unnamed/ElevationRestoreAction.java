package unnamed;

import android.view.View;

/**
 * End action of the officials' ID card turn: gives the card back the elevation it had before the
 * animation (kind 1 after turning it sideways, 0 after turning it back).
 */
public final class ElevationRestoreAction implements Runnable {
    public final View view;
    public final float elevation;
    public final int kind;

    public ElevationRestoreAction(View view, float elevation, int kind) {
        this.view = view;
        this.elevation = elevation;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setElevation(elevation);
    }
}
