package unnamed;

/**
 * Enum values kept as ints hold the ordinal plus one (0 stands for null).
 */
public final class EnumHelper {
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
