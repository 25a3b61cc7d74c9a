package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Small helpers of the officials' area: connectivity checks, joining texts, SQL placeholders, and
 * a few values kept for the whole process.
 */
public final class StringUtils {
    /** The log level of the area's debug output (0: none). */
    public static int logLevel = 0;
    /** The display height in pixels, read once by the dialogs and kept here. */
    public static int screenHeight = 0;
    /** The state the match list's menu was last built for. */
    public static int status = 0;

    private StringUtils() {
    }

    /**
     * True when a network is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * True when a network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "(?,?,?)" for three values, for an SQL IN clause.
     */
    public static String makePlaceholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }

    /**
     * Equal objects, or both null.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The non-empty parts joined by a space.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Density-independent pixels in pixels, rounded.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Any parts in one text, each written as String.valueOf would.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concatNumber(String start, long number, String end) {
        return start + number + end;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder appendSeparated(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /**
     * The formatted path appended to the builder that already holds the base URL; the builder's
     * whole text is the request URL.
     */
    public static String appendFormat(String format, Object[] args, StringBuilder builder) {
        return builder.append(String.format(format, args)).toString();
    }

    public static String appendFormatted(String format, Object[] args, StringBuilder builder) {
        return appendFormat(format, args, builder);
    }

    public static String format(String format, Object[] args, StringBuilder builder) {
        return appendFormat(format, args, builder);
    }

    /**
     * The text cut to at most maxLength characters.
     */
    public static String limitLength(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Context context, int unit, float value) {
        return applyDimension(context, unit, value);
    }

    /**
     * Gives the view the width and height, in pixels or as MATCH_PARENT / WRAP_CONTENT.
     */
    public static void setSize(int width, int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setLayoutSize(int width, int height, View view) {
        setSize(width, height, view);
    }

    public static void setViewSize(int width, int height, View view) {
        setSize(width, height, view);
    }

    /**
     * A full-width spacer row of the given colour and height.
     */
    public static void configureView(int color, int height, View view) {
        view.setBackgroundColor(color);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, height, view);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * A map from alternating keys and values: mapOf("a", "1", "b", "2").
     */
    public static HashMap<String, String> mapOf(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Writes the message and value to the debug log when the area's log level asks for it.
     */
    public static void log(String message, Object value) {
        if (logLevel > 0) {
            Log.d("StringUtils", message + value);
        }
    }
}
