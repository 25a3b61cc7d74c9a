package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the notification channel a push is posted on.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
