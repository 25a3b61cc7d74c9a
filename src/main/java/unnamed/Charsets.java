/*
 * Looks up charsets by name when the class first loads and publishes UTF-8 as a shared constant.
 * Each lookup is checked as non-null before use, so a failed lookup stops class initialization
 * instead of leaving a null field.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    /**
     * Set once in the static block. Charset.forName throws for an unsupported name, and UTF-8 is a
     * charset every Java platform must support.
     */
    public static final Charset UTF_8;

    /**
     * Volatile, so a value written by one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile Charset cachedCharset;
    public static volatile Charset cachedCharsetAlt;

    static {
        String name1 = "UTF-8";
        Charset charset1 = Charset.forName(name1);
        Intrinsics.checkNotNullExpressionValue(charset1, "forName(...)");
        UTF_8 = charset1;
        String name2 = "UTF-16";
        Charset charset2 = Charset.forName(name2);
        Intrinsics.checkNotNullExpressionValue(charset2, "forName(...)");

        String name3 = "UTF-16BE";
        Charset charset3 = Charset.forName(name3);
        Intrinsics.checkNotNullExpressionValue(charset3, "forName(...)");

        String name4 = "UTF-16LE";
        Charset charset4 = Charset.forName(name4);
        Intrinsics.checkNotNullExpressionValue(charset4, "forName(...)");

        String name5 = "US-ASCII";
        Charset charset5 = Charset.forName(name5);
        Intrinsics.checkNotNullExpressionValue(charset5, "forName(...)");

        String name6 = "ISO-8859-1";
        Charset charset6 = Charset.forName(name6);
        Intrinsics.checkNotNullExpressionValue(charset6, "forName(...)");
    }
}
