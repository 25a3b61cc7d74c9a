package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * How an expanded notification shows its content. Kind 0: one long text (content is the text).
 * Kind 1: an inbox of lines (content is the list of lines) under title, with summaryText when
 * summaryEnabled.
 */
public class NotificationStyle {
    public final int kind;
    public NotificationBuilder builder;
    public Object content;
    public CharSequence title;
    public CharSequence summaryText;
    public boolean summaryEnabled;

    public NotificationStyle() {
        this(0);
    }

    public NotificationStyle(int kind) {
        this.kind = kind;
    }

    NotificationCompat.Style toCompatStyle() {
        if (kind == 1) {
            return NotificationBuilder.inboxOf(this);
        }
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText((CharSequence) content);
        if (title != null) {
            bigText.setBigContentTitle(title);
        }
        if (summaryEnabled) {
            bigText.setSummaryText(summaryText);
        }
        return bigText;
    }
}
