/*
 * Keeps one lazily created instance. formatTime asks Android's DateFormat for the context's time
 * pattern on each call, so a changed device setting applies on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Formats times of day in the device's 12 or 24 hour style.
 */
public final class TimeFormatter {
    private static TimeFormatter instance;

    public static TimeFormatter getInstance() {
        if (instance == null) {
            instance = new TimeFormatter();
        }
        return instance;
    }

    public String formatTime(Context context, Date date) {
        return DateFormat.getTimeFormat(context).format(date);
    }
}
