/*
 * At class load, builds a log prefix from an external helper's result plus a colon and caches its
 * length.
 */
package unnamed;

public abstract class DebugLogTag {
    public static final String logPrefix;
    public static final int logPrefixLength;

    static {
        Character[] tagKeyChars = com.lorvemex.android.sdk.t.a;
        String obfuscatedTag = com.lorvemex.android.sdk.t.b(DebugTagKeys.key, "debug");
        logPrefix = obfuscatedTag.concat(":");
        logPrefixLength = logPrefix.length();
    }
}
