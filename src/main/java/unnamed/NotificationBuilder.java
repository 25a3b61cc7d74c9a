/*
 * Gathers notification parts in fields and turns them into a platform notification only in build,
 * which copies them into a fresh NotificationCompat.Builder for the channel. The inner
 * Notification object holds the icon, ticker, defaults and flags. setFlag edits its flag bits, and
 * build reads back only the auto-cancel bit. A style is linked back to this builder when it is set
 * and is converted in build, with inboxOf serving the inbox kind.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.List;

/**
 * Collects a notification's parts (titles, texts, intent, colour, style, the icon and ticker set
 * on notification) and builds it for its channel with androidx's NotificationCompat.Builder.
 */
public class NotificationBuilder {
    /** Texts longer than this are cut, as the platform would. */
    public static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public int color;
    public Bitmap largeIcon;
    public NotificationStyle style;
    private int defaults;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Example: a 6000-character text comes back as its first 5120 characters; null and short texts
     * are returned unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /**
     * The value is kept in both places: build reads the private copy, and the Notification field
     * keeps it in step.
     */
    public void setDefaults(int defaults) {
        this.defaults = defaults;
        notification.defaults = defaults;
    }

    /** Sets or clears a Notification.FLAG_* bit (16: cancel when tapped). */
    public void setFlag(int flag, boolean on) {
        // Example: flags 0 with flag 16 turned on gives 16; turning it off again masks the value
        // back to 0.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public void setStyle(NotificationStyle style) {
        // Setting the same style again does nothing; null clears the style without touching the
        // old style's builder link.
        if (this.style != style) {
            this.style = style;
            if (style != null) {
                style.builder = this;
            }
        }
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setDefaults(defaults)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setLargeIcon(largeIcon);
        if (style != null) {
            builder.setStyle(style.toCompatStyle());
        }
        return builder.build();
    }

    static NotificationCompat.Style inboxOf(NotificationStyle style) {
        NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle().setBigContentTitle(style.title);
        if (style.summaryEnabled) {
            inbox.setSummaryText(style.summaryText);
        }
        // Lines are cast to CharSequence one by one; content that is not a List adds no lines.
        if (style.content instanceof List) {
            for (Object line : (List<?>) style.content) {
                inbox.addLine((CharSequence) line);
            }
        }
        return inbox;
    }
}
