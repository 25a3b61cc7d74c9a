package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads dates the server sends as text, such as "24.08.2025" with the pattern "dd.MM.yyyy".
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.GERMANY).parse(text);
    }
}
