package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Ignores the result.
 */
public final class NoOpResultCallback implements ActivityResultCallback<Object> {
    @Override
    public void onActivityResult(Object result) {
    }
}
