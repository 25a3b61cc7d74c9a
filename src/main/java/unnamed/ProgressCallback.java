package unnamed;

import android.content.Intent;

/**
 * Told the intent of a sign-in step is ready to be started, or that preparing it failed.
 */
public interface ProgressCallback {
    void onIntentReady(Intent intent);

    void onFailure();
}
