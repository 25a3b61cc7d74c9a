/*
 * Holds a notification id, a Notification and a foreground service type as an immutable value with
 * field-based equality, hashing and text output. Equality requires the exact same class, so
 * subclasses never compare equal to this class. Both ints must match before the Notification's own
 * equals is consulted. The hash combines all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final boolean equals(Object obj) {
        ForegroundInfo foregroundInfo;
        if (this == obj) {
            return true;
        }
        // The getClass comparison, unlike instanceof, rejects subclasses and other types, and null
        // falls through to false.
        if (obj != null && ForegroundInfo.class == obj.getClass()) {
            foregroundInfo = (ForegroundInfo) obj;
            if (this.notificationId != foregroundInfo.notificationId) {
                return false;
            } else if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
                return false;
            } else {
                return this.notification.equals(foregroundInfo.notification);
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: id 1 with type 2 gives (1*31+2)*31 = 1023 before the Notification's hash is
        // added.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    public final String toString() {
        // The labels use m-prefixed names even though the fields themselves are not prefixed.
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + "}";
    }
}
