package unnamed;

import java.util.Locale;

/**
 * Formats a message for an exception text.
 */
public final class MessageFormatter {
    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
