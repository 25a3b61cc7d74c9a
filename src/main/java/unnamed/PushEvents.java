package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Notes the messaging events of a received push (the message itself, and "_nf" when it arrived
 * while the app was in front) in the log.
 */
public final class PushEvents {
    public static final String TAG = "PushEvents";

    private PushEvents() {
    }

    public static void logIntent(Intent intent) {
        logEvent(intent.getExtras(), "_nr");
    }

    public static void logEvent(Bundle extras, String event) {
        Log.d(TAG, event + " " + (extras == null ? "{}" : extras.keySet().toString()));
    }
}
