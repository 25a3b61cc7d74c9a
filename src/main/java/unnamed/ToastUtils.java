package unnamed;

import android.content.Context;
import android.widget.Toast;

import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * Short messages for the user as toasts, given as a string resource or as text with a toast
 * length (Toast.LENGTH_SHORT 0, Toast.LENGTH_LONG 1). Also checks HTTP header names and values
 * before they are added to a request.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int messageRes, Context context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int duration, CharSequence message) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(int messageRes, Context context) {
        show(messageRes, context);
    }

    public static void showToast(Context context, int duration, CharSequence message) {
        show(context, duration, message);
    }

    public static void showMessage(Context context, int duration, CharSequence message) {
        show(context, duration, message);
    }

    /**
     * A header name must not be empty and may hold only visible ASCII characters.
     */
    public static void checkHeaderName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /**
     * A header value may hold tabs and visible ASCII characters and spaces.
     */
    public static void checkHeaderValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    /**
     * True for a kids' festival match: its cell shows the festival badge and the football icon in
     * place of the home club's logo.
     */
    public static boolean isVisibleMatch(AppMatch1 match) {
        return match.isKidFestivalMatch();
    }
}
