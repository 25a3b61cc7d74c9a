package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Access to the notification settings of the app.
 */
public final class NotificationHelper {
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
