/*
 * One small class serves three callback roles, and the mode given to the constructor decides which
 * registrar factory transform calls. The failure callback ignores its exception, and the insets
 * callback pads the root view from the system insets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.yalantis.ucrop.UCropActivity;

public final class ComponentRegistrarAdapter implements FailureListener, Transformer, InsetsListener {
    public final int mode;

    @Override
    public void onFailure(Exception e) {
        // No-op
    }

    @Override
    public Object transform(Retrofit retrofit) {
        // Modes 1 and 2 each pick their own factory; any other value, including 0, falls to the
        // default one.
        switch (mode) {
            case 1:
                return TransportRegistrar.c(retrofit);
            case 2:
                return TransportRegistrar.b(retrofit);
            default:
                return TransportRegistrar.a(retrofit);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View rootView, WindowInsetsCompat insets) {
        Bitmap.CompressFormat compressFormat = UCropActivity.Z;
        Insets systemInsets = insets.impl.getInsets(519);
        // Pads start, top and end from the queried insets but keeps the bottom at zero, then
        // returns the same insets object so later listeners still see it.
        rootView.setPaddingRelative(systemInsets.start, systemInsets.top, systemInsets.end, 0);
        return insets;
    }

    public ComponentRegistrarAdapter(int mode) {
        this.mode = mode;
    }
}
