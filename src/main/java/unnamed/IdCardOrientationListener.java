package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Hears the device's orientation for the ID card screens while enabled (between onStart and
 * onStop).
 */
public final class IdCardOrientationListener extends OrientationEventListener {
    public final OrientationChangeHandler handler;

    public IdCardOrientationListener(Context context, OrientationChangeHandler handler) {
        super(context);
        this.handler = handler;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        handler.onOrientationChanged(orientation);
    }
}
