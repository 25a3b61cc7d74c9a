/*
 * Writes player errors and their throwable to the Android log at error level, under the tag
 * "Player".
 */
package unnamed;

import android.util.Log;

/**
 * The player's log.
 */
public final class Logging {
    private static final String TAG = "Player";

    private Logging() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
