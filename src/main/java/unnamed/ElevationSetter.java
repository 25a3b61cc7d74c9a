/*
 * A Runnable that applies a fixed elevation to a fixed view when it runs. Every mode branch makes
 * the same setElevation call, so mode changes nothing in the outcome.
 */
package unnamed;

import android.view.View;

public final class ElevationSetter implements Runnable {
    public final int mode;
    public final View view;
    public final float elevation;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setElevation(this.elevation);
                break;
            case 1:
                this.view.setElevation(this.elevation);
                break;
            case 2:
                this.view.setElevation(this.elevation);
                break;
            default:
                this.view.setElevation(this.elevation);
        }

    }

    /**
     * Stores the view, the elevation and the mode for later use, and touches the view only when
     * run is called.
     */
    public ElevationSetter(View view, float elevation, int mode) {
        this.mode = mode;
        this.view = view;
        this.elevation = elevation;
    }
}
