package unnamed;

import android.os.Bundle;

/**
 * What happens when a push that carried only data is opened: the opening is noted with the other
 * messaging events.
 */
public final class PushUtils {
    private PushUtils() {
    }

    public static void handleDataMessage(Bundle extras) {
        PushEvents.logEvent(extras, "_no");
    }
}
