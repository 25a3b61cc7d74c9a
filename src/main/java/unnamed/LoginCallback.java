package unnamed;

import android.content.Intent;

/**
 * The KeyCloak activity's side of the browser step: launch the provider's intent, or end the
 * activity as cancelled.
 */
public interface LoginCallback {
    void launch(Intent intent);

    void cancel();
}
