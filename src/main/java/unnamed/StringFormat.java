package unnamed;

import de.galveno.portal.service.vo.app.AppItem;

import android.os.Bundle;

/**
 * Text and argument helpers: request paths built from parts, fragment arguments with one string,
 * and the stored login type read back from its name.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * Appends label1 and value1, then label2 and value2, to the path in the builder and returns
     * the whole path: ".../max/" + 10 + "/offset/" + 2.
     */
    public static String appendParts(StringBuilder builder, Object value1, String label1, Object value2, String label2) {
        return builder.append(label1).append(value1).append(label2).append(value2).toString();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle singletonBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }

    public static String join(String start, String middle, String end) {
        return start + middle + end;
    }

    /**
     * The login type stored under its name: FBDE 1, SOCIAL 2, DFBNET 3, NONE 4. Any other name
     * throws IllegalArgumentException.
     */
    public static int loginTypeFromName(String name) {
        switch (name) {
            case "FBDE":
                return 1;
            case "SOCIAL":
                return 2;
            case "DFBNET":
                return 3;
            case "NONE":
                return 4;
            default:
                throw new IllegalArgumentException("No login type " + name);
        }
    }

    /**
     * The login type a sign-in provider counts as (see loginTypeFromName): the portal's own
     * accounts FBDE 1, Apple, Google and Facebook SOCIAL 2, the federation's DFBNET 3. A token
     * without a federated identity (null) is an account of the portal's own: FBDE 1.
     */
    public static int format(NetworkKind kind) {
        if (kind == null) {
            return 1;
        }
        switch (kind) {
            case PORTAL:
                return 1;
            case DFBNET:
                return 3;
            default:
                return 2;
        }
    }

    /** A preference key for a browse choice: the prefix and the choice's id. */
    public static String keyFor(AppItem item, String prefix) {
        return prefix + item.getId();
    }
}
