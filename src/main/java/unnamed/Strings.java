/*
 * Each helper is a single StringBuilder or + expression; concatBuilder and appendAndClose only
 * forward to builder and appendAndBuild.
 */
package unnamed;

import de.galveno.FussballDE.R;

/**
 * String building steps, and the about-me edit screen's title text.
 */
public final class Strings {
    /**
     * Not final, so other code can reassign it; it starts as the generated resource id.
     */
    public static int about_edit_header = R.string.about_edit_header;

    private Strings() {
    }

    public static StringBuilder builder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder concatBuilder(String start, String next) {
        return builder(start, next);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Changes the caller's builder: with "id=" in it, value 7 and end ';' it holds and returns
     * "id=7;".
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendInt(int value, String text) {
        return text + value;
    }
}
