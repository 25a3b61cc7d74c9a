package unnamed;

import android.os.Bundle;

/**
 * Hears the analytics events that do not come from the crash reporter and hands them on to a
 * listener, if one is set.
 */
public final class EventForwarder implements BundleEventListener {
    public BundleEventListener target;

    @Override
    public void handle(Bundle params, String name) {
        if (target != null) {
            target.handle(params, name);
        }
    }
}
