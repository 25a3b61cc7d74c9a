package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the older profile screens: the app's image loader, and dates as the server sends them
 * (yyyy-MM-dd) and as the screens show them (dd.MM.yyyy).
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static Picasso imageLoader(Context context) {
        return ImageLoader.get().picasso;
    }

    /** The server's date, or null when there is none or it cannot be read. */
    public static Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date);
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * A message at the bottom of the screen for the given Snackbar duration; with withOk it keeps an
     * OK button that closes it.
     */
    public static void showMessage(View view, int textRes, int duration, boolean withOk) {
        final Snackbar snackbar = Snackbar.make(view, textRes, duration);
        if (withOk) {
            snackbar.setAction(android.R.string.ok, v -> snackbar.dismiss());
        }
        snackbar.show();
    }

    /** A confirmation at the bottom of the screen, kept with an OK button. */
    public static void showConfirmation(View view, int textRes) {
        showMessage(view, textRes, Snackbar.LENGTH_INDEFINITE, true);
    }

    /** An error at the bottom of the screen, kept with an OK button. */
    public static void showError(View view, int textRes) {
        showMessage(view, textRes, Snackbar.LENGTH_INDEFINITE, true);
    }

    /** A hint at the bottom of the screen, for a long while. */
    public static void showInfo(View view, int textRes) {
        showMessage(view, textRes, Snackbar.LENGTH_LONG, false);
    }
}
