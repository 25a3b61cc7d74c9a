package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import de.galveno.portal.service.vo.app.AppMatchEvent;

/**
 * Small shared steps: codes that count from 1 turned into 0-based ordinals, request URLs built
 * from a base and a path, string building, toasts from a string resource, and match event types.
 */
public final class CodeTable {
    private CodeTable() {
    }

    /**
     * Codes kept as ints hold the ordinal plus one, so code 1 is ordinal 0.
     */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends base and path to the builder and returns its whole text: a request URL.
     */
    public static String concat(String base, String path, StringBuilder builder) {
        return builder.append(base).append(path).toString();
    }

    public static String join(String base, String path, StringBuilder builder) {
        return concat(base, path, builder);
    }

    public static String buildUrl(String base, String path, StringBuilder builder) {
        return concat(base, path, builder);
    }

    public static String appendAndBuild(String base, String path, StringBuilder builder) {
        return concat(base, path, builder);
    }

    public static String appendPath(String base, String path) {
        return base + path;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The element at the given distance from the end: 1 is the last one.
     */
    public static Object fromEnd(int distance, List<?> list) {
        return list.get(list.size() - distance);
    }

    /**
     * prefix, index and suffix as one key, such as "alternative_positions[2]".
     */
    public static String wrapIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static void showToast(int messageRes, Context context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finish(String value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Whether the match event is of the type with this id, e.g. "7" a goal, "8" an own goal.
     */
    public static boolean isEventType(AppMatchEvent event, String typeId) {
        return event.getMatchEventType() != null && typeId.equals(event.getMatchEventType().getId());
    }
}
