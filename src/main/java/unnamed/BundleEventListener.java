package unnamed;

import android.os.Bundle;

/**
 * Hears an analytics event: its parameters and its name.
 */
public interface BundleEventListener {
    void handle(Bundle params, String name);
}
