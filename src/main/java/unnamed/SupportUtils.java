package unnamed;

/**
 * Helpers of enums kept as numbers (1 for the first constant, 0 for null) and string joins.
 */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** The constant's position, counted from 0. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** Like a not-null check of a parameter: 0 stands for null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }
}
